/*
 * Wraps the adapter_rahyafte_final layout, holding typed references to its root LinearLayout, two
 * ImageViews, an inner LinearLayout and three TextViews. Both inflate methods end in bind, and a
 * caller that already has the inflated view can call bind directly. bind resolves every reference
 * once, up front, so the public fields stay non-null for the life of the object and no later
 * lookups are needed.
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

public final class AdapterRahyafteFinalBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView7;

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
   * Private, so an instance exists only after bind has found all six child views.
   */
  private AdapterRahyafteFinalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView7, @NonNull ImageView imgPic, @NonNull LinearLayout layoutRoot,
      @NonNull TextView txtAuthor, @NonNull TextView txtBookInformation,
      @NonNull TextView txtBookName) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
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
  public static AdapterRahyafteFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRahyafteFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params
    // here and the adding happens in the next step; a true attachToParent with a null parent
    // throws at parent.addView.
    View root = inflater.inflate(R.layout.adapter_rahyafte_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRahyafteFinalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was absent; checks run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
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

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new AdapterRahyafteFinalBinding((LinearLayout) rootView, imageView7, imgPic,
          layoutRoot, txtAuthor, txtBookInformation, txtBookName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing imgPic
    // gives a message ending in id/imgPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
