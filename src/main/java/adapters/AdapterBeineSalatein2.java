/*
 * Binds StructBainSalatein records into cards of a RecyclerView. Each card shows the title,
 * description, occasion, a two-digit Persian-numeral date, an Iranian weekday name, a time-of-day
 * label with three coloured circles, and a category tag. Each card has three actions. The star
 * toggles a favourite by changing the item's booked flag and writing a StructFavorite row plus the
 * updated item through DBApp. The share icon sends the item's texts to a chooser, and tapping the
 * card opens a BeineSlateinDialog. The current activity, resources, preferences and context are
 * read from G at bind or click time, so they must be set before the list is shown.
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

import ir.drasatia.app.drasatia.CalendarTool;
import ir.drasatia.app.drasatia.CirclePaint;
import ir.drasatia.app.drasatia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterBeineSalatein2 extends RecyclerView.Adapter<AdapterBeineSalatein2.AdapterItemsCompleteViewHolder> {

    /**
     * The caller's list is kept by reference, not copied. The item count and binding read it
     * directly, so a caller that changes it must notify the adapter.
     */
    private ArrayList<StructBainSalatein> items = new ArrayList<>();

    public AdapterBeineSalatein2(ArrayList<StructBainSalatein> items) {
        this.items = items;
    }

    @Override

    public AdapterBeineSalatein2.AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = G.inflater;
        // from is LayoutInflater's static factory, so the inflater comes from the parent's context
        // and the G.inflater instance does no inflating itself. attachToRoot is false because
        // RecyclerView adds the row on its own.
        View view = inflater.from(parent.getContext()).inflate(R.layout.adapter_baine_slatein_2, parent, false);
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
     * Formats epoch milliseconds as the abbreviated English weekday name, for example "Mon", in
     * the device's default time zone.
     */
    public String toDateStr(long date) {
        Date d = new Date(date);
        SimpleDateFormat df2 = new SimpleDateFormat("EEE", Locale.US);
        String dateText = df2.format(d);
        return dateText;
    }

    private String formatPersianDate(int year, int month, int day) {
        Date inputDate = new Date(year, month, day);
        SimpleDateFormat shortMonthDateFormat = new SimpleDateFormat("MMM");
        String monthShort = shortMonthDateFormat.format(inputDate);
        PersianNumberFormater persianNumberFormater = new PersianNumberFormater();

        // Builds yy/MM/dd in Persian digits: the year keeps its last two digits, and month and day are
        // zero-padded. For example, 1399, 7, 3 gives "99/07/03". The padding "0" and each number
        // are converted separately, then concatenated.
        return persianNumberFormater.toPersianNumber((year % 100 < 10 ? "0" : "") + (year % 100)) + "/" + persianNumberFormater.toPersianNumber(month < 10 ? "0" : "") + persianNumberFormater.toPersianNumber(month + "") + "/" + persianNumberFormater.toPersianNumber(day < 10 ? "0" : "") + persianNumberFormater.toPersianNumber(day + "");

    }

    /**
     * CalendarTool is given the stored values as an Iranian date and reports that day's weekday
     * name; appending "" makes the result a String.
     */
    private String weekDayName(int year, int month, int day) {
        CalendarTool calendarTool = new CalendarTool();
        calendarTool.setIranianDate(year, month, day);

        return calendarTool.getIranianWeekDayStr() + "";
    }


    /**
     * The dialog is built on G.currentActivity with the tapped item; the view argument is not
     * passed on.
     */
    private void showDialog(StructBainSalatein item, View view) {
        BeineSlateinDialog beineSlateinDialog = new BeineSlateinDialog(G.currentActivity, item,null);
        beineSlateinDialog.show();
    }

    /**
     * Joins the Arabic hadith, Persian hadith, title, description and the app_name string, each
     * separated by " \n ". String concatenation writes a null field as the text "null".
     */
    private void shareItem(StructBainSalatein item) {
        String text = item.getHadisAr() + " \n "
                + item.getHadisFarsi() + " \n "
                + item.getTitle() + " \n "
                + item.getDescription() + " \n "
                + G.resources.getString(com.karumi.dexter.R.string.app_name);


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the share_with picker each time instead of jumping straight to a
        // default app.
        G.currentActivity.startActivity(Intent.createChooser(intent, G.resources.getString(R.string.share_with)));
    }

    @Override
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, int position) {
        // item is final so the three listeners created below capture this position's record.
        // Rebinding a recycled holder replaces all three listeners, so clicks act on the record
        // currently shown.
        final StructBainSalatein item = items.get(position);

        holder.txtTitle.setText("" + item.getTitle());
        holder.txtDescription.setText("" + item.getDescription());
        holder.txtMonasebat.setText("" + item.getMonasebat());
        holder.txtDate.setText("" + formatPersianDate(item.getYear(),item.getMonth(),item.getDay()));
        holder.txtDayName.setText(weekDayName(item.getYear(),item.getMonth(),item.getDay()));

        // Both branches are needed because RecyclerView reuses holders: a row with an occasion
        // must undo a GONE left by an earlier row without one. GONE also frees the line's space
        // instead of leaving a blank gap.
        if (item.getMonasebat().equals("")) {
            holder.txtMonasebat.setVisibility(View.GONE);
        } else {
            holder.txtMonasebat.setVisibility(View.VISIBLE);
        }

        // Sizes are in sp. With the default FONT_SIZE of 14 the title is 16 and the description
        // 14, and the title stays 2 larger for any stored value.
        holder.txtTitle.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 2);
        holder.txtDescription.setTextSize(G.preferences.getInt("FONT_SIZE", 14));


        // The star is set in both branches for the same reuse reason and follows the booked flag
        // held on the item.
        if (item.isBooked())
            holder.imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_favorite));
        else
            holder.imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_add_favorite));

        holder.imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item kind 1 tags favourites from this list. The record is only inserted in the
                // else branch; removal matches on item id and kind.
                StructFavorite newFavorite = new StructFavorite();
                newFavorite.setItemId(item.getId());
                newFavorite.setItemKind(1);
                // The in-memory flag and icon change before the database writes, so the star flips
                // at once. Because the item object in the list itself is changed, later rebinds of
                // this row show the new state.
                if (item.isBooked()) {
                    holder.imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_add_favorite));
                    item.setBooked(false);
                    // Deletion matches by item id and kind 1, so the StructFavorite built above
                    // plays no part on this branch.
                    DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(item.getId(), 1);
                }
                else {
                    item.setBooked(true);
                    holder.imgFavorite.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_favorite));
                    DBApp.getAppDatabase(G.context).dbAction().addNewFavorite(newFavorite);
                }

                // Runs on both branches, storing the item with its new booked flag alongside the
                // favourites-table change.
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

        // 1 is morning, 2 noon and 3 evening. Each uses one hue three times: alpha 0x99 (about
        // 60%) on cp1, alpha 0x55 (about 33%) on cp2 and opaque on cp3. Other values leave the
        // label, colours and icon as the holder last had them.
        switch (item.getTime()) {
            case 1:
                holder.txtWhen.setText(G.resources.getString(R.string.morning));
                holder.cp1.setColor("#9942a5f5");
                holder.cp2.setColor("#5542a5f5");
                holder.cp3.setColor("#42a5f5");
                holder.imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sunrise));
                break;
            case 2:
                holder.txtWhen.setText(G.resources.getString(R.string.zohre));
                holder.cp1.setColor("#99ffb300");
                holder.cp2.setColor("#55ffb300");
                holder.cp3.setColor("#ffb300");
                holder.imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sun_1));
                break;
            case 3:
                holder.txtWhen.setText(G.resources.getString(R.string.maghreb));
                holder.cp1.setColor("#99616161");
                holder.cp2.setColor("#55616161");
                holder.cp3.setColor("#616161");
                holder.imgKind.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_moon));
                break;
        }

        // Category 0 hides both tag views. Categories 1 and 2 show them with one colour shared by
        // text and bar: orange for category_ahkam and green_primary for category_eteghadi. Values
        // outside 0 to 2 keep the previous visibility and colours.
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
     * Looks up each row's views once, when the row is inflated, so every bind reuses these
     * references instead of searching the layout again.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtTitle, txtDate, txtDayName, txtMonasebat, txtDescription, txtCategory,txtWhen;
        protected ImageView imgVoice,imgShare,imgCategory,imgKind,imgFavorite;
        protected CardView cvRoot;
        protected CirclePaint cp1, cp2, cp3;

        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);

            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtDayName = (TextView) itemView.findViewById(R.id.txtDayName);
            txtMonasebat = (TextView) itemView.findViewById(R.id.txtMonasebat);
            txtDescription = (TextView) itemView.findViewById(R.id.txtDescription);
            txtCategory = (TextView) itemView.findViewById(R.id.txtCategory);
            txtWhen = (TextView) itemView.findViewById(R.id.txtWhen);

            imgKind = (ImageView) itemView.findViewById(R.id.imgKind);
            imgShare = (ImageView) itemView.findViewById(R.id.imgShare);
            imgCategory = (ImageView) itemView.findViewById(R.id.imgCategory);
            imgFavorite = (ImageView) itemView.findViewById(R.id.imgFavorite);

            // The generic findViewById infers the view type from the field, so no cast is written.
            cp1 = itemView.findViewById(R.id.cp1);
            cp2 = itemView.findViewById(R.id.cp2);
            cp3 = itemView.findViewById(R.id.cp3);

            cvRoot = itemView.findViewById(R.id.cvRoot);
        }
    }

}
