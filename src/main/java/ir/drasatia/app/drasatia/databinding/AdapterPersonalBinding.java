/*
 * Gives typed access to the adapter_personal layout: a CardView cvRoot, an ImageView imgMenu and
 * TextViews for description, kind and title beneath a LinearLayout root. The field set and lookup
 * order match AdapterFavoriteBinding, but inflation reads R.layout.adapter_personal. inflate
 * builds the views and calls bind; bind checks each id in turn and only constructs the binding
 * once all five children are found, so no public field is ever null.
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

public final class AdapterPersonalBinding implements ViewBinding {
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

  private AdapterPersonalBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRoot,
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
  public static AdapterPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_personal, parent, false);
    // The view is added manually after inflation rather than via attachToRoot, keeping the return
    // value the inflated root; this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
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

      return new AdapterPersonalBinding((LinearLayout) rootView, cvRoot, imgMenu, txtDescription,
          txtKind, txtTitle);
    }
    // Reached only after a break; id then still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
