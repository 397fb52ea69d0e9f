/*
 * Shows notifications as rows of title, description and a short numeric date, and opens a
 * NotificationDialog with the record when a row is tapped. Text sizes come from the FONT_SIZE
 * preference. formatDate builds the date text from the record's year, month and day fields.
 */
package adapters;

import activities.G;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import database.StructNotification;

import dialogs.NotificationDialog;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.AdapterItemsCompleteViewHolder> {

    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtTitle, txtDescription, txtDate;
        protected ImageView imgMenu;
        protected ViewGroup layoutRoot;


        public AdapterItemsCompleteViewHolder(View view) {
            super(view);

            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtDescription = (TextView) view.findViewById(R.id.txtDescription);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            imgMenu = (ImageView) view.findViewById(R.id.imgMenu);
            layoutRoot = (ViewGroup) view.findViewById(R.id.layoutRoot);
        }
    }

    private ArrayList<StructNotification> notifications = new ArrayList<>();

    /**
     * Uses the caller's list as given, so rows follow it after a notify call.
     */
    public AdapterNotification(ArrayList<StructNotification> notifications) {
        this.notifications = notifications;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(AdapterItemsCompleteViewHolder holder, int position) {
        final StructNotification notification = notifications.get(position);

        // With no stored FONT_SIZE, the title is 18 (default 16 plus 2) while the description and
        // date use default 14, giving 14 and 10. A stored 20 gives 22, 20 and 16.
        holder.txtTitle.setTextSize(G.preferences.getInt("FONT_SIZE", 16) + 2);
        holder.txtDescription.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        holder.txtDate.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);

        holder.txtTitle.setText(notification.getTitle());
        holder.txtDescription.setText(notification.getDescription());
        holder.txtDate.setText(formatDate(notification.getYear(), notification.getMonth(), notification.getDay()));

        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NotificationDialog(G.currentActivity, notification).show();
            }
        });
    }

    /**
     * Builds yy/mm/dd, with each part padded to two digits and converted by toPersianNumber, so
     * year 1402, month 7 and day 5 give 02/07/05. The month is printed as passed, with no shift.
     */
    private String formatDate(int year, int month, int day) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM");

        Date date = new Date(year, month, day);

        simpleDateFormat.format(date);

        PersianNumberFormater persianNumberFormater = new PersianNumberFormater();


        // Only the year's last two digits are kept.
        String yearStr = (year % 100 < 10 ? "0" : "") + (year % 100);

        String dayIndicator = "";
        // The padding zero is kept as its own string so it goes through the same digit conversion
        // as the number after it.
        if (day < 10)
            dayIndicator = "0";

        String monthIndicator = "";
        if (month < 10)
            monthIndicator = "0";

        return persianNumberFormater.toPersianNumber(yearStr) + "/" +
                persianNumberFormater.toPersianNumber(monthIndicator) +
                persianNumberFormater.toPersianNumber(month + "") + "/" +
                persianNumberFormater.toPersianNumber(dayIndicator) +
                persianNumberFormater.toPersianNumber(day + "");
    }

    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = G.inflater.from(parent.getContext()).
                inflate(R.layout.adapter_notification, parent, false);

        return new AdapterItemsCompleteViewHolder(view);
    }
}
