/*
 * Wraps the view tree of the adapter_widget_2 layout so callers reach its two images, six text
 * views and root LinearLayout through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves each child once and builds the instance. bind can also be
 * called directly on a view that was inflated elsewhere. In every case bind is where this class
 * checks that the layout holds the expected ids, and it fails on the first one it cannot find.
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

public final class AdapterWidget2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCategory;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtPopupDate;

  @NonNull
  public final TextView txtPopupDescription;

  @NonNull
  public final TextView txtPopupMonasebat;

  @NonNull
  public final TextView txtPopupTime;

  @NonNull
  public final TextView txtPopupTitle;

  private AdapterWidget2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView imgCategory, @NonNull LinearLayout layoutRoot,
      @NonNull TextView txtCategory, @NonNull TextView txtPopupDate,
      @NonNull TextView txtPopupDescription, @NonNull TextView txtPopupMonasebat,
      @NonNull TextView txtPopupTime, @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imgCategory = imgCategory;
    this.layoutRoot = layoutRoot;
    this.txtCategory = txtCategory;
    this.txtPopupDate = txtPopupDate;
    this.txtPopupDescription = txtPopupDescription;
    this.txtPopupMonasebat = txtPopupMonasebat;
    this.txtPopupTime = txtPopupTime;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params for the root
    // without attaching it; the addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.adapter_widget_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidget2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it holding
    // the first id that was not found. The code after the block turns that id into the error
    // message; a successful run returns from inside the block and never reaches it.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      // The root doubles as layoutRoot. This cast throws ClassCastException if the layout's root
      // is not a LinearLayout, and it runs before the remaining text views are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txtCategory;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtPopupDate;
      TextView txtPopupDate = rootView.findViewById(id);
      if (txtPopupDate == null) {
        break missingId;
      }

      id = R.id.txtPopupDescription;
      TextView txtPopupDescription = rootView.findViewById(id);
      if (txtPopupDescription == null) {
        break missingId;
      }

      id = R.id.txtPopupMonasebat;
      TextView txtPopupMonasebat = rootView.findViewById(id);
      if (txtPopupMonasebat == null) {
        break missingId;
      }

      id = R.id.txtPopupTime;
      TextView txtPopupTime = rootView.findViewById(id);
      if (txtPopupTime == null) {
        break missingId;
      }

      id = R.id.txtPopupTitle;
      TextView txtPopupTitle = rootView.findViewById(id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      return new AdapterWidget2Binding((LinearLayout) rootView, imageView4, imgCategory,
          layoutRoot, txtCategory, txtPopupDate, txtPopupDescription, txtPopupMonasebat,
          txtPopupTime, txtPopupTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // txtPopupTime yields a message ending in id/txtPopupTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
