/*
 * Shows a fixed list of StructBainSalatein entries as cards in a RecyclerView, using the
 * adapter_widget layout. onCreateViewHolder inflates a card and the nested holder caches its
 * views. onBindViewHolder then fills those views from the entry at that position and wires three
 * click actions. The heart icon toggles the entry's booked flag and keeps a favorite row in DBApp
 * in step with it. The share icon sends the entry's text through the system chooser, and a tap on
 * the card opens BeineSlateinDialog. Font sizes come from the FONT_SIZE preference in
 * G.preferences.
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

import database.DBApp;
import database.StructBainSalatein;
import database.StructFavorite;

import dialogs.BeineSlateinDialog;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.CirclePaint;
import ir.drasatia.app.drasatia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterWidget extends RecyclerView.Adapter<AdapterWidget.AdapterItemsCompleteViewHolder> {

    /**
     * Holds the very list object passed to the constructor, so the caller's later changes to it
     * show up only after the caller notifies the adapter.
     */
    private ArrayList<StructBainSalatein> items = new ArrayList<>();

    public AdapterWidget(ArrayList<StructBainSalatein> items) {
        this.items = items;
    }

    // Builds a year/month/day string in Persian digits, keeping the year's last two digits
    private String formatDate(int year, int month, int day) {
        Date date = new Date(year, month, day);
        SimpleDateFormat df2 = new SimpleDateFormat("MMM");
        df2.format(date);
        PersianNumberFormater pnf = new PersianNumberFormater();
        // Only the year's last two digits are kept, so 1398 becomes "98".
        String yearString = (year % 100 < 10 ? "0" : "") + (year % 100);

        String dayString = "";
        if (day < 10)
            dayString = "0";

        String monthString = "";
        if (month < 10)
            monthString = "0";

        return pnf.toPersianNumber(yearString) + "/" + pnf.toPersianNumber(monthString) + pnf.toPersianNumber(month + "") + "/" + pnf.toPersianNumber(dayString) + pnf.toPersianNumber(day + "");
    }

    /**
     * Opens the detail dialog for the tapped entry on G.currentActivity; the dialog is built fresh
     * on every tap.
     */
    private void showDialog(StructBainSalatein item, View view) {
        BeineSlateinDialog dialog = new BeineSlateinDialog(G.currentActivity, item, null);
        dialog.show();
    }

    /**
     * Joins the Arabic hadith, Persian hadith, title, description and app name with " \n " and
     * hands the text to an ACTION_SEND chooser as plain text. A null field is written out as
     * "null" by the concatenation.
     */
    private void share(StructBainSalatein bainSalatein) {

        String shareText = bainSalatein.getHadisAr() + " \n " + bainSalatein.getHadisFarsi() + " \n " + bainSalatein.getTitle() + " \n " + bainSalatein.getDescription() + " \n " + G.resources.getString(com.karumi.dexter.R.string.app_name);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        G.currentActivity.startActivity(Intent.createChooser(sendIntent, G.resources.getString(R.string.share_with)));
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
     * Formats epoch milliseconds as a short English weekday name, for example a Monday timestamp
     * gives "Mon", using Locale.US so the device language does not change it.
     */
    public String toDateStr(long longTime) {
        Date date = new Date(longTime);
        SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.US);

        return sdf.format(date);
    }

    @Override
    public void onBindViewHolder(AdapterItemsCompleteViewHolder holder, int position) {
        // The click listeners below capture this final reference, so each tap acts on the entry
        // bound most recently to the holder, not on one from an earlier, recycled bind.
        final StructBainSalatein current = items.get(position);
        holder.txtPopupTitle.setText(current.getTitle() + "");
        holder.txtPopupDescription.setText(current.getDescription() + "");
        holder.txtPopupMonasebat.setText(current.getMonasebat() + "");
        // For example year 1398, month 7 and day 5 give 98/07/05, written in Persian digits.
        holder.txtPopupDate.setText(formatDate(current.getYear(), current.getMonth(), current.getDay()) + "");
        holder.txtPopupHadisAr.setText(current.getHadisAr());
        holder.txtPopupHadisFarsi.setText(current.getHadisFarsi());

        // getMonasebat must not be null here, since equals is called on it. An empty occasion
        // hides its row, and visibility is set on both branches so a recycled card does not keep
        // the previous state.
        if (current.getMonasebat().equals(""))
            holder.txtPopupMonasebat.setVisibility(View.GONE);
        else
            holder.txtPopupMonasebat.setVisibility(View.VISIBLE);


        // With the default size of 14, the title gets 18, the hadith and description texts get 14,
        // and the date, occasion and time texts get 10.
        holder.txtPopupTitle.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 4);
        holder.txtPopupHadisAr.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        holder.txtPopupHadisFarsi.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        holder.txtPopupDescription.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        holder.txtPopupDate.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);
        holder.txtPopupMonasebat.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);
        holder.txtPopupTime.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);

        // Sets the heart icon from the stored booked flag so that it matches the database before
        // any click.
        if (current.isBooked()) {
            holder.imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_favorite));
        } else {
            holder.imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_add_favorite));
        }

        holder.imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favorite row identifies its entry by the id together with kind 1, and the
                // delete call below uses the same pair, so the two must agree.
                StructFavorite favorite = new StructFavorite();
                favorite.setItemId(current.getId());
                favorite.setItemKind(1);
                // The icon and the in-memory flag flip first, then the favorite row is removed or
                // added to match the new state.
                if (current.isBooked()) {
                    holder.imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_add_favorite));

                    current.setBooked(false);
                    DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(current.getId(), 1);

                } else {

                    current.setBooked(true);
                    holder.imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_favorite));

                    DBApp.getAppDatabase(G.context).dbAction().addNewFavorite(favorite);
                }
                // Persists the changed booked flag on the entry itself, so a later rebind or query
                // reads the new value.
                DBApp.getAppDatabase(G.context).dbAction().updateBainSalatein(current);
            }
        });


        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(current);
            }
        });


        holder.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(current, holder.cvRoot);
            }
        });

        // Time value 1, 2 or 3 picks the label, icon and one hue for the three circles. cp1 and
        // cp2 carry the hue with alpha prefixes 99 and 55, and cp3 carries it opaque. Any other
        // value leaves whatever a recycled card showed before.
        switch (current.getTime()) {
            case 1:
                holder.txtPopupTime.setText(G.resources.getString(R.string.morning));
                holder.cp1.setColor("#9942a5f5");
                holder.cp2.setColor("#5542a5f5");
                holder.cp3.setColor("#42a5f5");
                holder.imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sunrise));

                break;
            case 2:
                holder.txtPopupTime.setText(G.resources.getString(R.string.zohre));
                holder.cp1.setColor("#99ffb300");
                holder.cp2.setColor("#55ffb300");
                holder.cp3.setColor("#ffb300");
                holder.imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sun_1));

                break;
            case 3:
                holder.txtPopupTime.setText(G.resources.getString(R.string.maghreb));
                holder.cp1.setColor("#99616161");
                holder.cp2.setColor("#55616161");
                holder.cp3.setColor("#616161");
                holder.imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_moon));

                break;
        }

        // Category 0 hides the category label and marker, while 1 and 2 show them with their own
        // text and color. Other values leave the recycled state unchanged.
        switch (current.getCategory()) {
            case 0:
                holder.txtCategory.setVisibility(View.GONE);
                holder.imgCategory.setVisibility(View.GONE);
                holder.txtCategory.setText(G.resources.getString(R.string.morning));
                break;
            case 1:
                holder.txtCategory.setVisibility(View.VISIBLE);
                holder.imgCategory.setVisibility(View.VISIBLE);
                holder.txtCategory.setText(G.resources.getString(R.string.category_ahkam));
                holder.imgCategory.setBackgroundColor(G.resources.getColor(R.color.orange_color));
                holder.txtCategory.setTextColor(G.resources.getColor(R.color.orange_color));
                break;
            case 2:
                holder.txtCategory.setVisibility(View.VISIBLE);
                holder.imgCategory.setVisibility(View.VISIBLE);
                holder.txtCategory.setText(G.resources.getString(R.string.category_eteghadi));
                holder.imgCategory.setBackgroundColor(G.resources.getColor(R.color.green_primary));
                holder.txtCategory.setTextColor(G.resources.getColor(R.color.green_primary));
                break;
        }
    }


    @Override
    public AdapterWidget.AdapterItemsCompleteViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the card itself.
        AdapterWidget.AdapterItemsCompleteViewHolder holder = null;

        LayoutInflater vi = G.inflater;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_widget, parent, false);
        holder = new AdapterItemsCompleteViewHolder(v);

        return holder;
    }


    /**
     * Looks up each child view once per inflated card so that binding does not search the view
     * tree again.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {
        protected TextView txtPopupTitle;
        protected TextView txtPopupDate;
        protected TextView txtPopupHadisAr;
        protected TextView txtPopupHadisFarsi;
        protected TextView txtPopupMonasebat;
        protected TextView txtPopupDescription;
        protected TextView txtCategory;
        protected TextView txtPopupTime;
        protected ImageView imgKind;
        protected ImageView imgShare;
        protected ImageView imgCategory;
        protected ImageView imgFavorite;

        /**
         * The three circles are tinted by the entry's time value in onBindViewHolder.
         */
        protected CirclePaint cp1;

        protected CirclePaint cp2;

        protected CirclePaint cp3;
        protected CardView cvRoot;


        public AdapterItemsCompleteViewHolder(View v) {
            super(v);
            this.txtPopupTitle = v.findViewById(R.id.txtPopupTitle);
            this.txtPopupDate = v.findViewById(R.id.txtPopupDate);
            this.txtPopupHadisAr = v.findViewById(R.id.txtPopupHadisAr);
            this.txtPopupHadisFarsi = v.findViewById(R.id.txtPopupHadisFarsi);
            this.txtPopupMonasebat = v.findViewById(R.id.txtPopupMonasebat);
            this.txtPopupDescription = v.findViewById(R.id.txtPopupDescription);
            this.txtCategory = v.findViewById(R.id.txtCategory);
            this.txtPopupTime = v.findViewById(R.id.txtPopupTime);
            this.imgKind = v.findViewById(R.id.imgKind);
            this.imgShare = v.findViewById(R.id.imgShare);
            this.imgCategory = v.findViewById(R.id.imgCategory);
            this.imgFavorite = v.findViewById(R.id.imgFavorite);

            this.cp1 = v.findViewById(R.id.cp1);
            this.cp2 = v.findViewById(R.id.cp2);
            this.cp3 = v.findViewById(R.id.cp3);
            this.cvRoot = v.findViewById(R.id.cvRoot);
        }

    }


}
