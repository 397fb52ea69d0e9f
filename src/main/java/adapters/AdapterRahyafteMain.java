/*
 * Shows a list of book texts as cards, looking up each text's book name and parent chapter in the
 * app database every time a row binds. The adapter keeps one click counter for all rows. Binding
 * any row resets it to 2, and a click on a row's location label lowers it within a fixed range.
 * Two animations are loaded once, when the adapter is built, from the global context.
 */
package adapters;

import activities.G;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.DBApp;
import database.StructBookText;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

public class AdapterRahyafteMain extends RecyclerView.Adapter<AdapterRahyafteMain.AdapterItemsCompleteViewHolder> {

    private ArrayList<StructBookText> books = new ArrayList<>();
    private Animation anim_slide_in, anim_slide_out;
    /**
     * This is a single adapter-wide field, not one per holder, so binding any row overwrites the
     * value that every row's click handler reads.
     */
    private int clickCount;


    public AdapterRahyafteMain(ArrayList<StructBookText> books) {

        this.books = books;
        // Both animations come from G.context, so that global has to be set before the adapter is
        // constructed.
        anim_slide_out = AnimationUtils.loadAnimation(G.context, R.anim.hide);
        anim_slide_in = AnimationUtils.loadAnimation(G.context, R.anim.show);
    }


    @Override
    public int getItemCount() {
        return books.size();
    }

    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {


        protected TextView txtBookName, txtSubject, txtSeason, txtLoaction;
        protected ImageView imgIcon;
        protected RecyclerView rcList;
        protected CardView cvRoot;


        public AdapterItemsCompleteViewHolder(View itemView) {

            super(itemView);
            txtBookName = itemView.findViewById(R.id.txtBookName);
            txtSubject = itemView.findViewById(R.id.txtSubject);
            txtSeason = itemView.findViewById(R.id.txtSeason);
            txtLoaction = itemView.findViewById(R.id.txtLoaction);

            rcList = itemView.findViewById(R.id.rcList);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            cvRoot = itemView.findViewById(R.id.cvRoot);
        }

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


    }

    @Override
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, final int position) {

        final StructBookText book = books.get(position);

        final PersianNumberFormater persianNumberFormater = new PersianNumberFormater();

        // The card names the book, the chapter (the parent text; a chapter itself has none) and
        // the text's own title.
        holder.txtBookName.setText(DBApp.getAppDatabase(G.context).dbAction().getBookDetailById(book.getBookId()).getBookName());
        // getParentId is matched against server ids, not local ids. A null result sets an empty
        // label, so a recycled card does not keep the previous row's chapter.
        StructBookText season = DBApp.getAppDatabase(G.context).dbAction().getBookTextByServerId(book.getParentId());
        holder.txtSeason.setText(season == null ? "" : season.getTitle());
        holder.txtSubject.setText(book.getTitle());


        // The counter resets on every bind, including rebinding during scrolling, so clicks made
        // earlier are lost when any row binds.
        clickCount = 2;

        // Each bind gives the nested list a new vertical layout manager. No adapter is attached to
        // the nested list here.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(G.context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rcList.setLayoutManager(mLayoutManager);


        holder.txtLoaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trace: at 6 a click drops it to 5 before the switch, and case 5 then takes it to
                // 4, so one click removes two. At 3 it falls to 2. At 2 or below no case matches,
                // so the value stays.
                if (clickCount >= 6)
                    clickCount -= 1;

                switch (clickCount) {
                    case 5:
                        clickCount -= 1;

                        break;
                    case 4:
                        clickCount -= 1;


                        break;
                    case 3:
                        clickCount -= 1;


                        break;
                }
            }
        });

    }

    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only so its layout params apply.
        View v = G.inflater.from(parent.getContext()).inflate(R.layout.adapter_rahyafte_main, parent, false);

        return new AdapterItemsCompleteViewHolder(v);


    }

}
