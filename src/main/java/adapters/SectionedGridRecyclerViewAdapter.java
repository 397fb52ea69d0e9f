/*
 * Wraps another RecyclerView adapter and inserts titled header rows into its grid. setSections
 * sorts the sections by the wrapped index where each one starts and stores them in a SparseArray
 * keyed by their position in the combined list. positionToSectionedPosition and
 * sectionedPositionToPosition convert between the two indices by counting the headers before a
 * position. View types are shifted up by one so that 0 marks a header, and a span lookup makes
 * each header fill a whole grid row. The RecyclerView must already have a GridLayoutManager when
 * the constructor runs.
 */
package adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class SectionedGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context context;
    private RecyclerView recyclerView;
    /**
     * Keyed by sectioned position. SparseArray keeps its keys in ascending order, so valueAt walks
     * the headers from top to bottom.
     */
    private SparseArray<Section> sections = new SparseArray<Section>();
    private RecyclerView.Adapter wrappedAdapter;
    /**
     * While the wrapped adapter is empty, getItemCount returns 0, so no headers are shown either.
     */
    private boolean hasItems = true;


    public SectionedGridRecyclerViewAdapter(Context context, RecyclerView recyclerView, RecyclerView.Adapter wrappedRecyclerViewAdapter) {

        this.wrappedAdapter = wrappedRecyclerViewAdapter;
        this.hasItems = (wrappedRecyclerViewAdapter.getItemCount() > 0);

        this.context = context;
        this.recyclerView = recyclerView;



        // Changed items are passed on with the header offset added; inserts refresh the whole
        // list, and removals keep their positions as given.
        wrappedRecyclerViewAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                hasItems = (wrappedAdapter.getItemCount() > 0);
                SectionedGridRecyclerViewAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                hasItems = (wrappedAdapter.getItemCount() > 0);
                for (int i = 0; i < itemCount; i++) {
                    // Each wrapped position is shifted past the headers before it, so the right
                    // combined row is refreshed.
                    SectionedGridRecyclerViewAdapter.this.notifyItemChanged(positionToSectionedPosition(positionStart + i));
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                hasItems = (wrappedAdapter.getItemCount() > 0);
                SectionedGridRecyclerViewAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                hasItems = (wrappedAdapter.getItemCount() > 0);
                SectionedGridRecyclerViewAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
            }

        });

        // The cast and the calls on it fail if the RecyclerView has no GridLayoutManager yet, so
        // the layout manager must be set before this adapter is built.
        final GridLayoutManager layoutManager = (GridLayoutManager)this.recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // With 3 columns, a header takes all 3 spans and a normal item takes 1.
                return (isSectionHeaderPosition(position)) ? layoutManager.getSpanCount() : 1;
            }

        });

    }

    @Override
    public int getItemCount() {
        // For example, 10 wrapped items and 2 sections give 12 rows.
        return (hasItems) ? wrappedAdapter.getItemCount() + sections.size() : 0;
    }


    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by section index, so the second header gets
        // Integer.MAX_VALUE - 1.
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - sections.indexOfKey(position)
                : wrappedAdapter.getItemId(sectionedPositionToPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is kept for headers, and wrapped types are raised by one. onCreateViewHolder
        // undoes the shift before delegating.
        return isSectionHeaderPosition(position)
                ? 0
                : wrappedAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public SectionViewHolder(View view) {
            super(view);

            title = (TextView)view.findViewById(R.id.txtHeader);
        }
    }

    public static class Section {

        int firstPosition;

        int sectionedPosition;

        String title;



        public Section(int firstPosition, String title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }



        public String getTitle() {
            return title;
        }
    }


    public boolean isSectionHeaderPosition(int position) {
        // SparseArray.get returns null for a key that has no header.
        return sections.get(position) != null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(isSectionHeaderPosition(position))
            ((SectionViewHolder)holder).title.setText(sections.get(position).title);
        else
            wrappedAdapter.onBindViewHolder(holder,sectionedPositionToPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_books_header,parent, false);
            return new SectionViewHolder(view);
        }
        else
            return wrappedAdapter.onCreateViewHolder(parent,viewType -1);
    }

    /**
     * Adds one for every section that starts at or before the wrapped position. With sections
     * starting at 0 and 3, position 3 passes both sections and maps to 5.
     */
    public int positionToSectionedPosition(int position) {
        int offset = 0;
        for(int i = 0; i < sections.size(); i++) {
            if(sections.valueAt(i).firstPosition > position) {
                break;
            }
            ++offset;
        }
        return position + offset;
    }

    /**
     * Subtracts one for every header at or above the combined position and returns NO_POSITION for
     * a header itself. With headers at 0 and 4, position 5 maps back to 3.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if(isSectionHeaderPosition(sectionedPosition))
            return RecyclerView.NO_POSITION;

        int offset = 0;
        for(int i = 0; i < sections.size(); i++) {
            if(sections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }


    /**
     * Overwrites sectionedPosition on the caller's Section objects. Sections that share a
     * firstPosition each get their own header, one after another.
     */
    public void setSections(ArrayList<Section> sections) {
        this.sections.clear();

        Section[] sectionsArr = sections.toArray(new Section[sections.size()]);
        Arrays.sort(sectionsArr, new Comparator<Section>() {
            @Override
            public int compare(Section o, Section o1) {
                return (o.firstPosition == o1.firstPosition)
                        ? 0
                        : ((o.firstPosition < o1.firstPosition) ? -1 : 1);
            }
        });

        int offset = 0; // offset positions for the headers we're adding
        for(Section section : sectionsArr) {
            // Starts 0 and 3 become headers at 0 and 4, because the first header pushes everything
            // after it down by one.
            section.sectionedPosition = section.firstPosition + offset;
            this.sections.append(section.sectionedPosition, section);
            ++offset;
        }

        notifyDataSetChanged();
    }


}
