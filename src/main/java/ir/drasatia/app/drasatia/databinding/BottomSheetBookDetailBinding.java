/*
 * Binds the bottom_sheet_book_detail layout, exposing an image, three text views and the root
 * LinearLayoutCompat under two names. inflate creates the view detached, attaches it only on
 * request, and then calls bind. bind finds the children by id in order, and it throws naming the
 * first missing one.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class BottomSheetBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgPic;

  /**
   * Filled by casting the root, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayoutCompat layoutBottomSheet;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtBookInformation;

  @NonNull
  public final TextView txtBookName;

  private BottomSheetBookDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgPic, @NonNull LinearLayoutCompat layoutBottomSheet,
      @NonNull TextView txtAuthor, @NonNull TextView txtBookInformation,
      @NonNull TextView txtBookName) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.layoutBottomSheet = layoutBottomSheet;
    this.txtAuthor = txtAuthor;
    this.txtBookInformation = txtBookInformation;
    this.txtBookName = txtBookName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; the explicit addView decides whether the
    // root is attached.
    View root = inflater.inflate(R.layout.bottom_sheet_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break lands after the block with the id of the view
    // that was not found.
    missingId: {
      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // This cast runs before txtAuthor is looked up. If the root is not a LinearLayoutCompat,
      // ClassCastException is thrown even when later ids are missing.
      LinearLayoutCompat layoutBottomSheet = (LinearLayoutCompat) rootView;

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

      return new BottomSheetBookDetailBinding((LinearLayoutCompat) rootView, imgPic,
          layoutBottomSheet, txtAuthor, txtBookInformation, txtBookName);
    }
    // The resource name gives a readable message, e.g. one ending in id/txtBookName when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
