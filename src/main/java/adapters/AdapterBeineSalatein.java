/*
 * Binds StructBainSalatein rows into cards showing a title, a description, an optional occasion
 * line, a Persian-digit date and its Iranian weekday name. Each card has three actions. The
 * favourite icon toggles the item's booked flag and adds or deletes a matching favourite row of
 * kind 1 in the app database. The share icon sends the item's texts through a chooser, and tapping
 * the card opens a BeineSlateinDialog. The item's time value of 1, 2 or 3 chooses the colours of
 * the three CirclePaint views and the imgKind icon.
 */
package adapters;

import activities.G;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

import database.DBApp;
import database.StructBainSalatein;
import database.StructFavorite;

import dialogs.BeineSlateinDialog;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.CalendarTool;
import ir.drasatia.app.drasatia.CirclePaint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterBeineSalatein extends RecyclerView.Adapter<AdapterBeineSalatein.AdapterItemsCompleteViewHolder> {

    private ArrayList<StructBainSalatein> items = new ArrayList<>();

    public AdapterBeineSalatein(ArrayList<StructBainSalatein> items) {
        this.items = items;
    }

    /**
     * Builds yy/MM/dd in Persian digits. The year keeps its last two digits, so 1402 gives "02". A
     * month or day below 10 gets a leading zero, so 1402, 5, 9 becomes 02/05/09.
     */
    private String formatDate(int y, int M, int d) {
        Date date = new Date(y, M, d);
        String monthName = new SimpleDateFormat("MMM").format(date);
        PersianNumberFormater fa = new PersianNumberFormater();
        String yearStr = (y % 100 < 10 ? "0" : "") + (y % 100);
        // zero padding prefixes for single-digit month and day
        String monthStr = "";
        if (M < 10) {
            monthStr = "0";
        }
        String dayStr = "";
        if (d < 10) {
            dayStr = "0";
        }
        // Each padding prefix and number is converted separately and joined. For month 11, the
        // month prefix is empty and "11" is converted on its own.
        return fa.toPersianNumber(yearStr) + "/" + fa.toPersianNumber(monthStr) + fa.toPersianNumber(M + "") + "/" + fa.toPersianNumber(dayStr) + fa.toPersianNumber(d + "");
    }

    /**
     * Loads the Iranian date into a CalendarTool and returns its weekday string. Appending ""
     * turns a null result into the text "null".
     */
    private String weekDayName(int y, int M, int d) {
        CalendarTool calendarTool = new CalendarTool();
        calendarTool.setIranianDate(y, M, d);
        return calendarTool.getIranianWeekDayStr() + "";
    }

    /**
     * Opens the dialog on G.currentActivity for this item, with null as the third constructor
     * argument.
     */
    private void showDialog(StructBainSalatein obj, View v) {
        BeineSlateinDialog dialog = new BeineSlateinDialog(G.currentActivity, obj, null);
        dialog.show();
    }

    private void shareItem(StructBainSalatein obj) {

        String shareBody = "";

        // Joins the Arabic text, Persian text, title and description with " \n " between them,
        // then adds the app_name string at the end. A null field appears as "null".
        shareBody = obj.getHadisAr() + " \n " + obj.getHadisFarsi() + " \n " + obj.getTitle() + " \n " + obj.getDescription() + " \n " + G.resources.getString(R.string.app_name);

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // The chooser title is the app's share_with string. The intent is started from
        // G.currentActivity, so that field must hold the current activity.
        G.currentActivity.startActivity(Intent.createChooser(sharingIntent, G.resources.getString(ir.drasatia.app.drasatia.R.string.share_with)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Formats epoch milliseconds as a three-letter US-English weekday name in the device time
     * zone, for example "Mon" for a time that falls on a Monday.
     */
    public String toDateStr(long ms) {
        Date date = new Date(ms);
        String formatted = new SimpleDateFormat("EEE", Locale.US).format(date);
        return formatted;
    }

    @Override
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, final int position) {

        final StructBainSalatein item = items.get(position);

        // Appending "" converts each value to a String, so a null field shows as "null".
        holder.txtTitle.setText(item.getTitle() + "");
        holder.txtDescription.setText(item.getDescription() + "");
        holder.txtMonasebat.setText(item.getMonasebat() + "");

        holder.txtDate.setText(formatDate(item.getYear(), item.getMonth(), item.getDay()) + "");
        holder.txtDayName.setText(weekDayName(item.getYear(), item.getMonth(), item.getDay()));

        // An empty occasion hides the line with GONE so it takes no layout space. The else branch
        // is needed because a recycled holder may still be GONE from an earlier row.
        if (item.getMonasebat().equals("")) {
            holder.txtMonasebat.setVisibility(View.GONE);
        } else {
            holder.txtMonasebat.setVisibility(View.VISIBLE);

        }


        // The title is two points above the FONT_SIZE preference and the description uses it as
        // is, so the defaults give 16 and 14.
        holder.txtTitle.setTextSize(G.preferences.getInt("FONT_SIZE",14) + 2);
        holder.txtDescription.setTextSize(G.preferences.getInt("FONT_SIZE", 14));

        if (item.isBooked()) {
            holder.imgFavorite.setImageDrawable(G.resources.getDrawable(ir.drasatia.app.drasatia.R.mipmap.ic_favorite));
        } else {
            holder.imgFavorite.setImageDrawable(G.resources.getDrawable(ir.drasatia.app.drasatia.R.mipmap.ic_add_favorite));
        }

        holder.imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The favourite row is built before the branch but is only inserted when adding.
                // Kind 1 marks entries from this list, and removal matches on the same item id and
                // kind 1.
                StructFavorite row = new StructFavorite();
                row.setItemId(item.getId());
                row.setItemKind(1);

                // Decides by the in-memory flag and flips it, so the next tap on the same bound
                // item reverses the action.
                if (item.isBooked()) {
                    holder.imgFavorite.setImageDrawable(G.resources.getDrawable(ir.drasatia.app.drasatia.R.mipmap.ic_add_favorite));
                    item.setBooked(false);
                    DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(item.getId(), 1);
                } else {
                    item.setBooked(true);
                    holder.imgFavorite.setImageDrawable(G.resources.getDrawable(ir.drasatia.app.drasatia.R.mipmap.ic_favorite));
                    DBApp.getAppDatabase(G.context).dbAction().addNewFavorite(row);
                }

                // After either branch, the item itself is written back so its stored booked flag
                // matches the in-memory one.
                DBApp.getAppDatabase(G.context).dbAction().updateBainSalatein(item);
            }
        });

        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareItem(item);
            }
        });

        holder.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(item, holder.cvRoot);
            }
        });

        // 3 gives grey with a moon icon, 2 amber with a sun, and 1 blue with a sunrise. Each set
        // uses one hue at alpha 0x99, at 0x55 and fully opaque. Any other value leaves the colours
        // and icon from the row the holder last showed.
        switch (item.getTime()) {
            case 3:
                holder.cp1.setColor("#99616161");
                holder.cp2.setColor("#55616161");
                holder.cp3.setColor("#616161");
                holder.imgKind.setImageDrawable(G.resources.getDrawable(ir.drasatia.app.drasatia.R.mipmap.ic_moon));
                break;
            case 2:
                holder.cp1.setColor("#99ffb300");
                holder.cp2.setColor("#55ffb300");
                holder.cp3.setColor("#ffb300");
                holder.imgKind.setImageDrawable(G.resources.getDrawable(ir.drasatia.app.drasatia.R.mipmap.ic_sun_1));
                break;
            case 1:
                holder.cp1.setColor("#9942a5f5");
                holder.cp2.setColor("#5542a5f5");
                holder.cp3.setColor("#42a5f5");
                holder.imgKind.setImageDrawable(G.resources.getDrawable(ir.drasatia.app.drasatia.R.mipmap.ic_sunrise));
                break;
        }


    }

    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = G.inflater;
        View v = LayoutInflater.from(parent.getContext()).inflate(ir.drasatia.app.drasatia.R.layout.adapter_baine_slatein, parent, false);
        return new AdapterItemsCompleteViewHolder(v);
    }


    /**
     * Looks up each child view once when the holder is created, so binding can reuse the
     * references.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtTitle, txtDate, txtDayName, txtMonasebat, txtDescription;
        protected ImageView imgKind, imgShare, imgVoice, imgFavorite;
        protected CirclePaint cp1, cp2, cp3;
        protected CardView cvRoot;


        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(ir.drasatia.app.drasatia.R.id.txtTitle);
            txtDate = itemView.findViewById(ir.drasatia.app.drasatia.R.id.txtDate);
            txtDayName = itemView.findViewById(ir.drasatia.app.drasatia.R.id.txtDayName);
            txtMonasebat = itemView.findViewById(ir.drasatia.app.drasatia.R.id.txtMonasebat);
            txtDescription = itemView.findViewById(ir.drasatia.app.drasatia.R.id.txtDescription);

            imgKind = itemView.findViewById(ir.drasatia.app.drasatia.R.id.imgKind);
            imgShare = itemView.findViewById(ir.drasatia.app.drasatia.R.id.imgShare);
            imgFavorite = itemView.findViewById(ir.drasatia.app.drasatia.R.id.imgFavorite);

            cp1 = itemView.findViewById(ir.drasatia.app.drasatia.R.id.cp1);
            cp2 = itemView.findViewById(ir.drasatia.app.drasatia.R.id.cp2);
            cp3 = itemView.findViewById(ir.drasatia.app.drasatia.R.id.cp3);

            cvRoot = itemView.findViewById(ir.drasatia.app.drasatia.R.id.cvRoot);
        }
    }

}
