/*
 * Shows StructBainSalatein rows as expandable text rows in a RecyclerView. The displayMode given
 * to the constructor picks the row text: 1 shows the Persian hadith text, 2 the description.
 * Tapping a row stores its position as the single selected one, passes the item to the
 * ClickListener and rebinds the whole list. After that rebind, only the selected row is green with
 * up to 25 lines, and every other row is white with 3 lines.
 */
package adapters;

import activities.G;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import database.StructBainSalatein;

import ir.drasatia.app.drasatia.ClickListener;
import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

public class AdapterAddNewPersonal extends RecyclerView.Adapter<AdapterAddNewPersonal.AdapterItemsCompleteViewHolder> {

    private ClickListener clickListener;
    private ArrayList<StructBainSalatein> items = new ArrayList<>();
    private ArrayList<Integer> clickedPositions = new ArrayList<>();

    /**
     * Starts at -15, which no adapter position can equal, so no row is drawn as selected before
     * the first tap.
     */
    private int selectedPosition = -15;

    private int displayMode;

    public AdapterAddNewPersonal(ArrayList<StructBainSalatein> items, ClickListener clickListener, int displayMode) {
        this.items = items;
        this.displayMode = displayMode;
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
    public void onBindViewHolder(final AdapterAddNewPersonal.AdapterItemsCompleteViewHolder holder, final int position) {

        final StructBainSalatein item = items.get(position);

        // Text size is the FONT_SIZE preference plus 2, so the default of 14 gives 16.
        holder.txtText.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 2);

        if (displayMode == 1) {
            holder.txtText.setText(item.getHadisFarsi());
        } else if (displayMode == 2) {
            holder.txtText.setText(item.getDescription());
        }

        // Both branches set the colour and the line limit because holders are reused. Without the
        // else, a recycled holder would keep an earlier row's green background and 25 lines.
        if (selectedPosition == position) {
            holder.layoutRoot.setBackgroundColor(G.resources.getColor(R.color.green));
            holder.txtText.setMaxLines(25);
        } else {
            holder.layoutRoot.setBackgroundColor(G.resources.getColor(R.color.white));
            holder.txtText.setMaxLines(3);
        }

        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!clickedPositions.contains(position)) {
                    // Animates maxLines from its current value up to 25 over 250 ms. The
                    // notifyDataSetChanged below then rebinds every row from the new
                    // selectedPosition.
                    ObjectAnimator animator = ObjectAnimator.ofInt(holder.txtText, "maxLines", 25);
                    animator.setDuration(250);
                    animator.start();
                    selectedPosition = position;
                    clickListener.beinsalateinClicked(item);
                    notifyDataSetChanged();
                }
                // Runs on every tap, including when the position is already in clickedPositions.
                holder.layoutRoot.setBackgroundColor(G.resources.getColor(R.color.green));
            }
        });

    }

    @Override
    public AdapterAddNewPersonal.AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = G.inflater;
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_new_personal, parent, false);
        return new AdapterItemsCompleteViewHolder(v);
    }


    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtText;
        protected ViewGroup layoutRoot;


        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);
            txtText = itemView.findViewById(R.id.txtText);
            layoutRoot = itemView.findViewById(R.id.layoutRoot);
        }
    }

}
