/*
 * Shows a list of StructPersonal records as cards in a RecyclerView, each with a title, a
 * description and a fixed kind label. onCreateViewHolder inflates a card and the view holder
 * caches its child views. onBindViewHolder fills those views and wires two clicks: the card opens
 * a PersonalDialog for the record, and the menu icon opens a popup. The popup either shares the
 * record as plain text or asks, through a Snackbar, whether to delete it. A confirmed delete
 * removes the record from the app database and from the list given to the constructor, so the
 * caller's list changes too.
 */
package adapters;

import activities.G;

import android.content.Intent;
import android.view.LayoutInflater;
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
import database.StructPersonal;

import dialogs.PersonalDialog;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

public class AdapterPersonal  extends RecyclerView.Adapter<AdapterPersonal.AdapterItemsCompleteViewHolder> {

    /**
     * Replaced in the constructor by the caller's own list object, so the removals in
     * confirmDelete act on that same list.
     */
    private ArrayList<StructPersonal> items = new ArrayList<>();

    public AdapterPersonal(ArrayList<StructPersonal> items) {
        this.items = items;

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

        // The listeners below capture this item and position, so each click acts on the record and
        // index that were current at bind time.
        final StructPersonal item = items.get(i);

        // Sizes come from the shared integer FONT_SIZE preference (default 14). The kind label is
        // 4 smaller, so it is 10 with the default and 14 if the preference holds 18.
        holder.txtTitle.setTextSize(G.preferences.getInt("FONT_SIZE",14));
        holder.txtDescription.setTextSize(G.preferences.getInt("FONT_SIZE",14));
        holder.txtKind.setTextSize(G.preferences.getInt("FONT_SIZE",14)-4);


        holder.txtTitle.setText(item.getTitle());
        holder.txtDescription.setText(item.getDescription());
        // Every row shows the same string resource as its kind, whatever the record holds.
        holder.txtKind.setText(G.resources.getString(R.string.title_ahkame_bein_slatein));


        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPopupMenu(holder.imgMenu, item, i);

            }
        });


        holder.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new PersonalDialog(G.currentActivity, item,"").show();

            }
        });


    }


    /**
     * Builds the popup from the popup_personal menu, anchored to the menu icon. The same anchor
     * view later hosts the Snackbar in confirmDelete.
     */
    private void showPopupMenu(View view, StructPersonal item, int position) {

        PopupMenu popup = new PopupMenu(G.currentActivity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_personal, popup.getMenu());


        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {


                    case R.id.adapter_share:
                        shareItem(item);
                        break;



                    case R.id.adapter_delete_from_book:
                        confirmDelete(view,item,position);
                        break;

                }

                // Returning true marks any menu click as handled, including an id that matches
                // neither case.
                return true;
            }
        });

        popup.show();
    }


    /**
     * Joins the getHadisAr and getHadisFarsi values, the title, the description and the app name,
     * separated by a newline padded with a space on each side. It sends the result through a
     * system chooser as a plain-text ACTION_SEND.
     */
    private void shareItem(StructPersonal item) {

        String text = item.getHadisAr() + " \n " + item.getHadisFarsi() + " \n " + item.getTitle() + " \n " + item.getDescription() + " \n " + G.resources.getString(com.karumi.dexter.R.string.app_name);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);

        G.currentActivity.startActivity(Intent.createChooser(share, G.resources.getString(R.string.share_with)));   }


    /**
     * Nothing is deleted until the user taps the yes action on the long Snackbar. If the Snackbar
     * times out or is dismissed, the record stays.
     */
    private void confirmDelete(View view, StructPersonal item, int position) {

        Snackbar snackbar = Snackbar.make(view, G.resources.getString(R.string.full_delete), Snackbar.LENGTH_LONG)
                .setAction(R.string.yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Deletes from the database first, then from the in-memory list.
                        // ArrayList.remove(Object) drops the first element equal to item.
                        DBApp.getAppDatabase(G.context).dbAction().deletePersonal(item);
                        items.remove(item);
                        notifyItemRemoved(position);
                        // After notifyItemRemoved, this full refresh rebinds every visible row, so
                        // the listeners created at bind time pick up the current positions again.
                        notifyDataSetChanged();
                        Toast.makeText(G.context,R.string.delete_successful,Toast.LENGTH_SHORT).show();

                    }
                });

        snackbar.setActionTextColor(G.resources.getColor(android.R.color.holo_red_light));

        snackbar.show();

    }


    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater inflater=G.inflater;
        // Inflating with the parent but attachToRoot false gives the card layout params from the
        // RecyclerView without adding it; the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_personal, viewGroup, false);
        return new AdapterItemsCompleteViewHolder(view);
    }

    /**
     * Looks up the card's child views once per inflated card, so rebinding a recycled card needs
     * no further findViewById calls.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtKind;
        protected TextView txtTitle;
        protected TextView txtDescription;
        protected ImageView imgMenu;
        protected CardView cvRoot;


        public AdapterItemsCompleteViewHolder(View v) {
            super(v);

            txtKind = (TextView)  v.findViewById(R.id.txtKind);
            txtTitle = (TextView)  v.findViewById(R.id.txtTitle);
            txtDescription = (TextView)  v.findViewById(R.id.txtDescription);
            imgMenu = (ImageView)  v.findViewById(R.id.imgMenu);
            cvRoot = (CardView)  v.findViewById(R.id.cvRoot);


        }
    }
}
