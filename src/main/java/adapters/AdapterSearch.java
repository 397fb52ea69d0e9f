/*
 * Lists saved items of two kinds: kind 1 holds a bain salatein record and kind 2 holds a book
 * text, and each row reads its title, description and kind label from the object that matches its
 * kind. Tapping a card opens the dialog for that kind and passes the search words along. The menu
 * icon opens a popup with delete and share. Delete asks for confirmation in a Snackbar, then
 * clears the item's booked flag, saves the record, deletes the favorite row by item id and kind,
 * and drops the entry from the list. Share joins the item's texts into plain text and sends it
 * through the system chooser.
 */
package adapters;

import activities.G;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import database.DBApp;
import database.StructBainSalatein;
import database.StructBookText;
import database.StructFavorite;

import dialogs.BeineSlateinDialog;
import dialogs.RahyafteDialog;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

public class AdapterSearch extends RecyclerView.Adapter<AdapterSearch.AdapterItemsCompleteViewHolder> {


    private ArrayList<StructFavorite> favorites = new ArrayList<>();
    /**
     * The search words are only passed on to the dialogs; this adapter does not apply them to the
     * row text itself.
     */
    private ArrayList<String> searchWords = new ArrayList<>();


    public AdapterSearch(ArrayList<StructFavorite> favorites, ArrayList<String> searchWords) {
        this.favorites = favorites;
        this.searchWords = searchWords;
    }


    @Override
    public int getItemCount() {
        return favorites.size();
    }

    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {


        protected TextView txtKind;
        protected TextView txtTitle;
        protected TextView txtDescription;
        protected ImageView imgMenu;
        protected CardView cvRoot;

        public AdapterItemsCompleteViewHolder(View itemView) {
            super(itemView);

            txtKind = itemView.findViewById(R.id.txtKind);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            imgMenu = itemView.findViewById(R.id.imgMenu);
            cvRoot = itemView.findViewById(R.id.cvRoot);

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(final AdapterItemsCompleteViewHolder holder, final int position) {

        final StructFavorite favorite = favorites.get(position);

        // All three sizes come from FONT_SIZE with a default of 14, and the kind label is 4
        // smaller: for example, a stored 18 gives 18 for the title and 14 for the label.
        holder.txtTitle.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        holder.txtDescription.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        holder.txtKind.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);

        // A kind other than 1 or 2 sets no text, so a recycled holder would keep the previous
        // row's title, description and label.
        switch (favorite.getItemKind()) {
            case 1://beine slatein
                holder.txtTitle.setText(favorite.getBeineSalatein().getTitle());
                holder.txtDescription.setText(favorite.getBeineSalatein().getDescription());
                holder.txtKind.setText(G.resources.getString(R.string.title_ahkame_bein_slatein));
                break;
            case 2:// rahyafte
                holder.txtTitle.setText(favorite.getRahyafte().getTitle());
                holder.txtDescription.setText(favorite.getRahyafte().getDescription());
                holder.txtKind.setText(G.resources.getString(R.string.title_rahyafte));

                break;
        }

        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind-time position goes to the menu and is used only in the removal notice.
                // The full data-set notice after a delete rebinds the rows, so later binds capture
                // fresh positions.
                showItemMenu(holder.imgMenu, favorite, position);
            }
        });

        holder.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The card click checks the same kind codes as the bind. Each dialog gets the
                // current activity from G and the matching embedded object.
                switch (favorite.getItemKind()) {
                    case 1:// beine slatein
                        new BeineSlateinDialog(G.currentActivity, favorite.getBeineSalatein(), searchWords).show();
                        break;

                    case 2:// rahyafte
                        new RahyafteDialog(G.currentActivity, favorite.getRahyafte(), searchWords).show();
                        break;
                }


            }
        });

    }

    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = G.inflater.from(parent.getContext()).inflate(R.layout.adapter_search, parent, false);

        return new AdapterItemsCompleteViewHolder(v);

    }


    /**
     * The popup is anchored to the tapped menu icon and built from the popup_favorite menu. view
     * must stay effectively final because the click listener captures it.
     */
    private void showItemMenu(View view, final StructFavorite favorite, final int position) {
        PopupMenu popupMenu = new PopupMenu(G.currentActivity, view);
        popupMenu.getMenuInflater().inflate(R.menu.popup_favorite, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {


                // true is returned for every item, including ids not handled here, so the click
                // counts as consumed.
                switch (item.getItemId()) {

                    case R.id.adapter_delete_from_book:

                        confirmDelete(view, favorite, position);

                        break;
                    case R.id.adapter_share:

                        // Sharing uses the same kind codes, and the matching embedded object
                        // supplies the text.
                        switch (favorite.getItemKind()) {
                            case 1:// bain slatein
                                shareBainSalatein(favorite.getBeineSalatein());
                                break;
                            case 2://rahyafte
                                shareRahyafte(favorite.getRahyafte());
                                break;
                        }
                        break;
                }


                return true;
            }
        });

        popupMenu.show();
    }

    private void shareBainSalatein(StructBainSalatein beineSalatein) {

        // Five parts joined with " \n ": Arabic hadith, Farsi hadith, title, description and the
        // app name.
        String shareText = beineSalatein.getHadisAr() + " \n " + beineSalatein.getHadisFarsi() + " \n " + beineSalatein.getTitle() + " \n "
                + beineSalatein.getDescription() + " \n " + G.resources.getString(R.string.app_name);

        // Wrapping the intent in createChooser asks the user to pick a target on every share, with
        // the share_with string as the chooser title.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        G.currentActivity.startActivity(Intent.createChooser(sendIntent, G.resources.getString(R.string.share_with)));
    }

    private void shareRahyafte(StructBookText book) {

        // buildShareText returns an empty string, so the shared text begins with the " \n "
        // separator, followed by title, description and app name.
        String shareText = buildShareText(book) + " \n " + book.getTitle() + " \n " + book.getDescription() + " \n " + G.resources.getString(R.string.app_name);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        G.currentActivity.startActivity(Intent.createChooser(sendIntent, G.resources.getString(R.string.share_with)));

    }

    private String buildShareText(StructBookText book) {
        return "";

    }


    private void confirmDelete(View view, final StructFavorite favorite, final int position) {

        // Nothing is removed unless the yes action is tapped while the LENGTH_LONG Snackbar is
        // showing; letting it time out leaves the item in place.
        Snackbar snackbar = Snackbar.make(view, G.resources.getString(R.string.delete_error), Snackbar.LENGTH_LONG);

        snackbar.setAction(R.string.yes, new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                switch (favorite.getItemKind()) {
                    case 1:// bain salatein

                        // The booked flag is cleared and saved on the record itself first. The
                        // favorite row is then deleted using that record's own id and kind 1, not
                        // the favorite's item id.
                        favorite.getBeineSalatein().setBooked(false);
                        DBApp.getAppDatabase(G.context).dbAction().updateBainSalatein(favorite.getBeineSalatein());

                        StructFavorite empty = new StructFavorite();
                        empty.setItemId(favorite.getItemId());
                        empty.setItemKind(favorite.getItemKind());

                        DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(favorite.getBeineSalatein().getId(), 1);
                        // remove(Object) removes the first matching element. notifyItemRemoved
                        // animates the removal, and notifyDataSetChanged then rebinds every row so
                        // that stored positions match the shrunken list.
                        favorites.remove(favorite);

                        notifyItemRemoved(position);
                        notifyDataSetChanged();


                        break;

                    case 2:// rahyafte

                        // Same order as kind 1: save the book text with its booked flag cleared,
                        // then delete the favorite row by the text's id and kind 2.
                        favorite.getRahyafte().setBooked(false);
                        DBApp.getAppDatabase(G.context).dbAction().updateRahyafte(favorite.getRahyafte());

                        StructFavorite emp = new StructFavorite();
                        emp.setItemId(favorite.getItemId());
                        emp.setItemKind(favorite.getItemKind());

                        DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(favorite.getRahyafte().getId(), 2);
                        favorites.remove(favorite);


                        notifyItemRemoved(position);
                        notifyDataSetChanged();


                        break;
                }

                // The toast runs after the switch, once the confirmed branch has finished.
                Toast.makeText(G.context, R.string.delete_successful, Toast.LENGTH_SHORT).show();

            }
        }).setActionTextColor(G.resources.getColor(android.R.color.holo_red_light)).show();


    }


}
