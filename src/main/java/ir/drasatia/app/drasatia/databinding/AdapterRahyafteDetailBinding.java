/*
 * Maps the adapter_rahyafte_detail layout onto fields: an ImageView imageView7, a LinearLayout
 * layoutRoot and TextViews txtBookName and txtDescription inside a LinearLayout root. inflate
 * produces the hierarchy and bind looks up the four children by id in declaration order, building
 * the binding only when all are present and otherwise throwing with the absent id's name.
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

public final class AdapterRahyafteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtDescription;

  private AdapterRahyafteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView7, @NonNull LinearLayout layoutRoot,
      @NonNull TextView txtBookName, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.layoutRoot = layoutRoot;
    this.txtBookName = txtBookName;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRahyafteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRahyafteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is left to the check below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_rahyafte_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRahyafteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      // findViewById also tests rootView's own id, so layoutRoot may be the root itself if the
      // root bears that id.
      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.txtBookName;
      TextView txtBookName = rootView.findViewById(id);
      if (txtBookName == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      return new AdapterRahyafteDetailBinding((LinearLayout) rootView, imageView7, layoutRoot,
          txtBookName, txtDescription);
    }
    // At this point id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
