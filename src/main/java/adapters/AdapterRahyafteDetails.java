/*
 * Shows StructBookText entries as rows of title and description, sized from the BOOK_FONT_SIZE
 * preference. A tap on a row is reported to the RahyafteClickListener given at construction.
 * Inflation and view lookup happen once per row view; onBindViewHolder only sets text, size and
 * the click.
 */
package adapters;

import activities.G;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import database.StructBookText;

import ir.drasatia.app.drasatia.R;
import ir.drasatia.app.drasatia.RahyafteClickListener;

import java.util.ArrayList;

public class AdapterRahyafteDetails extends RecyclerView.Adapter<AdapterRahyafteDetails.AdapterItemsCompleteViewHolder> {

    private ArrayList<StructBookText> items = new ArrayList<>();
    /**
     * Receives the tapped entry; it must be non-null before any row is tapped.
     */
    private RahyafteClickListener clickListener;

    public AdapterRahyafteDetails(ArrayList<StructBookText> items, RahyafteClickListener clickListener){
        this.items = items;
        this.clickListener = clickListener;

    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, final int i) {

        final StructBookText bookText = items.get(i);



        // Reads the float BOOK_FONT_SIZE preference in sp, default 16. This is a separate
        // preference from the integer FONT_SIZE that the other adapters read.
        holder.txtBookName.setTextSize(TypedValue.COMPLEX_UNIT_SP, G.preferences.getFloat("BOOK_FONT_SIZE",(float) 16.0));
        holder.txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, G.preferences.getFloat("BOOK_FONT_SIZE",(float) 16.0));


        holder.txtBookName.setText(bookText.getTitle());
        holder.txtDescription.setText(bookText.getDescription());

        // The click passes the bound entry itself rather than its position, so the listener needs
        // no lookup in the list.
        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClicked(bookText);
            }
        });



    }


    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater inflater=G.inflater;
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_rahyafte_detail, viewGroup, false);
        return new AdapterItemsCompleteViewHolder(view);
    }

    /**
     * Holds the views found once per inflated row, so rebinding a recycled row skips findViewById.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtBookName;
        protected TextView txtDescription;

        protected ViewGroup layoutRoot;


        public AdapterItemsCompleteViewHolder(View v) {
            super(v);


            txtBookName = (TextView)  v.findViewById(R.id.txtBookName);
            txtDescription = (TextView)  v.findViewById(R.id.txtDescription);

            layoutRoot = (ViewGroup)  v.findViewById(R.id.layoutRoot);


        }
    }
}
