/*
 * Shows a paged list of StructBainSalatein records as rows with a title, occasion text, a
 * Persian-digit date plus weekday, a time-of-day label and icon, and a category tag. The paging
 * library compares records through the static DiffUtil callback. onCreateViewHolder inflates each
 * row into an AdapterItemsCompleteViewHolder, and onBindViewHolder hands the loaded item to its
 * bindTo. bindTo reads shared state from G: preferences for the font size, resources for strings,
 * colors and drawables, and the current activity used to open the detail screen when a row is
 * tapped.
 */
package adapters;

import activities.ActivityAhkamDetail;
import activities.G;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import database.StructBainSalatein;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.CalendarTool;
import ir.drasatia.app.drasatia.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PagingAdapterAhkame2 extends PagedListAdapter<StructBainSalatein, RecyclerView.ViewHolder> {

    public PagingAdapterAhkame2(){
        super(diffCallback);
    }

    /**
     * Static and shared by every instance. areItemsTheSame matches rows by id, so an edited record
     * keeps its row. areContentsTheSame uses equals to decide whether that row must be rebound.
     */
    private static DiffUtil.ItemCallback<StructBainSalatein> diffCallback = new DiffUtil.ItemCallback<StructBainSalatein>() {
        @Override
        public boolean areItemsTheSame(StructBainSalatein oldItem, StructBainSalatein newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(StructBainSalatein oldItem, StructBainSalatein newItem) {
            return oldItem.equals(newItem);
        }
    };


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // PagedListAdapter.getItem returns null for a placeholder whose page is not loaded yet;
        // such a row is left unbound until the data arrives.
        final StructBainSalatein item = getItem(position);


        // The cast holds because onCreateViewHolder only ever creates
        // AdapterItemsCompleteViewHolder.
        if (item != null) ((AdapterItemsCompleteViewHolder)holder).bindTo(item);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent's context applies its theme. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = G.inflater.from(parent.getContext())
                .inflate(R.layout.adapter_baine_slatein_3,parent, false);

        return new AdapterItemsCompleteViewHolder(view);
    }




    /**
     * Looks up the row's views once, when it is created, so that each later bind only sets values
     * on them.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {
        protected TextView txtTitle;
        protected TextView txtDate;
        protected TextView txtCategory;
        protected TextView txtWhen;
        protected TextView txtMonasebat;
        protected ImageView imgKind;
        protected ViewGroup layoutRoot;
        protected ImageView imgCategory;




        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtMonasebat = (TextView) itemView.findViewById(R.id.txtMonasebat);
            txtCategory = (TextView) itemView.findViewById(R.id.txtCategory);
            txtWhen = (TextView) itemView.findViewById(R.id.txtWhen);
            imgKind = (ImageView) itemView.findViewById(R.id.imgKind);
            imgCategory = (ImageView) itemView.findViewById(R.id.imgCategory);
            layoutRoot = itemView.findViewById(R.id.layoutRoot);

        }





        /**
         * Builds a yy/mm/dd string in Persian digits. The year keeps its last two digits, and day
         * and month get a leading zero below 10. For example, 1399, 7, 5 gives "99/07/05".
         */
        private String formatPersianDate(int year, int month, int day) {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM");

            Date d = new Date(year, month, day);
            dateFormatter.format(d);


            PersianNumberFormater persianNumberFormater = new PersianNumberFormater();


            String p_day ="";


            // Keeps the last two digits of the year and pads them to two places, so 1402 gives
            // "02". Day and month instead get their padding as a separate prefix string.
            String p_year = (year%100<10?"0":"")+(year%100);


            if (day< 10) p_day = "0";


            String p_month = "";
            if (month< 10) p_month = "0";

                // Each piece is converted to Persian digits separately, and the pieces are joined
                // with "/".
                return persianNumberFormater.toPersianNumber(p_year) +
                        "/" +persianNumberFormater.toPersianNumber(p_month) + persianNumberFormater.toPersianNumber(""+month) +
                        "/" + persianNumberFormater.toPersianNumber(p_day) + persianNumberFormater.toPersianNumber(""+day);
        }


        /**
         * Feeds the stored year, month and day to CalendarTool as an Iranian date and returns its
         * weekday name. The result is appended after the formatted date in bindTo.
         */
        private String getWeekDayName (int year, int month, int day) {
            CalendarTool calendarTool = new CalendarTool();
            calendarTool.setIranianDate(year, month, day);

            return "" + calendarTool.getIranianWeekDayStr();
        }



        /**
         * Starts ActivityAhkamDetail from whichever activity G.currentActivity holds at click
         * time, passing the record id under the key "ahkame_id".
         */
        private void openAhkamDetail(int ahkamId) {
            Intent intent = new Intent(G.currentActivity, ActivityAhkamDetail.class);
            intent.putExtra("ahkame_id",ahkamId);
            G.currentActivity.startActivity(intent);
        }


        /**
         * Sets every part of a possibly recycled row. The time and category switches only handle
         * time 1–3 and category 0–2; any other value matches no case, so those views keep whatever
         * the holder showed before.
         */
        public void bindTo(final StructBainSalatein item) {

            Log.e("LOG","Bind to : "+item.getServerId());

            txtTitle.setText("" + item.getTitle());
            txtMonasebat.setText("" + item.getMonasebat());

            // For example, year 1399, month 7, day 5 gives the formatted date, then " , ", then
            // the weekday name.
            txtDate.setText(formatPersianDate(item.getYear(), item.getMonth(), item.getDay()) + " , " + getWeekDayName(item.getYear(), item.getMonth(), item.getDay()));

            // GONE rather than INVISIBLE, so an empty occasion takes up no space in the row.
            if (item.getMonasebat().equals("")) {
                txtMonasebat.setVisibility(View.GONE);
            } else txtMonasebat.setVisibility(View.VISIBLE);


            // Reads the user's font size, defaulting to 14. The title is drawn two sp larger, so
            // the default gives 16.
            int fontSize  = G.preferences.getInt("FONT_SIZE",14);
            txtTitle.setTextSize(fontSize+2);



            // A new listener is set on each bind and captures the current item, so a recycled row
            // opens the record it now shows.
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    openAhkamDetail(item.getId());
                }
            });

            // Time 1, 2 and 3 each choose their own label string, color and icon. The same color
            // is used for the text and for the icon tint.
            switch (item.getTime()) {
                case 1:
                    txtWhen.setText(G.resources.getString(R.string.morning));
                    txtWhen.setTextColor(G.resources.getColor(R.color.time_morning));
                    imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sunrise));
                    // MULTIPLY tints the icon's pixels with the time color and keeps its
                    // transparent areas.
                    imgKind.setColorFilter(G.resources.getColor(R.color.time_morning), android.graphics.PorterDuff.Mode.MULTIPLY);
                    break;
                case 2:

                    txtWhen.setText(G.resources.getString(R.string.zohre));
                    txtWhen.setTextColor(G.resources.getColor(R.color.time_noon));
                    imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sun_1));
                    imgKind.setColorFilter(G.resources.getColor(R.color.time_noon), android.graphics.PorterDuff.Mode.MULTIPLY);
                    break;
                case 3:

                    txtWhen.setText(G.resources.getString(R.string.maghreb));
                    txtWhen.setTextColor(G.resources.getColor(R.color.time_night));
                    imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_moon));
                    imgKind.setColorFilter(G.resources.getColor(R.color.time_night), android.graphics.PorterDuff.Mode.MULTIPLY);
                    break;
            }
            // Category 0 hides both the tag text and its color marker. Categories 1 and 2 show
            // them again, since a recycled row may have hidden them, and color both the same way.
            switch (item.getCategory()) {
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
