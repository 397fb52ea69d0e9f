/*
 * Binds the personal-detail popup layout, holding an image and four TextViews over a
 * RelativeLayout root. Either inflate overload loads the layout and passes its root to bind; bind
 * looks up every child in a fixed order and throws a NullPointerException with the resource name
 * of the first id it cannot find. The binding stores only these view references.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class PopupPersonalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtText;

  private PopupPersonalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView19, @NonNull TextView txtAdd, @NonNull TextView txtCancel,
      @NonNull TextView txtDelete, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.txtAdd = txtAdd;
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only shapes the layout params, and when
    // attachToParent is true addView attaches the root, so parent must be non-null.
    View root = inflater.inflate(R.layout.popup_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Example: if txtDelete is missing, imageView19, txtAdd and txtCancel are found, id is then
      // R.id.txtDelete at the break, and txtText is never looked up.
      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = rootView.findViewById(id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new PopupPersonalDetailBinding((RelativeLayout) rootView, imageView19, txtAdd,
          txtCancel, txtDelete, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
