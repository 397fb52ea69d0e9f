/*
 * Binds the bottom_sheet_books layout to typed fields for two images, five text views and its root
 * LinearLayout. The inflate overloads inflate detached, optionally add the root to the parent, and
 * pass it to bind. bind resolves all seven children by id in declaration order before it builds
 * the instance. If any of them is missing it throws, naming that id, and no binding is returned.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class BottomSheetBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtBookInformation;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtViewBook;

  private BottomSheetBooksBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView30,
      @NonNull ImageView imageView38, @NonNull TextView textView23, @NonNull TextView txtAuthor,
      @NonNull TextView txtBookInformation, @NonNull TextView txtBookName,
      @NonNull TextView txtViewBook) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.imageView38 = imageView38;
    this.textView23 = textView23;
    this.txtAuthor = txtAuthor;
    this.txtBookInformation = txtBookInformation;
    this.txtBookName = txtBookName;
    this.txtViewBook = txtViewBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root,
    // and the attach happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBooksBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one shared error path handle every lookup: each failed check breaks
    // out with id still set to the view that was missing.
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = rootView.findViewById(id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtBookInformation;
      TextView txtBookInformation = rootView.findViewById(id);
      if (txtBookInformation == null) {
        break missingId;
      }

      id = R.id.txtBookName;
      TextView txtBookName = rootView.findViewById(id);
      if (txtBookName == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the six earlier views were all found.
      id = R.id.txtViewBook;
      TextView txtViewBook = rootView.findViewById(id);
      if (txtViewBook == null) {
        break missingId;
      }

      // The root cast happens only after every child was found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BottomSheetBooksBinding((LinearLayout) rootView, imageView30, imageView38,
          textView23, txtAuthor, txtBookInformation, txtBookName, txtViewBook);
    }
    // getResourceName maps the int id back to its name, e.g. a missing imageView38 gives a message
    // ending in id/imageView38.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
