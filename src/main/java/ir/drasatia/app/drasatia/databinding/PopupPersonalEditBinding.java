/*
 * Binds the personal-edit popup layout, exposing its EditText, image and two text buttons over a
 * RelativeLayout root. Either inflate overload loads the layout and passes the root to bind, which
 * finds each child by id and throws a NullPointerException naming the first missing one. No state
 * is kept beyond these references.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class PopupPersonalEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  private PopupPersonalEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtText,
      @NonNull ImageView imageView19, @NonNull TextView txtCancel, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.imageView19 = imageView19;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment; parent only supplies layout params, and addView
    // below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_personal_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order is edtText, imageView19, txtCancel, txtSave; with both txtCancel and txtSave
      // absent, the error names txtCancel, because the search stops there.
      id = R.id.edtText;
      EditText edtText = rootView.findViewById(id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = rootView.findViewById(id);
      if (txtSave == null) {
        break missingId;
      }

      // The root is cast without a check, so any other root type throws ClassCastException.
      return new PopupPersonalEditBinding((RelativeLayout) rootView, edtText, imageView19, txtCancel,
          txtSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
