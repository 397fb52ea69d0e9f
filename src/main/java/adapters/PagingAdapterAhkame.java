/*
 * Feeds pages of StructBainSalatein entries into a RecyclerView through the paging library, using
 * the adapter_baine_slatein_2 layout. A DiffUtil callback matches items by id and compares content
 * with equals, so the list updates only the rows that changed. onBindViewHolder passes each loaded
 * item to the holder's bindTo. bindTo fills the card's texts, date, weekday name, category and
 * time colors. It also wires the favorite toggle, which writes to DBApp, the share chooser and the
 * detail dialog.
 */
package adapters;

import activities.G;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import database.DBApp;
import database.StructBainSalatein;
import database.StructFavorite;

import dialogs.BeineSlateinDialog;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.CalendarTool;
import ir.drasatia.app.drasatia.CirclePaint;
import ir.drasatia.app.drasatia.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PagingAdapterAhkame extends PagedListAdapter<StructBainSalatein, RecyclerView.ViewHolder> {

    /**
     * Shared by every instance. Two items count as the same row when their ids are equal. Their
     * contents count as unchanged when StructBainSalatein.equals holds, so that method decides
     * which rows get rebound.
     */
    private static DiffUtil.ItemCallback<StructBainSalatein> diffCallback = new DiffUtil.ItemCallback<StructBainSalatein>() {
        @Override
        public boolean areItemsTheSame(@NonNull StructBainSalatein structBainSalatein, @NonNull StructBainSalatein t1) {
            return structBainSalatein.getId() == t1.getId();

        }

        @Override
        public boolean areContentsTheSame(@NonNull StructBainSalatein structBainSalatein, @NonNull StructBainSalatein t1) {
            return structBainSalatein.equals(t1);
        }
    };

    public PagingAdapterAhkame() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // bindTo reads the item at once, so it relies on getItem returning a loaded item and not a
        // null placeholder. The cast holds because onCreateViewHolder only ever creates
        // AdapterItemsCompleteViewHolder.
        StructBainSalatein current = getItem(position);
        ((AdapterItemsCompleteViewHolder) holder).bindTo(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        LayoutInflater vi = G.inflater;
        // Inflates without attaching to the parent, since RecyclerView adds the card itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_baine_slatein_2, parent, false);
        holder = new AdapterItemsCompleteViewHolder(v);
        return holder;
    }


    /**
     * Caches the card's child views and does all the binding and click handling itself, so the
     * adapter only hands it items.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {
        /**
         * Tag for the log line written on every bind.
         */
        public String TAG = "PagingAdapterAhkame";
        protected TextView txtTitle;
        protected TextView txtDate;
        protected TextView txtDayName;
        protected TextView txtMonasebat;
        protected TextView txtDescription;
        protected TextView txtCategory;
        protected TextView txtWhen;
        protected ImageView imgKind;
        protected ImageView imgShare;
        protected ImageView imgCategory;
        protected ImageView imgFavorite;
        protected ImageView imgVoice;

        protected CirclePaint cp1;

        protected CirclePaint cp2;

        protected CirclePaint cp3;
        protected CardView cvRoot;


        public AdapterItemsCompleteViewHolder(View v) {
            super(v);
            this.txtTitle = v.findViewById(R.id.txtTitle);
            this.txtDate = v.findViewById(R.id.txtDate);
            this.txtDayName = v.findViewById(R.id.txtDayName);
            this.txtMonasebat = v.findViewById(R.id.txtMonasebat);
            this.txtDescription = v.findViewById(R.id.txtDescription);
            this.txtCategory = v.findViewById(R.id.txtCategory);
            this.txtWhen = v.findViewById(R.id.txtWhen);
            this.imgKind = v.findViewById(R.id.imgKind);
            this.imgShare = v.findViewById(R.id.imgShare);
            this.imgCategory = v.findViewById(R.id.imgCategory);
            this.imgFavorite = v.findViewById(R.id.imgFavorite);

            this.cp1 = v.findViewById(R.id.cp1);
            this.cp2 = v.findViewById(R.id.cp2);
            this.cp3 = v.findViewById(R.id.cp3);
            this.cvRoot = v.findViewById(R.id.cvRoot);
        }

        // Builds a year/month/day string in Persian digits, keeping the year's last two digits
        private String formatDate(int year, int month, int day) {
            Date date = new Date(year, month, day);
            SimpleDateFormat df2 = new SimpleDateFormat("MMM");
            df2.format(date);
            PersianNumberFormater pnf = new PersianNumberFormater();
            // Only the year's last two digits are kept, so 1398 becomes "98".
            String yearString = ((year % 100) < 10 ? "0" : "") + (year % 100);

            String dayString = "";
            if (day < 10)
                dayString = "0";

            String monthString = "";
            if (month < 10)
                monthString = "0";

            return pnf.toPersianNumber(yearString) + "/" + pnf.toPersianNumber(monthString) + pnf.toPersianNumber(month + "") + "/" + pnf.toPersianNumber(dayString) + pnf.toPersianNumber(day + "");
        }

        /**
         * Passes the stored year, month and day to CalendarTool.setIranianDate and returns its
         * getIranianWeekDayStr text, with + "" turning a null result into "null".
         */
        private String getDayName(int year, int month, int day) {
            CalendarTool calendarTool = new CalendarTool();
            calendarTool.setIranianDate(year, month, day);
            return calendarTool.getIranianWeekDayStr() + "";
        }

        private void showDialog(StructBainSalatein item, View view) {
            BeineSlateinDialog dialog = new BeineSlateinDialog(G.currentActivity, item, null);
            dialog.show();
        }

        /**
         * Joins the Arabic hadith, Persian hadith, title, description and app name with " \n " and
         * opens an ACTION_SEND chooser for the plain text on G.currentActivity.
         */
        private void share(StructBainSalatein bainSalatein) {

            String shareText = bainSalatein.getHadisAr() + " \n " + bainSalatein.getHadisFarsi() + " \n " + bainSalatein.getTitle() + " \n " + bainSalatein.getDescription() + " \n " + G.resources.getString(com.karumi.dexter.R.string.app_name);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            G.currentActivity.startActivity(Intent.createChooser(sendIntent, G.resources.getString(R.string.share_with)));
        }

        /**
         * Called from onBindViewHolder on each rebind. The listeners set here replace those from
         * the holder's previous item, and they capture this item so that clicks act on it.
         */
        public void bindTo(final StructBainSalatein current) {
            Log.e(TAG, "Bind to : " + current.getServerId());
            txtTitle.setText(current.getTitle() + "");
            txtDescription.setText(current.getDescription() + "");
            txtMonasebat.setText(current.getMonasebat() + "");
            txtDate.setText(formatDate(current.getYear(), current.getMonth(), current.getDay()) + "");
            txtDayName.setText(getDayName(current.getYear(), current.getMonth(), current.getDay()));

            // Calling equals requires a non-null monasebat. Both branches set visibility, so a
            // recycled card never keeps a hidden or shown state from an earlier item.
            if (current.getMonasebat().equals(""))
                txtMonasebat.setVisibility(View.GONE);
            else
                txtMonasebat.setVisibility(View.VISIBLE);


            // With the default 14, the title gets 16 and the description 14. The other texts keep
            // the sizes the layout gives them.
            txtTitle.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 2);
            txtDescription.setTextSize(G.preferences.getInt("FONT_SIZE", 14));

            if (current.isBooked()) {
                imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_favorite));
            } else {
                imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_add_favorite));
            }

            imgFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Kind 1 with the item id is the key that both the add and the delete below
                    // use.
                    StructFavorite favorite = new StructFavorite();
                    favorite.setItemId(current.getId());
                    favorite.setItemKind(1);
                    // Flips the icon and the in-memory flag, then removes or adds the favorite
                    // row. updateBainSalatein afterwards saves the flag on the entry too.
                    if (current.isBooked()) {
                        imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_add_favorite));

                        current.setBooked(false);
                        DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(current.getId(), 1);

                    } else {

                        current.setBooked(true);
                        imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_favorite));

                        DBApp.getAppDatabase(G.context).dbAction().addNewFavorite(favorite);
                    }
                    DBApp.getAppDatabase(G.context).dbAction().updateBainSalatein(current);
                }
            });


            imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(current);
                }
            });


            cvRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(current, cvRoot);
                }
            });

            // Time values 1, 2 and 3 choose the label, icon and circle hue, with cp1 and cp2 at
            // alpha prefixes 99 and 55 and cp3 opaque. Other values leave the recycled card's
            // previous look.
            switch (current.getTime()) {
                case 1:
                    txtWhen.setText(G.resources.getString(R.string.morning));
                    cp1.setColor("#9942a5f5");
                    cp2.setColor("#5542a5f5");
                    cp3.setColor("#42a5f5");
                    imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sunrise));

                    break;
                case 2:
                    txtWhen.setText(G.resources.getString(R.string.zohre));
                    cp1.setColor("#99ffb300");
                    cp2.setColor("#55ffb300");
                    cp3.setColor("#ffb300");
                    imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sun_1));

                    break;
                case 3:
                    txtWhen.setText(G.resources.getString(R.string.maghreb));
                    cp1.setColor("#99616161");
                    cp2.setColor("#55616161");
                    cp3.setColor("#616161");
                    imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_moon));

                    break;
            }

            // Category 0 hides the label and marker. 1 and 2 show them with their own string and
            // color, and any other value keeps what the recycled card showed.
            switch (current.getCategory()) {
                case 0:
                    txtCategory.setVisibility(View.GONE);
                    imgCategory.setVisibility(View.GONE);
                    txtCategory.setText(G.resources.getString(R.string.morning));
                    break;
                case 1:
                    txtCategory.setVisibility(View.VISIBLE);
                    imgCategory.setVisibility(View.VISIBLE);
                    txtCategory.setText(G.resources.getString(R.string.category_ahkam));
                    imgCategory.setBackgroundColor(G.resources.getColor(R.color.orange_color));
                    txtCategory.setTextColor(G.resources.getColor(R.color.orange_color));
                    break;
                case 2:
                    txtCategory.setVisibility(View.VISIBLE);
                    imgCategory.setVisibility(View.VISIBLE);
                    txtCategory.setText(G.resources.getString(R.string.category_eteghadi));
                    imgCategory.setBackgroundColor(G.resources.getColor(R.color.green_primary));
                    txtCategory.setTextColor(G.resources.getColor(R.color.green_primary));
                    break;
            }

        }

    }
}
