/*
 * Lists recorded voices. Each row shows where the recording was made, a date and time converted to
 * the Iranian calendar with Persian digits and weekday, and a marker colored by whether it was
 * sent to the server. The play icon and the row both pass the voice to the select listener. The
 * menu offers an upload, which needs a connection and stored NAME and TOKEN preferences, and a
 * delete. Delete asks for confirmation in a Snackbar, then removes the database row, the list
 * entry and the audio file under G.musicAddress.
 */
package adapters;

import activities.G;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import database.DBApp;
import database.StructVoice;

import helper.CalendarTool;
import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import listener.VoiceSelectListener;

import server.upload.UploadCall;
import server.upload.UploadListener;

public class AdapterVoice extends RecyclerView.Adapter<AdapterVoice.AdapterItemsCompleteViewHolder> {


    /**
     * Holds the runtime class's simple name and is used as the log tag in the date formatter.
     */
    public String TAG = getClass().getSimpleName();
    private ArrayList<StructVoice> voices = new ArrayList<>();
    private VoiceSelectListener selectListener;
    private UploadListener uploadListener;

    public AdapterVoice(ArrayList<StructVoice> voices, VoiceSelectListener selectListener, UploadListener uploadListener) {
        this.voices = voices;
        this.selectListener = selectListener;
        this.uploadListener = uploadListener;
    }


    @Override
    public int getItemCount() {
        return voices.size();
    }

    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {


        protected TextView txtWhere;
        protected TextView txtDate;
        protected ImageView imgMenu;
        protected CardView cvRoot;
        protected ImageView imgServer;
        protected ImageView imgPlay;
        protected ViewGroup layoutRoot;


        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);

            txtWhere = itemView.findViewById(R.id.txtWhere);
            txtDate = itemView.findViewById(R.id.txtDate);
            imgMenu = itemView.findViewById(R.id.imgMenu);
            imgServer = itemView.findViewById(R.id.imgServer);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            cvRoot = itemView.findViewById(R.id.cvRoot);
            layoutRoot = itemView.findViewById(R.id.layoutRoot);
        }

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, final int position) {

        final StructVoice voice = voices.get(position);
        // Both labels are 4 smaller than FONT_SIZE, so the default 14 gives 10.
        holder.txtWhere.setTextSize(G.preferences.getInt("FONT_SIZE",14)-4);
        holder.txtDate.setTextSize(G.preferences.getInt("FONT_SIZE",14)-4);
        holder.txtWhere.setText(voice.getWhere());
        // The stored date is treated as epoch milliseconds and converted twice: once for the
        // padded date and time, once for the weekday name.
        holder.txtDate.setText(formatPersianDateTime(voice.getDate())+ " "+ getPersianWeekDay(voice.getDate()));


        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItemMenu(holder.imgMenu, voice, position);
            }
        });


        holder.imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The play icon and the row background both hand the same voice to the select
                // listener; choosing what to do with it is left to the listener.
                selectListener.onSelect(voice);
            }
        });

        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.onSelect(voice);
            }
        });



        // Both branches set a color, so a recycled holder never keeps the previous row's server
        // marker.
        if (voice.isSendedToServer())
            holder.imgServer.setBackgroundColor(G.resources.getColor(R.color.green_primary));
        else
            holder.imgServer.setBackgroundColor(G.resources.getColor(R.color.red_primary));


        holder.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = G.inflater.from(parent.getContext()).inflate(R.layout.adapter_voice, parent, false);

        return new AdapterItemsCompleteViewHolder(v);

    }

    /**
     * The millis are turned into an Iranian year, month and day by helper.CalendarTool, and those
     * are given to a second class with the same simple name in the app package, which supplies the
     * weekday string. The second class is fully qualified because the first one holds the imported
     * name.
     */
    private String getPersianWeekDay(long date){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);


        CalendarTool calendarTool = new CalendarTool(cal);
        int[] iraniData = {calendarTool.getIranianYear(), calendarTool.getIranianMonth(), calendarTool.getIranianDay()};

        ir.drasatia.app.drasatia.CalendarTool tool = new ir.drasatia.app.drasatia.CalendarTool();
        tool.setIranianDate(iraniData[0],iraniData[1],iraniData[2]);

        String weekDay="";


        weekDay = tool.getIranianWeekDayStr()+"";






        return weekDay;
    }


    /**
     * Trace for 9:05 on Iranian date year/3/7: d becomes "year/03/07", minute becomes "05", and
     * because the hour is below 10 the text is " 09:05 year/03/07" before the digits are turned
     * into Persian numerals. The result always starts with a space.
     */
    private String formatPersianDateTime(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);

        PersianNumberFormater persianNumberFormater= new PersianNumberFormater();

        CalendarTool calendarTool = new CalendarTool(cal);
        int[] iraniData = {calendarTool.getIranianYear(), calendarTool.getIranianMonth(), calendarTool.getIranianDay()};



        // The day value is written to the log at error level on every format.
        Log.e(TAG,"D2 : "+ iraniData[2]);

        String d = iraniData[0] + "/" + iraniData[1] + "/" +  iraniData[2];


        // The three branches cover month and day both single-digit, only the month, and only the
        // day; values of 10 or more stay as they are.
        if(iraniData[1]<10 && iraniData[2]<10)
             d = iraniData[0] + "/" + 0 +iraniData[1] + "/" +  0 + iraniData[2];
         else if(iraniData[1]<10) // dar sorati ke mah ra ba 0 swa
             d = iraniData[0] + "/" + 0 +iraniData[1] + "/" + iraniData[2];
         else if(iraniData[2]<10) // dar sorati ke roz ra ba 0 swa
            d = iraniData[0] + "/" + iraniData[1] + "/" +  0 + iraniData[2];

        // The minute is padded to two digits, for example 5 becomes "05".
        String minute=cal.get(Calendar.MINUTE)<10?  "0"+ cal.get(Calendar.MINUTE)+"":cal.get(Calendar.MINUTE)+"";

        String c1= cal.get(Calendar.HOUR_OF_DAY) + ":"  + minute + " " + d;


        // The hour is padded only here: below 10 it gets a leading 0, otherwise c1 already holds
        // the unpadded hour, minute and date.
        return persianNumberFormater.toPersianNumber(  cal.get(Calendar.HOUR_OF_DAY)<10? " " + "0"+cal.get(Calendar.HOUR_OF_DAY) +":"  + minute + " " + d:" " + c1);
    }

    /**
     * The popup is built from the popup_voices menu and anchored to the row's menu icon. It is
     * referenced from inside its own listener so that branches can dismiss it.
     */
    private void showItemMenu(final View view, final StructVoice voice, final int position) {
        PopupMenu popupMenu = new PopupMenu(G.currentActivity, view);
        popupMenu.getMenuInflater().inflate(R.menu.popup_voices, popupMenu.getMenu());


        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {


                switch (item.getItemId()) {

                    case R.id.adapter_send_to_server:

                        if (G.isOnline()) {

                            // The login toast appears only when both NAME and TOKEN are at most
                            // five characters. If just one of them is longer than five and the
                            // voice is unsent, neither this branch nor the upload branch runs, so
                            // the click does nothing.
                            if (G.preferences.getString("NAME", "").length() <= 5 && G.preferences.getString("TOKEN", "").length() <= 5) {
                                Toast.makeText(G.context, R.string.login_to_send_voices_to_server, Toast.LENGTH_LONG).show();
                                popupMenu.dismiss();
                            } else if (voice.isSendedToServer()) {
                                Toast.makeText(G.context, R.string.voice_already_send_to_server, Toast.LENGTH_LONG).show();
                                popupMenu.dismiss();
                            } else if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5) {
                                // The upload outcome goes to uploadListener. This adapter does not
                                // change the voice's sent flag or the marker color itself.
                                UploadCall.prepare(G.context).upload(voice, uploadListener);
                            }
                        } else {

                            // The offline toast is shown instead of any login or duplicate check,
                            // because G.isOnline is tested first.
                            Toast.makeText(G.context, R.string.internet_connection_description, Toast.LENGTH_LONG).show();
                        }


                        break;


                    case R.id.adapter_delete_from_book:

                        confirmDelete(view, voice, position);


                        break;
                }


                // true is returned for every item, so the menu click counts as consumed.
                return true;
            }
        });

        popupMenu.show();
    }

    private void confirmDelete(View view, final StructVoice voice, final int position) {


        // The voice is deleted only if the yes action is tapped while the LENGTH_LONG Snackbar is
        // showing.
        Snackbar snackbar = Snackbar.make(view, G.resources.getString(R.string.full_delete), Snackbar.LENGTH_LONG);

        snackbar.setAction(R.string.yes, new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Order: database row, list entry, both notices, toast, then the audio file.
                // notifyDataSetChanged rebinds the rows so that captured positions match the
                // shorter list.
                DBApp.getAppDatabase(G.context).dbAction().deleteVoice(voice);
                voices.remove(voice);
                notifyItemRemoved(position);
                notifyDataSetChanged();


                Toast.makeText(G.context, R.string.delete_successful, Toast.LENGTH_SHORT).show();

                // The path is plain concatenation, so the separator between G.musicAddress and the
                // stored address has to come from one of the two strings. A missing file is
                // skipped, and the boolean from delete is not checked.
                File f= new File(G.musicAddress+voice.getAddress());
                if(f.exists()){
                    f.delete();
                }

            }
        }).setActionTextColor(G.resources.getColor(android.R.color.holo_red_light)).show();

    }
}
