/*
 * Shows a book's title, description, authors and cover in a bottom sheet. The book is carried in
 * the fragment arguments, so onCreate can rebuild it after recreation. onCreateView fills the
 * views from it, and loadBookImage picks where the cover comes from.
 */
package dialogs;

import activities.G;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import database.StructBookDetail;

import ir.drasatia.app.drasatia.R;

import java.io.File;

public class BookDetailBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Read from the arguments in onCreate, before onCreateView uses it.
     */
    StructBookDetail book;

    /**
     * Assigned in onCreateView just before loadBookImage draws into it.
     */
    ImageView picImage;

    /**
     * For the system, which recreates the sheet after a rotation; onCreate takes the book back
     * from the arguments.
     */
    public BookDetailBottomSheetDialog() {
    }

    /**
     * Stores the book as a Serializable under "book", the key onCreate reads back.
     */
    public BookDetailBottomSheetDialog(StructBookDetail book) {
        this.book=book;
        Bundle arguments = new Bundle();
        arguments.putSerializable("book", book);
        setArguments(arguments);
    }

    /**
     * Cover choice in order: a cached file book_img_<id>.jpg under G.picAddress, then the same
     * name from the server when G.isOnline(), else the bundled book_background drawable. E.g. id
     * 12 looks for book_img_12.jpg.
     */
    private void loadBookImage(int bookId){

        String url="http://books.example/img/asset/book_img_"+bookId+".jpg";
        String address=G.picAddress+"book_img_"+bookId+".jpg";

        File file=new File(address);

        if(file.exists()){
            Glide
                    .with(G.context)
                    .load(file)
                    .into(picImage);
        }else{

            if(G.isOnline()) {
                Glide
                        .with(G.context)
                        .load(url)
                        .into(picImage);
            }else{
                Glide
                        .with(G.context)
                        .load(R.drawable.book_background)
                        .into(picImage);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments are set, so the sheet
        // must have been built with the book constructor or restored by the system.
        book = (StructBookDetail) requireArguments().getSerializable("book");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_book_detail, container, false);

        TextView bookNameTxt = v.findViewById(R.id.txtBookName);
        TextView bookInformationTxt = v.findViewById(R.id.txtBookInformation);
        TextView authorTxt = v.findViewById(R.id.txtAuthor);
        picImage=v.findViewById(R.id.imgPic);

        bookNameTxt.setText(book.getTitle());
        bookInformationTxt.setText(book.getDescription());

        // A description of two characters or fewer is hidden; the text was already set above
        // either way.
        if(book.getDescription().length()<=2)
            bookInformationTxt.setVisibility(View.GONE);
        else
            bookInformationTxt.setVisibility(View.VISIBLE);

        // Authors that are null or two characters or fewer are hidden; otherwise they are inserted
        // into the author_is format string.
        if((book.getAuthors()==null)||(book.getAuthors().length()<=2))
            authorTxt.setVisibility(View.GONE);
        else {
            authorTxt.setVisibility(View.VISIBLE);
            authorTxt.setText(G.resources.getString(R.string.author_is, book.getAuthors()));
        }

        loadBookImage(book.getBookId());

        return v;
    }

}
