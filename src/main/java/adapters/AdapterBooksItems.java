/*
 * Binds a list of book records to cards that show the title, a cover and a status mark, and opens
 * the detail screen for the tapped book. The cover comes from a local file named after the book id
 * when that file exists, and from a bundled drawable otherwise. The mark's color follows whether
 * the book is downloaded.
 */
package adapters;

import activities.ActivityBookDetail;
import activities.G;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import database.StructBookDetail;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterBooksItems extends RecyclerView.Adapter<AdapterBooksItems.AdapterItemsCompleteViewHolder> {

    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtBookName;
        protected ImageView imgBookPic, imgState;
        protected ProgressBar progress;
        protected CardView cvBook;
        protected ViewGroup layoutRoot;

        public AdapterItemsCompleteViewHolder(View view) {
            super(view);

            txtBookName = view.findViewById(R.id.txtBookName);
            imgBookPic = view.findViewById(R.id.imgBookPic);
            imgState = view.findViewById(R.id.imgState);
            progress = view.findViewById(R.id.progress);
            cvBook = view.findViewById(R.id.cvBook);
            layoutRoot = view.findViewById(R.id.layoutRoot);
        }
    }

    public String TAG = getClass().getSimpleName();

    private ArrayList<StructBookDetail> books = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so changes made to it show once the
     * adapter is notified.
     */
    public AdapterBooksItems(ArrayList<StructBookDetail> books) {
        this.books = books;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    /**
     * True for the first book and for any book whose category differs from the one before it, so a
     * list sorted by category yields one true per group. itemPosition must be below the list size.
     */
    public boolean isHeader(int itemPosition) {
        if (itemPosition == 0)
            return true;

        else
            return !(books.get(itemPosition).getCategory() == books.get(itemPosition - 1).getCategory());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public String toDateStr(long time) {
        Date date = new Date(time);
        // The pattern EEE with Locale.US gives the short English weekday name, such as Mon, for a
        // time in milliseconds since the epoch, read in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", Locale.US);
        return simpleDateFormat.format(date);
    }

    @Override
    public void onBindViewHolder(AdapterItemsCompleteViewHolder holder, int position) {
        final StructBookDetail book = books.get(position);

        final PersianNumberFormater persianNumberFormater = new PersianNumberFormater();

        Log.e(TAG, "title is : " + book.getTitle() + "  is fast access: " + book.isFastAccess());
        // Newlines are removed and the ends trimmed so the title stays on one line before its
        // digits are converted.
        holder.txtBookName.setText(persianNumberFormater.toPersianNumber(book.getTitle().trim().replaceAll("\n", "")));

        String picUrl = "http://app.example/img/asset/book_img_" + book.getBookId() + ".jpg";
        String filePath = G.picAddress + "book_img_" + book.getBookId() + ".jpg";

        File bookFile = new File(filePath);
        // Loads the cover from disk only when the file is already there; otherwise the placeholder
        // drawable is loaded. Either way each bind sets an image on the recycled card.
        if (bookFile.exists()) {
            Glide.with(G.context)
                    .load(bookFile)
                    .into(holder.imgBookPic);
        } else {
            Glide.with(G.context)
                    .load(R.drawable.book_bac)
                    .into(holder.imgBookPic);
        }

        // A color resource marks the state: the primary color for downloaded books and red for the
        // rest.
        if (book.isBookDownloaded()) {
            holder.imgState.setImageResource(R.color.colorPrimary);


        }else{
            holder.imgState.setImageResource(R.color.red_primary);
        }

        holder.cvBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "title is : " + book.getTitle() + " size is : " + book.getTitle().length());

                Intent intent = new Intent(G.currentActivity, ActivityBookDetail.class);
                // Only the book id is passed to the detail screen, under the key bookId.
                intent.putExtra("bookId", book.getBookId());
                G.currentActivity.startActivity(intent);
            }
        });
    }

    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = G.inflater.from(parent.getContext()).
                inflate(R.layout.adapter_books_items, parent, false);

        return new AdapterItemsCompleteViewHolder(view);
    }
}
