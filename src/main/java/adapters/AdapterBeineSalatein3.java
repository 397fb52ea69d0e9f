/*
 * Binds StructBainSalatein records into compact list rows. Each row shows the title, an occasion
 * line that collapses when empty, one line joining the Persian-numeral date and the Iranian
 * weekday name, a time-of-day label with a matching tinted icon, and a category tag. Tapping a row
 * starts ActivityAhkamDetail from G.currentActivity with the record's id. Unlike the card adapter,
 * there are no favourite, share or database actions here. Resources and the current activity are
 * read from G when rows are bound or clicked.
 */
package adapters;

import activities.ActivityAhkamDetail;
import activities.G;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import database.StructBainSalatein;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.CalendarTool;
import ir.drasatia.app.drasatia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterBeineSalatein3 extends RecyclerView.Adapter<AdapterBeineSalatein3.AdapterItemsCompleteViewHolder> {

    /**
     * Held by reference from the constructor; changes made by the caller need an adapter notify
     * call before they appear.
     */
    private ArrayList<StructBainSalatein> items = new ArrayList<>();

    public AdapterBeineSalatein3(ArrayList<StructBainSalatein> items) {
        this.items = items;
    }

    @Override
    public AdapterBeineSalatein3.AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = G.inflater;
        // Inflates from the parent's context through the static LayoutInflater.from; attachToRoot
        // is false because RecyclerView attaches the row itself.
        View view = inflater.from(parent.getContext()).inflate(R.layout.adapter_baine_slatein_3, parent, false);
        return new AdapterItemsCompleteViewHolder(view);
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
     * Returns the English weekday abbreviation for epoch milliseconds, e.g. "Tue", in the default
     * time zone.
     */
    public String toDateStr(long date) {
        Date d = new Date(date);
        SimpleDateFormat df2 = new SimpleDateFormat("EEE", Locale.US);
        String dateText = df2.format(d);
        return dateText;
    }

    /**
     * Produces yy/MM/dd from the stored values: it keeps the year's last two digits and zero-pads
     * month and day, converting each piece to Persian digits. For example, 1402, 11, 5 gives
     * "02/11/05" in Persian numerals.
     */
    private String formatPersianDate(int year, int month, int day) {
        Date inputDate = new Date(year, month, day);
        SimpleDateFormat shortMonthDateFormat = new SimpleDateFormat("MMM");
        String monthShort = shortMonthDateFormat.format(inputDate);
        PersianNumberFormater persianNumberFormater = new PersianNumberFormater();

        return persianNumberFormater.toPersianNumber((year % 100 < 10 ? "0" : "") + (year % 100)) + "/" + persianNumberFormater.toPersianNumber(month < 10 ? "0" : "") + persianNumberFormater.toPersianNumber(month + "") + "/" + persianNumberFormater.toPersianNumber(day < 10 ? "0" : "") + persianNumberFormater.toPersianNumber(day + "");

    }

    /**
     * Treats the stored values as an Iranian calendar date and returns CalendarTool's weekday name
     * for it.
     */
    private String weekDayName(int year, int month, int day) {
        CalendarTool calendarTool = new CalendarTool();
        calendarTool.setIranianDate(year, month, day);

        return calendarTool.getIranianWeekDayStr() + "";
    }

    /**
     * Needs G.currentActivity to be set, since it is both the Intent's context and the starter.
     * The id travels as an int extra under "ahkame_id".
     */
    private void openDetail(int id) {
        Intent intent = new Intent(G.currentActivity, ActivityAhkamDetail.class);
        intent.putExtra("ahkame_id", id);
        G.currentActivity.startActivity(intent);
    }


    @Override
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, int position) {
        final StructBainSalatein item = items.get(position);

        holder.txtTitle.setText("" + item.getTitle());
        holder.txtMonasebat.setText("" + item.getMonasebat());
        // The date and weekday are joined with " , " into one line, so this layout has no separate
        // weekday view.
        holder.txtDate.setText(formatPersianDate(item.getYear(), item.getMonth(), item.getDay()) + " , " + weekDayName(item.getYear(), item.getMonth(), item.getDay()));

        // Both branches are set because reused rows keep the last visibility; GONE also removes
        // the line's space.
        if (item.getMonasebat().equals("")) {
            holder.txtMonasebat.setVisibility(View.GONE);
        } else {
            holder.txtMonasebat.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind, so the id sent is that of the record now shown.
        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(item.getId());
            }
        });


        // The label colour and icon tint come from the same resource for each time: time_morning
        // for 1, time_noon for 2, time_night for 3. MULTIPLY scales each icon pixel by the colour,
        // so white areas take the colour and transparent ones stay clear. Other values leave the
        // views as last bound.
        switch (item.getTime()) {
            case 1:
                holder.txtWhen.setText(G.resources.getString(R.string.morning));
                holder.txtWhen.setTextColor(G.resources.getColor(R.color.time_morning));
                holder.imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sunrise));
                holder.imgKind.setColorFilter(G.resources.getColor(R.color.time_morning), PorterDuff.Mode.MULTIPLY);
                break;
            case 2:
                holder.txtWhen.setText(G.resources.getString(R.string.zohre));
                holder.txtWhen.setTextColor(G.resources.getColor(R.color.time_noon));
                holder.imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sun_1));
                holder.imgKind.setColorFilter(G.resources.getColor(R.color.time_noon), PorterDuff.Mode.MULTIPLY);
                break;
            case 3:
                holder.txtWhen.setText(G.resources.getString(R.string.maghreb));
                holder.txtWhen.setTextColor(G.resources.getColor(R.color.time_night));
                holder.imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_moon));
                holder.imgKind.setColorFilter(G.resources.getColor(R.color.time_night), PorterDuff.Mode.MULTIPLY);
                break;
        }

        // Same mapping as the card list: 0 hides the tag, 1 shows category_ahkam in orange and 2
        // shows category_eteghadi in green_primary. The text and the bar share the colour.
        switch (item.getCategory()) {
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


    /**
     * Holds the row's views, found once at inflation; layoutRoot is kept as a ViewGroup because it
     * only receives the click.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtTitle, txtDate, txtMonasebat, txtCategory, txtWhen;
        protected ImageView imgVoice, imgCategory, imgKind;
        protected ViewGroup layoutRoot;

        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);

            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtMonasebat = (TextView) itemView.findViewById(R.id.txtMonasebat);
            txtCategory = (TextView) itemView.findViewById(R.id.txtCategory);
            txtWhen = (TextView) itemView.findViewById(R.id.txtWhen);

            imgKind = (ImageView) itemView.findViewById(R.id.imgKind);
            imgCategory = (ImageView) itemView.findViewById(R.id.imgCategory);

            layoutRoot = (ViewGroup) itemView.findViewById(R.id.layoutRoot);
        }
    }

}
