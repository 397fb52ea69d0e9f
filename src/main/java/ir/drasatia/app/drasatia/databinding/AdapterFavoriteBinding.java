/*
 * Holds the views of the adapter_favorite layout: the root LinearLayout, a CardView, a menu
 * ImageView and three TextViews. inflate creates the hierarchy from R.layout.adapter_favorite and
 * hands it to bind, which looks up each child by id in a fixed order and stores them in public
 * final fields, so after construction every field is non-null. A caller holding a view built
 * elsewhere from the same layout can call bind directly.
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

public final class AdapterFavoriteBinding implements ViewBinding {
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

  private AdapterFavoriteBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRoot,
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
  public static AdapterFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_favorite, parent, false);
    // Attachment is done by hand after inflating with attachToRoot false, so the returned root is
    // always the inflated view and never the parent; parent must be non-null whenever this branch
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Lookups run cvRoot, imgMenu, txtDescription, txtKind, txtTitle; if both imgMenu and
      // txtTitle are absent, only imgMenu is named in the exception.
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

      return new AdapterFavoriteBinding((LinearLayout) rootView, cvRoot, imgMenu, txtDescription,
          txtKind, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
