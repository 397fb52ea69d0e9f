/*
 * Wraps the adapter_search layout, holding a CardView, an ImageView and three TextViews found
 * beneath a LinearLayout root. A view reaches bind either from one of the inflate methods or
 * directly from the caller; bind looks up all five children once and refuses to build the object
 * if any is absent. The resulting fields are final and non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class AdapterSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtKind;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind calls it only after all five children were found.
   */
  private AdapterSearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRoot,
      @NonNull ImageView imgMenu, @NonNull TextView txtDescription, @NonNull TextView txtKind,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.imgMenu = imgMenu;
    this.txtDescription = txtDescription;
    this.txtKind = txtKind;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the parent only lends layout params; the optional addView
    // below then attaches it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each findViewById, so on a miss the break carries the ID of that view;
    // later lookups are skipped.
    missingId: {
      id = R.id.cvRoot;
      CardView cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtKind;
      TextView txtKind = rootView.findViewById(id);
      if (txtKind == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new AdapterSearchBinding((LinearLayout) rootView, cvRoot, imgMenu, txtDescription,
          txtKind, txtTitle);
    }
    // getResourceName yields text such as one ending in id/txtKind, naming the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
