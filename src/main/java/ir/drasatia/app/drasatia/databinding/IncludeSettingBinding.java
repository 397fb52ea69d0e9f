/*
 * Gives typed access to the ten views of the include_setting layout under a LinearLayout root: an
 * ImageView, two nested LinearLayouts, a Switch and six TextViews. Both inflate overloads inflate
 * the layout and then call bind, which also works on a view inflated elsewhere. bind resolves the
 * ten ids in field order. The first one it cannot find ends the lookup with a NullPointerException
 * carrying that id's resource name, so a binding with a null field cannot be created.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final LinearLayout layoutFontSize;

  /**
   * Typed as the platform android.widget.Switch, so the view with this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch swNotification;

  @NonNull
  public final TextView tesxtView5;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textVifew6;

  @NonNull
  public final TextView txtFontName;

  @NonNull
  public final TextView txtFontSize;

  /**
   * Private; instances are made only by bind once every view has been found.
   */
  private IncludeSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView5,
      @NonNull LinearLayout layoutFont, @NonNull LinearLayout layoutFontSize,
      @NonNull Switch swNotification, @NonNull TextView tesxtView5, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textVifew6, @NonNull TextView txtFontName,
      @NonNull TextView txtFontSize) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.layoutFont = layoutFont;
    this.layoutFontSize = layoutFontSize;
    this.swNotification = swNotification;
    this.tesxtView5 = tesxtView5;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textVifew6 = textVifew6;
    this.txtFontName = txtFontName;
    this.txtFontSize = txtFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root, not parent. Attaching is then done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view being checked, so the message
      // after a break names the right one.
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layoutFont;
      LinearLayout layoutFont = rootView.findViewById(id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.layoutFontSize;
      LinearLayout layoutFontSize = rootView.findViewById(id);
      if (layoutFontSize == null) {
        break missingId;
      }

      id = R.id.swNotification;
      Switch swNotification = rootView.findViewById(id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.tesxtView5;
      TextView tesxtView5 = rootView.findViewById(id);
      if (tesxtView5 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textVifew6;
      TextView textVifew6 = rootView.findViewById(id);
      if (textVifew6 == null) {
        break missingId;
      }

      id = R.id.txtFontName;
      TextView txtFontName = rootView.findViewById(id);
      if (txtFontName == null) {
        break missingId;
      }

      id = R.id.txtFontSize;
      TextView txtFontSize = rootView.findViewById(id);
      if (txtFontSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root element type throws
      // ClassCastException rather than the missing-view error.
      return new IncludeSettingBinding((LinearLayout) rootView, imageView5, layoutFont,
          layoutFontSize, swNotification, tesxtView5, textView5, textView6, textVifew6, txtFontName,
          txtFontSize);
    }
    // getResourceName formats id as package:type/entry; this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
