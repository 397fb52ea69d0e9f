/*
 * Lists StructBookText entries as cards with a title, a description, a location line, a share icon
 * and a favorite toggle. A tap on the favorite icon flips the entry's booked flag and adds or
 * deletes the matching favorite row of kind 2 in the app database. It then saves the entry with
 * updateRahyafte. The share icon sends the entry as plain text through a chooser, and tapping the
 * card opens a RahyafteDialog for it. Both the row and the shared text take their location line
 * from buildLocation.
 */
package adapters;

import activities.G;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

import database.DBApp;
import database.StructBookText;
import database.StructFavorite;

import dialogs.RahyafteDialog;

import ir.drasatia.app.drasatia.RahyafteClickListener;

import java.util.ArrayList;

public class AdapterRahyafte extends RecyclerView.Adapter<AdapterRahyafte.AdapterItemsCompleteViewHolder> {

    /**
     * The same list object the caller passed in; booked flags are changed on its elements in
     * place.
     */
    private ArrayList<StructBookText> items = new ArrayList<>();
    private RahyafteClickListener clickListener;

    public AdapterRahyafte(ArrayList<StructBookText> items, RahyafteClickListener listener) {
        this.items = items;
        this.clickListener=listener;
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
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, int position) {

        final StructBookText bookText = items.get(position);

        // The toggle reads the entry's current booked flag, not the icon on screen, so the icon,
        // the favorite table and the stored entry all follow that flag.
        holder.imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unbooking: switches to the add-favorite icon, clears the flag and deletes
                // favorites that match this entry's id with kind 2.
                if (bookText.isBooked()){


                    holder.imgFavorite.setImageDrawable(G.resources.getDrawable(ir.drasatia.app.drasatia.R.mipmap.ic_add_favorite));

                    bookText.setBooked(false);
                    StructFavorite newItem = new StructFavorite();
                    newItem.setItemKind(2);
                    newItem.setItemId(bookText.getId());
                    // Kind 2 must match the value used on insert below, or this delete finds no
                    // row for the entry.
                    DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(bookText.getId(), 2);

                }
                else {
                    // Booking: sets the flag and the filled icon, then inserts a favorite row that
                    // points at this entry's id with kind 2.
                    bookText.setBooked(true);
                    holder.imgFavorite.setImageDrawable(G.resources.getDrawable(ir.drasatia.app.drasatia.R.mipmap.ic_favorite));
                    StructFavorite newItem = new StructFavorite();
                    newItem.setItemKind(2);


                    newItem.setItemId(bookText.getId());
                    DBApp.getAppDatabase(G.context).dbAction().addNewFavorite(newItem);
                }

                // Runs after both branches, so the entry's stored booked flag matches the favorite
                // table after every tap.
                DBApp.getAppDatabase(G.context).dbAction().updateRahyafte(bookText);



            }
        });
holder.imgShare.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        share(bookText);
    }
});


        // Uses the FONT_SIZE preference with a default of 14; the location line is drawn 4
        // smaller.
        holder.txtDescription.setTextSize(G.preferences.getInt("FONT_SIZE",14));
        holder.txtTitle.setTextSize(G.preferences.getInt("FONT_SIZE",14));
        holder.txtLocation.setTextSize(G.preferences.getInt("FONT_SIZE",14)-4);



        holder.txtDescription.setText(bookText.getDescription());
        holder.txtTitle.setText(bookText.getTitle());


        holder.txtLocation.setText(buildLocation(bookText));



        // The card click opens a dialog for the entry bound to this row, passing null as the third
        // argument.
        holder.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new RahyafteDialog(G.currentActivity, bookText,null).show();

            }
        });


    }

    private void share(StructBookText structBook) {

        // The share text is the location, title, description and app name, each separated by a
        // newline padded with spaces.
        String text = buildLocation(structBook) + " \n " + structBook.getTitle()  + " \n " + structBook.getDescription() + " \n " + G.resources.getString(R.string.app_name) ;

                Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);

        G.currentActivity.startActivity(Intent.createChooser(share, G.resources.getString(ir.drasatia.app.drasatia.R.string.share_with)));


    }

    private String buildLocation(StructBookText structBookText) {

        String temp = "";

        return temp;

    }


    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater inflater=G.inflater;
        // Inflating with attachToRoot false takes the parent's layout params, and the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ir.drasatia.app.drasatia.R.layout.adapter_rahyafte, viewGroup, false);
        return new AdapterItemsCompleteViewHolder(view);
    }

    /**
     * Looks up each card's child views once, when the card is inflated, and reuses them on every
     * rebind.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtLocation;
        protected TextView txtTitle;
        protected TextView txtDescription;
        protected ImageView imgShare;
        protected ImageView imgFavorite;
        protected CardView cvRoot;


        public AdapterItemsCompleteViewHolder(View v) {
            super(v);

            txtLocation = (TextView)  v.findViewById(ir.drasatia.app.drasatia.R.id.txtLocation);
            txtTitle = (TextView)  v.findViewById(ir.drasatia.app.drasatia.R.id.txtTitle);
            txtDescription = (TextView)  v.findViewById(ir.drasatia.app.drasatia.R.id.txtDescription);
            imgShare = (ImageView)  v.findViewById(ir.drasatia.app.drasatia.R.id.imgShare);
            imgFavorite = (ImageView)  v.findViewById(ir.drasatia.app.drasatia.R.id.imgFavorite);
            cvRoot = (CardView)  v.findViewById(ir.drasatia.app.drasatia.R.id.cvRoot);


        }
    }
}
