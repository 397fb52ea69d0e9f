/*
 * Wraps another RecyclerView adapter and places full-width header rows between its items, so one
 * grid shows groups of items with a title above each. Headers only appear once setSections is
 * called. It sorts the sections by inner position and gives each one a sectioned position, which
 * is its index in the combined list. That index keys the sparse array that every other method
 * reads. Positions are mapped both ways between the combined list and the inner adapter, view
 * types are shifted so headers own type 0, and an observer on the inner adapter passes its changes
 * on.
 */
package adapters;

import activities.G;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class AdapterBooksHeader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ties a header to the inner item it goes before. position is that item's inner index,
     * sectionedPosition is filled in by setSections, and titleId picks the label in
     * setSectionTitle.
     */
    public static class Section {
        int titleId, sectionedPosition;
        int position;

        public Section(int position, int titleId) {
            this.position = position;
            this.titleId = titleId;
        }

        public int getTitleId() {
            return titleId;
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView txtHeader;

        public SectionViewHolder(View view) {
            super(view);
            txtHeader = view.findViewById(R.id.txtHeader);
        }
    }


    /**
     * Maps a title id to its label: -100 gives the fast-access string, each id from 5 to 15 gives
     * its own category string, and any other id falls back to the default string.
     */
    private void setSectionTitle(int titleId, TextView txtSection) {
        switch (titleId) {
            case -100:
                txtSection.setText(G.resources.getString(R.string.book_ctg_fast_access));
                break;
            case 5:
                txtSection.setText(G.resources.getString(R.string.book_ctg_5));
                break;
            case 6:
                txtSection.setText(G.resources.getString(R.string.book_ctg_6));
                break;
            case 7:
                txtSection.setText(G.resources.getString(R.string.book_ctg_7));
                break;
            case 8:
                txtSection.setText(G.resources.getString(R.string.book_ctg_8));
                break;
            case 9:
                txtSection.setText(G.resources.getString(R.string.book_ctg_9));
                break;
            case 10:
                txtSection.setText(G.resources.getString(R.string.book_ctg_10));
                break;
            case 11:
                txtSection.setText(G.resources.getString(R.string.book_ctg_11));
                break;
            case 12:
                txtSection.setText(G.resources.getString(R.string.book_ctg_12));
                break;
            case 13:
                txtSection.setText(G.resources.getString(R.string.book_ctg_13));
                break;
            case 14:
                txtSection.setText(G.resources.getString(R.string.book_ctg_14));
                break;
            case 15:
                txtSection.setText(G.resources.getString(R.string.book_ctg_15));
                break;
            default:
                txtSection.setText(G.resources.getString(R.string.book_ctg_non));
                break;
        }
    }

    /**
     * Turns false when the inner adapter reports no items, which makes getItemCount return 0 so
     * headers are not shown alone. It is only updated in the observer callbacks below.
     */
    private boolean hasItems = true;

    private RecyclerView.Adapter innerAdapter;
    private RecyclerView recyclerView;

    public AdapterBooksHeader(Context activity, RecyclerView rv, RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        recyclerView = rv;

        // Keeps this adapter in step with the inner one. Every callback recomputes hasItems before
        // notifying, so the count reported afterwards matches the inner data.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                hasItems = innerAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                hasItems = innerAdapter.getItemCount() > 0;
                // Inner positions become sectioned ones; a header inside the range is rebound too.
                int sectionedStart = positionToSectionedPosition(positionStart);
                // For example, with headers at sectioned 0 and 4, a change to inner items 2 to 3
                // becomes sectioned 3 to 5, a count of 3 that takes in the header at 4.
                notifyItemRangeChanged(sectionedStart, positionToSectionedPosition(positionStart + itemCount - 1) - sectionedStart + 1);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                hasItems = innerAdapter.getItemCount() > 0;
                notifyItemRangeInserted(positionStart, itemCount);

            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                hasItems = innerAdapter.getItemCount() > 0;
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });

        // The cast needs the RecyclerView to already hold a GridLayoutManager, so it must be set
        // before this adapter is built. Headers then span the whole row and other items take one
        // span.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    /**
     * Keyed by sectioned position. SparseArray keeps its keys ascending, and the early breaks in
     * both mapping loops rely on that order.
     */
    private SparseArray<Section> sections = new SparseArray<Section>();

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by their index in the array, so the second
        // header gets Integer.MAX_VALUE - 1. Items keep the inner adapter's ids.
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - sections.indexOfKey(position)
                : innerAdapter.getItemId(sectionedPositionToPosition(position));
    }

    @Override
    public int getItemCount() {
        // Each section adds one row to the inner count, so 6 items and 2 sections give 8.
        return (hasItems ? innerAdapter.getItemCount() + sections.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is reserved for headers, so inner types are raised by one here and lowered again
        // in onCreateViewHolder.
        return isSectionHeaderPosition(position)
                ? 0
                : innerAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    public boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position))
            setSectionTitle(sections.get(position).titleId, ((SectionViewHolder) holder).txtHeader);

        else
            innerAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = G.inflater.from(parent.getContext()).
                    inflate(R.layout.adapter_books_header, parent, false);
            return new SectionViewHolder(view);

        } else
            return innerAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    /**
     * Adds one for every section whose inner position is at or before the given one. With sections
     * at inner 0 and 3 (sectioned 0 and 4), inner 3 passes both checks and maps to 5, just after
     * the second header.
     */
    public int positionToSectionedPosition(int position) {
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).position > position)
                break;
            ++offset;
        }
        return position + offset;
    }

    /**
     * Returns NO_POSITION for a header. Otherwise it subtracts one for each header at or before
     * the position, so sectioned 5 in the example above maps back to inner 3.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition))
            return RecyclerView.NO_POSITION;

        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition)
                break;

            --offset;
        }
        return sectionedPosition + offset;
    }

    public void setSections(ArrayList<Section> sectionList) {
        sections.clear();
        Section[] dummy = new Section[sectionList.size()];
        dummy = sectionList.toArray(dummy);
        // Orders sections by inner position. Arrays.sort on objects is stable, so sections with
        // the same position keep their list order and get consecutive sectioned positions.
        Arrays.sort(dummy, new Comparator<Section>() {
            @Override
            public int compare(Section o, Section o1) {
                return (o.position == o1.position
                        ? 0
                        : o.position < o1.position ? -1 : 1);
            }
        });

        int offset = 0; // offset positions for the headers we're adding
        for (Section section : dummy) {
            // Each earlier header pushes the next one down a row, so inner positions 0 and 3
            // become sectioned 0 and 4.
            section.sectionedPosition = section.position + offset;
            sections.append(section.sectionedPosition, section);
            ++offset;
        }
        notifyDataSetChanged();
    }
}
