/*
 * Binds the bottom_sheet_font_size layout, giving typed access to two CardViews, four images,
 * three text views and the root LinearLayoutCompat. The root is also exposed as layoutBottomSheet.
 * inflate produces the view detached, attaches it only on request, and always finishes in bind.
 * bind looks up each child by id in declaration order and either returns a complete binding or
 * throws, naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class BottomSheetFontSizeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills layoutBottomSheet with this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvDone;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imgZoomIn;

  @NonNull
  public final ImageView imgZoomOut;

  /**
   * Set by casting the root rather than by id lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayoutCompat layoutBottomSheet;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView txtTest;

  private BottomSheetFontSizeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvCancel, @NonNull CardView cvDone, @NonNull ImageView imageView39,
      @NonNull ImageView imageView40, @NonNull ImageView imgZoomIn, @NonNull ImageView imgZoomOut,
      @NonNull LinearLayoutCompat layoutBottomSheet, @NonNull TextView textView13,
      @NonNull TextView textView25, @NonNull TextView txtTest) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvDone = cvDone;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imgZoomIn = imgZoomIn;
    this.imgZoomOut = imgZoomOut;
    this.layoutBottomSheet = layoutBottomSheet;
    this.textView13 = textView13;
    this.textView25 = textView25;
    this.txtTest = txtTest;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; the addView below performs the attach when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.bottom_sheet_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFontSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id set to the missing view's id
    // for the message after the block.
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = rootView.findViewById(id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvDone;
      CardView cvDone = rootView.findViewById(id);
      if (cvDone == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imgZoomIn;
      ImageView imgZoomIn = rootView.findViewById(id);
      if (imgZoomIn == null) {
        break missingId;
      }

      id = R.id.imgZoomOut;
      ImageView imgZoomOut = rootView.findViewById(id);
      if (imgZoomOut == null) {
        break missingId;
      }

      // This cast comes after the six earlier lookups and before the three text views. If the root
      // is not a LinearLayoutCompat, ClassCastException is thrown at this point, even when a later
      // id would also be missing.
      LinearLayoutCompat layoutBottomSheet = (LinearLayoutCompat) rootView;

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.txtTest;
      TextView txtTest = rootView.findViewById(id);
      if (txtTest == null) {
        break missingId;
      }

      // Reached only when all nine id lookups returned a view; the root is passed twice, once as
      // rootView and once as layoutBottomSheet.
      return new BottomSheetFontSizeBinding((LinearLayoutCompat) rootView, cvCancel, cvDone,
          imageView39, imageView40, imgZoomIn, imgZoomOut, layoutBottomSheet, textView13,
          textView25, txtTest);
    }
    // Turns the failed id into its resource name, e.g. a layout lacking cvDone produces a message
    // ending in id/cvDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
