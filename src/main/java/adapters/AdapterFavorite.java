/*
 * Lists saved favorites of two kinds, 1 and 2; each wraps a StructBainSalatein or a StructBookText
 * record, and the user can open, share or remove it. Binding picks the title, description and kind
 * label by the item's kind and sizes the text from the FONT_SIZE preference. Tapping the card
 * opens the matching dialog, and the menu icon opens a popup with delete and share. Removal waits
 * for a Snackbar confirmation. It then clears the record's booked flag in the database, deletes
 * its favorite row and drops it from the list.
 */
package adapters;

import activities.G;

import android.content.Intent;
import android.view.MenuInflater;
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

public class AdapterFavorite extends RecyclerView.Adapter<AdapterFavorite.AdapterItemsCompleteViewHolder> {

    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtKind, txtTitle, txtDescription;
        protected ImageView imgMenu;
        protected CardView cvRoot;


        public AdapterItemsCompleteViewHolder(View view) {
            super(view);

            txtKind = (TextView) view.findViewById(R.id.txtKind);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtDescription = (TextView) view.findViewById(R.id.txtDescription);
            imgMenu = (ImageView) view.findViewById(R.id.imgMenu);
            cvRoot = (CardView) view.findViewById(R.id.cvRoot);
        }
    }

    private ArrayList<StructFavorite> items = new ArrayList<>();
    /**
     * Handed unchanged to both detail dialogs; this adapter does not read it itself.
     */
    private ArrayList<String> values = new ArrayList<>();

    public AdapterFavorite(ArrayList<StructFavorite> items, ArrayList<String> values) {
        this.items = items;
        this.values = values;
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
     * The position captured at bind time is passed to confirmDelete for the removal notice.
     */
    private void showPopupMenu(View view, final StructFavorite favorite, final int position) {

        PopupMenu popup = new PopupMenu(G.currentActivity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_favorite, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {
                    case R.id.adapter_delete_from_book:
                        confirmDelete(view, favorite, position);
                        break;

                    case R.id.adapter_share:

                        // item kind 1: bein salatein, 2: rahyafte
                        switch (favorite.getItemKind()) {
                            case 1:
                                shareBainSalatein(favorite.getBeineSalatein());
                                break;

                            case 2:
                                shareBookText(favorite.getRahyafte());
                                break;
                        }
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Joins the getHadisAr and getHadisFarsi texts, title, description and app name, with a line
     * break padded by spaces between them, and sends the result as plain text through the system
     * share chooser.
     */
    private void shareBainSalatein(StructBainSalatein bainSalatein) {

        final String text = bainSalatein.getHadisAr() + " \n " +
                bainSalatein.getHadisFarsi() + " \n " +
                bainSalatein.getTitle() + " \n " +
                bainSalatein.getDescription() + " \n " +
                G.resources.getString(R.string.app_name);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        G.currentActivity.startActivity(Intent.createChooser(sendIntent, G.resources.getString(R.string.share_with)));
    }

    private void shareBookText(StructBookText bookText) {

        // Starts with getShareHeader's text, then adds the title, description and app name, with
        // the same padded line break between them.
        final String text = getShareHeader(bookText) + " \n " +
                bookText.getTitle() + " \n " +
                bookText.getDescription() + " \n " +
                G.resources.getString(R.string.app_name);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        G.currentActivity.startActivity(Intent.createChooser(sendIntent, G.resources.getString(R.string.share_with)));
    }

    /**
     * Nothing changes until the user taps yes on the Snackbar. If it times out or is dismissed,
     * the favorite stays.
     */
    private void confirmDelete(final View view, final StructFavorite favorite, final int position) {

        Snackbar.make(view, G.resources.getString(R.string.delete_error), Snackbar.LENGTH_LONG)
                .setAction(R.string.yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switch (favorite.getItemKind()) {
                            case 1:
                                // The booked flag is cleared and saved first so the record no
                                // longer counts as a favorite. Then the favorite row is deleted by
                                // the wrapped record's id and kind 1.
                                favorite.getBeineSalatein().setBooked(false);
                                DBApp.getAppDatabase(G.context).dbAction().updateBainSalatein(favorite.getBeineSalatein());

                                StructFavorite newFavorite=new StructFavorite();
                                newFavorite.setItemId(favorite.getItemId());
                                newFavorite.setItemKind(favorite.getItemKind());

                                DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(favorite.getBeineSalatein().getId(), 1);
                                // items.remove finds the entry with equals. notifyItemRemoved
                                // animates the removal, and notifyDataSetChanged rebinds the rows
                                // so the positions they capture match the shorter list.
                                items.remove(favorite);
                                notifyItemRemoved(position);
                                notifyDataSetChanged();
                                break;

                            case 2:
                                // Same steps as kind 1, applied to the StructBookText record with
                                // kind 2.
                                favorite.getRahyafte().setBooked(false);
                                DBApp.getAppDatabase(G.context).dbAction().updateRahyafte(favorite.getRahyafte());

                                StructFavorite favorite2=new StructFavorite();
                                favorite2.setItemId(favorite.getItemId());
                                favorite2.setItemKind(favorite.getItemKind());

                                DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(favorite.getRahyafte().getId(), 2);
                                items.remove(favorite);
                                notifyItemRemoved(position);
                                notifyDataSetChanged();
                                break;
                        }

                        // The toast follows the switch, so it shows once per confirmed delete.
                        Toast.makeText(G.context,R.string.delete_successful,Toast.LENGTH_SHORT).show();
                    }
                })
                .setActionTextColor(G.resources.getColor(android.R.color.holo_red_light))
                .show();
    }

    @Override
    public void onBindViewHolder(AdapterItemsCompleteViewHolder holder, final int position) {
        final StructFavorite item = items.get(position);

        // Title and description use the FONT_SIZE preference, which defaults to 14. The kind label
        // is 4 smaller, so a setting of 18 gives a 14 label.
        holder.txtTitle.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        holder.txtDescription.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        holder.txtKind.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);

        // Kind 1 reads the getBeineSalatein record and kind 2 the getRahyafte record; any other
        // kind sets no text here.
        switch (item.getItemKind()) {
            case 1:
                holder.txtTitle.setText(item.getBeineSalatein().getTitle());
                holder.txtDescription.setText(item.getBeineSalatein().getDescription());
                holder.txtKind.setText(G.resources.getString(R.string.title_ahkame_bein_slatein));
                break;

            case 2:
                holder.txtTitle.setText(item.getRahyafte().getTitle());
                holder.txtDescription.setText(item.getRahyafte().getDescription());
                holder.txtKind.setText(G.resources.getString(R.string.title_rahyafte));
                break;
        }

        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupMenu(holder.imgMenu, item, position);
            }
        });


        holder.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog that matches the kind, passing it the record and the values
                // list.
                switch (item.getItemKind()) {
                    case 1:
                        new BeineSlateinDialog(G.currentActivity, item.getBeineSalatein(), values).show();
                        break;
                    case 2:
                        new RahyafteDialog(G.currentActivity, item.getRahyafte(), values).show();
                        break;
                }

            }
        });
    }


    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = G.inflater.from(parent.getContext()).
                inflate(R.layout.adapter_favorite, parent, false);

        return new AdapterItemsCompleteViewHolder(view);
    }

    private String getShareHeader(StructBookText itemBookText) {
        return "";
    }
}
