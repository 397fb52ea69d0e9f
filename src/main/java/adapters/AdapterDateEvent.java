/*
 * Shows each string of a list as one row, after passing it through
 * PersianNumberFormater.toPersianNumber.
 */
package adapters;

import activities.G;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

public class AdapterDateEvent extends RecyclerView.Adapter<AdapterDateEvent.AdapterItemsCompleteViewHolder> {

    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtEvent;

        public AdapterItemsCompleteViewHolder(View view) {
            super(view);
            txtEvent = view.findViewById(R.id.txtEvent);
        }
    }


    private ArrayList<String> events = new ArrayList<>();

    /**
     * Holds the caller's list by reference, so the row count and contents follow it after a notify
     * call.
     */
    public AdapterDateEvent(ArrayList<String> events) {
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(AdapterItemsCompleteViewHolder holder, int position) {

        PersianNumberFormater persianNumberFormater = new PersianNumberFormater();
        // A new formatter is built on every bind, and the row text is the event string after
        // toPersianNumber.
        holder.txtEvent.setText(persianNumberFormater.toPersianNumber(events.get(position)));
    }


    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = G.inflater.from(parent.getContext()).
                inflate(R.layout.adapter_date_events, parent, false);

        return new AdapterItemsCompleteViewHolder(view);
    }
}
