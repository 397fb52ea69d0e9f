/*
 * Wraps the adapter_rahyafte_grid layout, keeping typed references to a CardView, an ImageView, an
 * inner LinearLayout and three TextViews beneath a LinearLayout root. Inflation always goes
 * through bind, which looks up each child once and builds the object only when all of them are
 * present. The public fields are final, so a holder of this binding reuses the same view
 * references instead of searching the tree again.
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

public final class AdapterRahyafteGridBinding implements ViewBinding {
  /**
   * Root handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtBookInformation;

  @NonNull
  public final TextView txtBookName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private AdapterRahyafteGridBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRoot,
      @NonNull ImageView imgPic, @NonNull LinearLayout layoutRoot, @NonNull TextView txtAuthor,
      @NonNull TextView txtBookInformation, @NonNull TextView txtBookName) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.imgPic = imgPic;
    this.layoutRoot = layoutRoot;
    this.txtAuthor = txtAuthor;
    this.txtBookInformation = txtBookInformation;
    this.txtBookName = txtBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRahyafteGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRahyafteGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, while a non-null parent still
    // shapes its layout params; attaching, if asked for, is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_rahyafte_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRahyafteGridBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The ID is written to id before each search, so when a lookup misses, the break carries that
    // ID out; with cvRoot absent, none of the five later lookups run.
    missingId: {
      id = R.id.cvRoot;
      CardView cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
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

      // Throws ClassCastException when the view given to bind is not a LinearLayout.
      return new AdapterRahyafteGridBinding((LinearLayout) rootView, cvRoot, imgPic, layoutRoot,
          txtAuthor, txtBookInformation, txtBookName);
    }
    // Resolves the ID to its package:type/name text for the message, for example one ending in
    // id/cvRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
