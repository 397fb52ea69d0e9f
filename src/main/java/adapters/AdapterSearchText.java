/*
 * Lists saved search strings, each with a delete icon. A delete click announces the removal at the
 * row's bind-time position and passes the string to the listener. The adapter never changes texts
 * itself.
 */
package adapters;

import activities.G;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.drasatia.app.drasatia.R;
import ir.drasatia.app.drasatia.SearchTextListener;

import java.util.ArrayList;

public class AdapterSearchText extends RecyclerView.Adapter<AdapterSearchText.AdapterItemsCompleteViewHolder> {

    private ArrayList<String> texts = new ArrayList<>();

    private SearchTextListener listener;


    public AdapterSearchText(ArrayList<String> texts, SearchTextListener listener) {

        this.texts = texts;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return texts.size();
    }

    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {


        protected TextView txtText;
        protected ImageView imgDelete;

        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);

            txtText = itemView.findViewById(R.id.txtText);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, final int position) {

        // The string is captured at bind time, so the delete handler reports the text shown on the
        // row rather than a value looked up again by position.
        final String text = texts.get(position);

        holder.txtText.setText(text);

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removal is announced before the listener runs. getItemCount still reads texts,
                // so the listener has to drop this entry for the count to match the notice.
                notifyItemRemoved(position);
                listener.onDeleteText(text);
            }
        });


    }

    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching, since the RecyclerView adds the row view itself.
        View v = G.inflater.from(parent.getContext()).inflate(R.layout.adapter_search_text, parent, false);

        return new AdapterItemsCompleteViewHolder(v);

    }


}
