/*
 * Shows a list of simple items as single title rows, with the text size taken from the stored
 * FONT_SIZE preference each time a row binds.
 */
package adapters;

import activities.G;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import database.StructRahyafteSimple;

import ir.drasatia.app.drasatia.R;
import ir.drasatia.app.drasatia.RahyafteClickListener;

import java.util.ArrayList;

public class AdapterRahyafteSimple extends RecyclerView.Adapter<AdapterRahyafteSimple.AdapterItemsCompleteViewHolder> {

    private ArrayList<StructRahyafteSimple> items = new ArrayList<>();
    private RahyafteClickListener clickListener;


    public AdapterRahyafteSimple(ArrayList<StructRahyafteSimple> items, RahyafteClickListener clickListener) {

        this.items = items;
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {


        protected TextView txtLocation;
        protected TextView txtTitle;

        protected ViewGroup layoutRoot;


        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);

            layoutRoot = itemView.findViewById(R.id.layoutRoot);

        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(AdapterItemsCompleteViewHolder holder, final int position) {

        final StructRahyafteSimple simple = items.get(position);

        // The size is read on every bind with a default of 18, so a changed preference reaches
        // rows as they rebind. The one-argument setTextSize treats the value as scaled pixels.
        holder.txtTitle.setTextSize(G.preferences.getInt("FONT_SIZE", 18));
        holder.txtTitle.setText(simple.getTitle());

    }

    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row layout is inflated without attaching, because the RecyclerView adds the view
        // itself.
        View v = G.inflater.from(parent.getContext()).inflate(R.layout.adapter_rahyafte_final, parent, false);


        return new AdapterItemsCompleteViewHolder(v);

    }

}
