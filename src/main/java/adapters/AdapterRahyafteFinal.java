/*
 * Lists StructBookDetail books with a cover, title, author, description and download control, and
 * opens ActivityBookDetail for a tapped book. Binding highlights the search query in red in the
 * title. It shows the cover from a local file named by book id, or a placeholder. It sets the
 * download row from the book's isDownloading and isBookDownloaded flags. Tapping the download row
 * sets the downloading flag and asks ServerCall for the book's detail. The listener callbacks then
 * update the flags and call notifyDataSetChanged, so rebinding redraws the progress bar, icon and
 * label from the new flags. The two static helpers convert between dp and pixels using the screen
 * density.
 */
package adapters;

import activities.ActivityBookDetail;
import activities.G;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import database.StructBookDetail;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.io.File;
import java.util.ArrayList;

import listener.OnServerResponseListener;

import server.ServerCall;

public class AdapterRahyafteFinal extends RecyclerView.Adapter<AdapterRahyafteFinal.AdapterItemsCompleteViewHolder> {

    private ArrayList<StructBookDetail> items = new ArrayList<>();
    /**
     * Search text to highlight; null or empty means titles are shown plain.
     */
    private String query;


    public AdapterRahyafteFinal(ArrayList<StructBookDetail> items, String query) {
        this.items = items;
        this.query = query;

    }

    /**
     * Scales by densityDpi / 160, the baseline density. At 480 dpi the factor is 3, so 10 dp gives
     * 30 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * The inverse of convertDpToPixel: at 480 dpi, 30 px gives 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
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

        final StructBookDetail book = items.get(i);
        PersianNumberFormater persianNumberFormater = new PersianNumberFormater();

        // highlight the search query inside the title
        if (query != null && query.length() > 0) {
            // Colors only the first match, and the match is case-sensitive. For the title "History
            // of Art" and the query "of", indexOf gives 8, so characters 8 up to 10 turn red.
            Spannable spannable = new SpannableString(book.getTitle());

            spannable.setSpan(new ForegroundColorSpan(Color.RED), book.getTitle().indexOf(query), book.getTitle().indexOf(query) + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtBookName.setText(spannable);
        }
        else {
            holder.txtBookName.setText(book.getTitle());
        }



        // The title size comes from FONT_SIZE with a default of 18 here, larger than the 14 the
        // other lists use.
        holder.txtBookName.setTextSize(G.preferences.getInt("FONT_SIZE", 18));


        // An authors string of 5 characters or fewer is treated as empty and hides the author
        // line.
        if (book.getAuthors().length() > 5) {
            holder.txtAuthor.setVisibility(View.VISIBLE);
            holder.txtAuthor.setText(G.resources.getString(R.string.author_is,book.getAuthors()));
        } else {
            holder.txtAuthor.setVisibility(View.GONE);
        }

        holder.txtBookInformation.setText(book.getDescription());

        // A description of 2 characters or fewer hides the information line.
        if (book.getDescription().length() <= 2)
            holder.txtBookInformation.setVisibility(View.GONE);
        else
            holder.txtBookInformation.setVisibility(View.VISIBLE);
// These two calls run after the checks above, so the information and author lines end up hidden
// whatever those checks chose.
holder.txtBookInformation.setVisibility(View.GONE);
        holder.txtAuthor.setVisibility(View.GONE);
            String url = "http://books.example/img/asset/book_img_" + book.getBookId() + ".jpg";
        // The cover path is G.picAddress plus book_img_<bookId>.jpg; book 12 maps to
        // book_img_12.jpg in that folder.
        String fileAddress = G.picAddress + "book_img_" + book.getBookId() + ".jpg";

        File myFile = new File(fileAddress);

        // Only a cover already on disk is shown; otherwise the placeholder drawable loads. Either
        // way Glide replaces whatever a recycled row showed before.
        if (myFile.exists()) {

            Glide.with(G.context).load(myFile).into(holder.imgPic);

        }


        else {

            Glide.with(G.context).load(R.drawable.book_background).into(holder.imgPic);

        }




        // Both blocks depend only on the stored flags, so a rebind after a callback redraws the
        // row correctly. A downloaded book hides the download icon even if the first block showed
        // it.
        if (book.isDownloading()) {
            holder.progres.setVisibility(View.VISIBLE);
            holder.imgDownload.setVisibility(View.GONE);
        } else {
            holder.progres.setVisibility(View.GONE);
            holder.imgDownload.setVisibility(View.VISIBLE);
        }

        if (book.isBookDownloaded()) {
            holder.imgDownload.setVisibility(View.GONE);
            holder.txtDownload.setTextColor(G.resources.getColor(R.color.Chartreuse));
            holder.txtDownload.setText(G.resources.getString(R.string.book_is_downloaded));
        } else {
            holder.txtDownload.setTextColor(G.resources.getColor(R.color.light_red));
            holder.txtDownload.setText(G.resources.getString(R.string.book_is_not_downloaded));
            holder.imgDownload.setVisibility(View.VISIBLE);
        }


        // Does nothing once the book is downloaded. Otherwise it starts a request only when online
        // and when no request for this book is running, so repeated taps do not start a second
        // one.
        holder.layoutDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!book.isBookDownloaded()) {

                    if (G.isOnline() && !book.isDownloading()) {

                        // The flag and views change before the request, so the row shows progress
                        // at once. Later rebinds keep showing it until a callback clears the flag.
                        book.setDownloading(true);
                        holder.progres.setVisibility(View.VISIBLE);
                        holder.imgDownload.setVisibility(View.GONE);


                        OnServerResponseListener listener = new OnServerResponseListener() {
                            @Override
                            public void onProgress() {

                            }

                            @Override
                            public void onUpdated(int ver) {

                                // Success clears the downloading flag, marks the book as
                                // downloaded and rebinds all rows, so the label switches to the
                                // downloaded text and color.
                                book.setDownloading(false);
                                book.setBookDownloaded(true);
                                notifyDataSetChanged();

                            }

                            @Override
                            public void onNoUpdateAvailable() {

                            }

                            @Override
                            public void onFailed() {
                                // Failure clears both flags, so the row returns to the download
                                // icon and the user can tap again.
                                book.setDownloading(false);
                                book.setBookDownloaded(false);
                                notifyDataSetChanged();
                            }
                        };
                        // The request is keyed by the book's id, and its outcome reaches this row
                        // only through the listener above.
                        ServerCall.prepare(G.context).getBookDetail(listener, book.getBookId());

                    } else {
                        // Shown when the device is offline or when a download for this book is
                        // already running.
                        Toast.makeText(G.context, R.string.we_cant_get_date_try_later, Toast.LENGTH_LONG).show();

                    }


                }

            }
        });




        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // From API 21, scene transitions are available. The title and cover are paired
                // with the names "txtBookName" and "imgPic" so the detail screen can animate from
                // them. Older versions start the activity without the animation.
                if (Build.VERSION.SDK_INT >= 21){

                    Intent intent = new Intent(G.context, ActivityBookDetail.class);
                    // ActivityBookDetail receives the book through the "bookId" extra on both
                    // paths.
                    intent.putExtra("bookId", book.getBookId());

                    Pair<View, String> p1 = Pair.create((View) holder.txtBookName, "txtBookName");
                    Pair<View, String> p3 = Pair.create((View)holder.imgPic, "imgPic");


                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(G.currentActivity, p1, p3);

                    G.currentActivity.startActivity(intent, options.toBundle());
                }
                else {
                    Intent intent = new Intent(G.currentActivity, ActivityBookDetail.class);
                    intent.putExtra("bookId", book.getBookId());
                    G.currentActivity.startActivity(intent);
                }




            }
        });

    }


    @Override
    public AdapterItemsCompleteViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater inflater = G.inflater;
        // attachToRoot is false so the RecyclerView can attach the row itself while the parent
        // supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_rahyafte_final_2, viewGroup, false);
        return new AdapterItemsCompleteViewHolder(view);
    }

    /**
     * Holds the row's views, found once per inflated row, including the progress bar and the
     * download layout that the download flags toggle.
     */
    public static class AdapterItemsCompleteViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtBookInformation;
        protected TextView txtBookName;
        protected TextView txtAuthor;
        protected TextView txtDownload;
        protected ImageView imgPic;
        protected ImageView imgDownload;

        protected ViewGroup layoutRoot;
        protected ViewGroup layoutDownload;
        protected ProgressBar progres;


        public AdapterItemsCompleteViewHolder(View v) {
            super(v);

            txtBookInformation = (TextView) v.findViewById(R.id.txtBookInformation);
            txtBookName = (TextView) v.findViewById(R.id.txtBookName);
            txtAuthor = (TextView) v.findViewById(R.id.txtAuthor);
            txtDownload = (TextView) v.findViewById(R.id.txtDownload);
            imgPic = (ImageView) v.findViewById(R.id.imgPic);
            imgDownload = (ImageView) v.findViewById(R.id.imgDownload);


            layoutRoot = (ViewGroup) v.findViewById(R.id.layoutRoot);
            layoutDownload = (ViewGroup) v.findViewById(R.id.layoutDownload);
            progres = (ProgressBar) v.findViewById(R.id.progres);


        }
    }
}
