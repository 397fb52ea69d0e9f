/*
 * Supplies one book cell per StructBookDetail for an adapter view backed by ArrayAdapter. getView
 * reuses a recycled cell when it is given one, keeping the cell's ViewHolder in the view's tag.
 * ViewHolder.bind then fills the cell: the title is sized by its length, and the cover comes from
 * a local file, the network or a placeholder. A click on the cell opens ActivityBookDetail for the
 * book's id.
 */
package adapters;

import activities.ActivityBookDetail;
import activities.G;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import database.StructBookDetail;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.io.File;
import java.util.ArrayList;

public class AdapterRahyafteGrid extends ArrayAdapter<StructBookDetail> {

    public AdapterRahyafteGrid(ArrayList<StructBookDetail> tableList) {
        // Passes the application context from G and the caller's list; getItem reads books from
        // that list.
        super(G.context, R.layout.adapter_rahyafte_grid, tableList);
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {


        final StructBookDetail book = getItem(position);

        AdapterRahyafteGrid.ViewHolder viewHolder;

        // A null view means there is no cell to recycle, so one is inflated and its holder stored
        // in the tag. Otherwise the holder stored when that view was created is reused.
        if (view == null) {

            LayoutInflater inflater = G.inflater;
            view = inflater.inflate(R.layout.adapter_rahyafte_grid, parent, false);
            viewHolder = new AdapterRahyafteGrid.ViewHolder(view);

            view.setTag(viewHolder);
        } else {
            viewHolder = (AdapterRahyafteGrid.ViewHolder) view.getTag();
        }

        // Runs on every call, so a recycled cell gets all its fields and its click listener
        // rewritten for the new book.
        viewHolder.bind(this, book, position);

        return view;


    }


    private static class ViewHolder {

        protected TextView txtBookInformation;
        protected TextView txtBookName;
        protected TextView txtAuthor;

        protected ImageView imgPic;

        protected ViewGroup layoutRoot;


        public ViewHolder(View v) {


            txtBookInformation = (TextView) v.findViewById(R.id.txtBookInformation);
            txtBookName = (TextView) v.findViewById(R.id.txtBookName);
            txtAuthor = (TextView) v.findViewById(R.id.txtAuthor);
            imgPic = (ImageView) v.findViewById(R.id.imgPic);

            layoutRoot = (ViewGroup) v.findViewById(R.id.layoutRoot);

        }

        public void bind(ArrayAdapter<StructBookDetail> adapter, final StructBookDetail book, int position) {
            PersianNumberFormater persianNumberFormater = new PersianNumberFormater();


            // The title-length rule below overrides this size, so the FONT_SIZE preference never
            // decides the final title size.
            txtBookName.setTextSize(G.preferences.getInt("FONT_SIZE", 18));

            if (book.getAuthors().length() > 5) {
                txtAuthor.setVisibility(View.VISIBLE);
                txtAuthor.setText(G.resources.getString(R.string.author_is, book.getAuthors()));
            } else {
                txtAuthor.setVisibility(View.GONE);
            }


            txtBookName.setText(book.getTitle());

            txtBookInformation.setText(book.getDescription());

            if (book.getDescription().length() <= 2)
                txtBookInformation.setVisibility(View.GONE);
            else
                txtBookInformation.setVisibility(View.VISIBLE);

            Log.e("AdapterRahyafteGrid", "Line 2 : " + txtBookName.getMaxEms());

            // Longer titles get smaller text. Length 25 gives 15 and length 40 gives 13; length 20
            // or less gives 16, so a title of exactly 20 falls to the last case.
            if (book.getTitle().length() > 20 && book.getTitle().length() < 35)
                txtBookName.setTextSize(15);
            else if (book.getTitle().length() >= 35)
                txtBookName.setTextSize(13);
            else
                txtBookName.setTextSize(16);

            // Runs after the checks above, so the author and information lines end up hidden
            // whatever those checks chose.
            txtBookInformation.setVisibility(View.GONE);
            txtAuthor.setVisibility(View.GONE);


            String url = "http://books.example/img/asset/book_img_" + book.getBookId() + ".jpg";
            String fileAddress = G.picAddress + "book_img_" + book.getBookId() + ".jpg";

            File myFile = new File(fileAddress);

            // Cover order: first a file under G.picAddress named by book id, then the remote image
            // URL built from the same id when online, then the placeholder drawable.
            if (myFile.exists()) {

                Glide.with(G.context).load(myFile).into(imgPic);

            } else if (G.isOnline()) {
                Glide.with(G.context).load(url).into(imgPic);

            } else {
                Glide.with(G.context).load(R.drawable.book_background).into(imgPic);

            }


            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the book id as the "bookId" extra.
                    Intent intent = new Intent(G.currentActivity, ActivityBookDetail.class);
                    intent.putExtra("bookId", book.getBookId());
                    G.currentActivity.startActivity(intent);
                }
            });


        }


    }
}
