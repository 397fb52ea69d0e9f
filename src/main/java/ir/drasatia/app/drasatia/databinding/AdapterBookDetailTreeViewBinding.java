/*
 * Inflates the adapter_book_detail_tree_view layout and resolves four views by id into final
 * fields. Each inflate call passes its result to bind. bind returns a binding only when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first absent id. getRoot
 * returns the top LinearLayout.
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

public final class AdapterBookDetailTreeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlace;

  /**
   * findViewById also matches the view it runs on, so this may be the root itself if the top
   * LinearLayout carries this id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private AdapterBookDetailTreeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlace, @NonNull LinearLayout layoutRoot,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPlace = imgPlace;
    this.layoutRoot = layoutRoot;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookDetailTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookDetailTreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new view rather than the parent. The optional addView below
    // attaches it, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.adapter_book_detail_tree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookDetailTreeViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // With imgPlace found and layoutRoot missing, the block is left at the second lookup, and
      // the error names layoutRoot.
      id = R.id.imgPlace;
      ImageView imgPlace = rootView.findViewById(id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AdapterBookDetailTreeViewBinding((LinearLayout) rootView, imgPlace, layoutRoot,
          txtDescription, txtTitle);
    }
    // The resource name in package:type/entry form is appended, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
