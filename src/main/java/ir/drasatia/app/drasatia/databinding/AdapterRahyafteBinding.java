/*
 * Wraps the adapter_rahyafte layout: under a LinearLayout root sit a CardView cvRoot, two
 * ImageViews imgFavorite and imgShare, and TextViews for description, location and title. Callers
 * go through either inflate overload or through bind with a view already inflated from this
 * layout; all paths end in bind, which fetches the six children by id and passes them with the
 * cast root to the private constructor. Lookups stop at the first absent id and throw, so a
 * returned binding always has all seven references set.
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

public final class AdapterRahyafteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTitle;

  private AdapterRahyafteBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRoot,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgShare,
      @NonNull TextView txtDescription, @NonNull TextView txtLocation,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.imgFavorite = imgFavorite;
    this.imgShare = imgShare;
    this.txtDescription = txtDescription;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRahyafteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and its
    // root carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRahyafteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned object the inflated root; attachment,
    // when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_rahyafte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRahyafteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.cvRoot;
      CardView cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      // imgShare is checked after imgFavorite, so when both are absent the exception names
      // imgFavorite.
      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the top of the layout is a LinearLayout; a root of another type causes a
      // ClassCastException.
      return new AdapterRahyafteBinding((LinearLayout) rootView, cvRoot, imgFavorite, imgShare,
          txtDescription, txtLocation, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
