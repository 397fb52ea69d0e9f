/*
 * Inflates the adapter_books_items layout and resolves nine views by id, among them a CardView, a
 * ProgressBar and a ConstraintLayout, into final fields. The inflate overloads create the tree and
 * pass it to bind. bind checks each id in turn and throws a NullPointerException naming the first
 * one absent, so a returned binding has every field non-null. getRoot gives the top LinearLayout,
 * which is the view callers attach to a container.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class AdapterBooksItemsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout with another top element type fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBook;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imgBookPic;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout layoutBooks;

  /**
   * Typed as a ConstraintLayout while the root is a LinearLayout, so this is always a descendant
   * of the root, never the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtBookName;

  /**
   * Reached only from bind, after every argument has been found and checked for null.
   */
  private AdapterBooksItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBook,
      @NonNull ImageView imageView29, @NonNull ImageView imageView37,
      @NonNull ImageView imgBookPic, @NonNull ImageView imgState, @NonNull LinearLayout layoutBooks,
      @NonNull ConstraintLayout layoutRoot, @NonNull ProgressBar progress,
      @NonNull TextView txtBookName) {
    this.rootView = rootView;
    this.cvBook = cvBook;
    this.imageView29 = imageView29;
    this.imageView37 = imageView37;
    this.imgBookPic = imgBookPic;
    this.imgState = imgState;
    this.layoutBooks = layoutBooks;
    this.layoutRoot = layoutRoot;
    this.progress = progress;
    this.txtBookName = txtBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBooksItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the root's layout_ attributes get no LayoutParams
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBooksItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated view instead of the parent. addView below attaches
    // it when requested, and bind always receives the item root.
    View root = inflater.inflate(R.layout.adapter_books_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBooksItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order sets the reported id. If cvBook is found but both layoutRoot and txtBookName
      // are absent, the block is left at layoutRoot, the seventh check, and txtBookName is never
      // looked up.
      id = R.id.cvBook;
      CardView cvBook = rootView.findViewById(id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imgBookPic;
      ImageView imgBookPic = rootView.findViewById(id);
      if (imgBookPic == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.layoutBooks;
      LinearLayout layoutBooks = rootView.findViewById(id);
      if (layoutBooks == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtBookName;
      TextView txtBookName = rootView.findViewById(id);
      if (txtBookName == null) {
        break missingId;
      }

      // The root cast runs only after all nine views are found, so a missing child is reported
      // ahead of a wrong root type.
      return new AdapterBooksItemsBinding((LinearLayout) rootView, cvBook, imageView29, imageView37,
          imgBookPic, imgState, layoutBooks, layoutRoot, progress, txtBookName);
    }
    // The resource name comes back as package:type/entry and is joined to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
