/*
 * Binds the adapter_add_new_personal layout, a LinearLayout root holding an image, an inner linear
 * layout and a text view. Either inflate overload builds the tree and hands it to bind. bind
 * resolves the three children by id and returns the holder, or throws naming the first missing
 * one.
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

@SuppressWarnings("all")
public final class AdapterAddNewPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView8;

  /**
   * This view is found with findViewById, which also matches the view it is called on. It is
   * therefore the root itself if the layout gives the root this id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtText;

  private AdapterAddNewPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView8, @NonNull LinearLayout layoutRoot, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.layoutRoot = layoutRoot;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddNewPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddNewPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attaching happens through addView and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_add_new_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddNewPersonalBinding bind(@NonNull View rootView) {
    // A missing required child view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      return new AdapterAddNewPersonalBinding((LinearLayout) rootView, imageView8, layoutRoot,
          txtText);
    }
    // For example, a row layout that lacks txtText passes the first two checks and is reported by
    // the resource name of R.id.txtText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
