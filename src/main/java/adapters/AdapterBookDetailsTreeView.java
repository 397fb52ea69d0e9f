/*
 * Shows book text entries as an indented outline whose descriptions open and close on tap.
 * Indentation comes from each entry's getParenCount, applied as a right margin. The leading icon
 * marks top-level headings and entries without text, and the font size comes from the
 * BOOK_FONT_SIZE preference. When the two-argument constructor is given search terms, every
 * occurrence of each term in titles and descriptions is coloured red.
 */
package adapters;

import activities.G;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import database.StructBookText;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdapterBookDetailsTreeView extends RecyclerView.Adapter<AdapterBookDetailsTreeView.AdapterItemsCompleteViewHolder> {

    private ArrayList<StructBookText> items = new ArrayList<>();
    /**
     * Starts empty, so the one-argument constructor turns highlighting off through the size check
     * in bind.
     */
    private ArrayList<String> highlights = new ArrayList<>();

    public AdapterBookDetailsTreeView(ArrayList<StructBookText> items) {
        this.items = items;
    }

    public AdapterBookDetailsTreeView(ArrayList<StructBookText> items, ArrayList<String> highlights) {
        this.items = items;
        this.highlights = highlights;
    }

    @Override
    public AdapterBookDetailsTreeView.AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = G.inflater;
        View view = inflater.from(parent.getContext()).inflate(R.layout.adapter_book_detail_tree_view, parent, false);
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
     * For each term found in input, colours every occurrence; countHilight counts terms found, not
     * matches. For example, input "abcab" with terms "ab" and "x" colours 0–2 and 3–5, counts 1
     * and sets the spanned text. When no term is found, the plain string is set.
     */
    private void highlightText(TextView textView, ArrayList<String> searchForList, String input) {
        String search = "";
        int countHilight = 0;

        Spannable WordtoSpan = new SpannableString(input);
        for (int i = 0; i < searchForList.size(); i++) {
            search = searchForList.get(i);

            // Skips compiling a pattern for terms that do not occur.
            if (input.contains(search)) {
                // search terms are matched literally, not as regular expressions
                Pattern p = Pattern.compile(Pattern.quote(search));
                Matcher m = p.matcher(input);
                while (m.find()) {

                    int s = m.start();
                    int e = m.end();
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured;
                    // overlapping terms each add their own span.
                    WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                countHilight++;
            }
        }
        if (countHilight > 0)
            textView.setText(WordtoSpan);
        else
            textView.setText(input);
    }

    @Override
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, int position) {
        final StructBookText item = items.get(position);

        // Top-level entries get a zero right margin because a reused holder may still carry an
        // indent from a child row; the instanceof check guards the cast.
        ViewGroup.LayoutParams rootParams = holder.layoutRoot.getLayoutParams();
        if (item.getParenCount() <= 0 && rootParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) rootParams).rightMargin = 0;
            holder.layoutRoot.setLayoutParams(rootParams);
        }

        if (item.getParenCount() > 0) {
            // Margins are in pixels, so depth 3 gives 45 px. The cast requires layoutRoot's parent
            // to use LinearLayout params.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.layoutRoot.getLayoutParams();
            params.rightMargin = item.getParenCount() * 15;
            holder.layoutRoot.setLayoutParams(params);
        } else if (item.getParentId() == -1) {
            holder.imgPlace.setImageResource(R.drawable.ic_baseline_header_2);
            holder.imgPlace.setColorFilter(G.resources.getColor(R.color.green_primary));
        }

        // Runs after the block above. A child entry (parent id above -1) whose description is null
        // or shorter than two characters shows the header icon tinted red, even when indented.
        if ((item.getDescription() == null || item.getDescription().length() < 2) && item.getParentId() > -1) {
            holder.imgPlace.setImageResource(R.drawable.ic_baseline_header_2);
            holder.imgPlace.setColorFilter(G.resources.getColor(R.color.red_primary));
        }


        // Title and description share the stored size in sp, which is 16 when unset.
        holder.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, G.preferences.getFloat("BOOK_FONT_SIZE", 16));
        holder.txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, G.preferences.getFloat("BOOK_FONT_SIZE", 16));


        // Text of one character or less counts as empty and hides the view.
        if (item.getTitle() != null && item.getTitle().length() > 1) {
            holder.txtTitle.setText(item.getTitle());
            holder.txtTitle.setVisibility(View.VISIBLE);
        } else
            holder.txtTitle.setVisibility(View.GONE);

        if (item.getDescription() != null && item.getDescription().length() > 1) {
            holder.txtDescription.setText(item.getDescription());
            holder.txtDescription.setVisibility(View.VISIBLE);
        } else
            holder.txtDescription.setVisibility(View.GONE);


        // Replaces the text just set with a highlighted copy. Descriptions of one character or
        // less are skipped because they are hidden.
        if (highlights.size() > 0) {
            if (item.getTitle() != null)
                highlightText(holder.txtTitle, highlights, item.getTitle());

            if (item.getDescription() != null && item.getDescription().length() > 1)
                highlightText(holder.txtDescription, highlights, item.getDescription());
        }


        // A hidden description opens only when it has text, turning the icon into a down arrow; an
        // open one closes with a left arrow. Entries without text stay closed and keep their icon.
        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.txtDescription.getVisibility() == View.GONE) {
                    if (item.getDescription() != null && item.getDescription().length() > 1) {
                        holder.txtDescription.setVisibility(View.VISIBLE);
                        holder.imgPlace.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    }
                } else {
                    holder.imgPlace.setImageResource(R.drawable.ic_baseline_keyboard_arrow_left_24);
                    holder.txtDescription.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the description itself closes it, using the same icon as the row's closing
        // branch.
        holder.txtDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.imgPlace.setImageResource(R.drawable.ic_baseline_keyboard_arrow_left_24);
                holder.txtDescription.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Holds the title, description, icon and clickable root, found once per inflated row.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtTitle, txtDescription;
        protected ImageView imgPlace;
        protected ViewGroup layoutRoot;

        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);

            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtDescription = (TextView) itemView.findViewById(R.id.txtDescription);

            imgPlace = (ImageView) itemView.findViewById(R.id.imgPlace);
            layoutRoot = (ViewGroup) itemView.findViewById(R.id.layoutRoot);
        }
    }

}
