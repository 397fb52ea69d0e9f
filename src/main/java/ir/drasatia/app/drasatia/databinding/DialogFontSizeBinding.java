/*
 * Wraps the dialog_font_size layout in a typed holder of four RadioButtons and one TextView, with
 * the LinearLayout root. The inflate overloads build the tree and pass it to bind, and callers
 * that already own a tree call bind directly. bind looks each child up by id and passes the
 * results to the private constructor, so each public field it fills is non-null. A missing child
 * or a root that is not a LinearLayout stops bind with an exception.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class DialogFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbMedium;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioButton rbVeryLarge;

  @NonNull
  public final TextView textView4;

  /**
   * The constructor is private and its parameter order must match the call in bind. The four
   * RadioButton parameters share a type, so swapping two would compile but bind the wrong buttons.
   */
  private DialogFontSizeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbLarge,
      @NonNull RadioButton rbMedium, @NonNull RadioButton rbSmall,
      @NonNull RadioButton rbVeryLarge, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.rbLarge = rbLarge;
    this.rbMedium = rbMedium;
    this.rbSmall = rbSmall;
    this.rbVeryLarge = rbVeryLarge;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by hand, so attachToParent
    // true with a null parent throws on parent.addView.
    View root = inflater.inflate(R.layout.dialog_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFontSizeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order is rbLarge, rbMedium, rbSmall, rbVeryLarge, textView4, which is not size
      // order. The first null in this order decides which id the exception names.
      id = R.id.rbLarge;
      RadioButton rbLarge = rootView.findViewById(id);
      if (rbLarge == null) {
        break missingId;
      }

      id = R.id.rbMedium;
      RadioButton rbMedium = rootView.findViewById(id);
      if (rbMedium == null) {
        break missingId;
      }

      id = R.id.rbSmall;
      RadioButton rbSmall = rootView.findViewById(id);
      if (rbSmall == null) {
        break missingId;
      }

      id = R.id.rbVeryLarge;
      RadioButton rbVeryLarge = rootView.findViewById(id);
      if (rbVeryLarge == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new DialogFontSizeBinding((LinearLayout) rootView, rbLarge, rbMedium, rbSmall,
          rbVeryLarge, textView4);
    }
    // Reached only through a break, so id is the one that failed. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
