/*
 * Wraps the dialog_font_name layout in a typed holder of three RadioButtons and one TextView, with
 * the LinearLayout root. The inflate overloads build the tree and pass it to bind, and callers
 * that already own a tree call bind directly. bind finds each child by id and passes them to the
 * private constructor. A missing child ends in a NullPointerException that names its id, so no
 * holder exists with a null field.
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

public final class DialogFontNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbNazanin;

  @NonNull
  public final RadioButton rbSans;

  @NonNull
  public final RadioButton rbYekan;

  @NonNull
  public final TextView textView7;

  private DialogFontNameBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbNazanin,
      @NonNull RadioButton rbSans, @NonNull RadioButton rbYekan, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.rbNazanin = rbNazanin;
    this.rbSans = rbSans;
    this.rbYekan = rbYekan;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is returned typed as LinearLayout, the type it was cast to in bind.
    return rootView;
  }

  @NonNull
  public static DialogFontNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false and attaching is done by hand below. So attachToParent
    // true needs a non-null parent, and if bind then fails, the root is already in parent.
    View root = inflater.inflate(R.layout.dialog_font_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontNameBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order is rbNazanin, rbSans, rbYekan, textView7. If both rbSans and textView7
      // are absent, only rbSans is reported, because the block exits at the first null.
      id = R.id.rbNazanin;
      RadioButton rbNazanin = rootView.findViewById(id);
      if (rbNazanin == null) {
        break missingId;
      }

      id = R.id.rbSans;
      RadioButton rbSans = rootView.findViewById(id);
      if (rbSans == null) {
        break missingId;
      }

      id = R.id.rbYekan;
      RadioButton rbYekan = rootView.findViewById(id);
      if (rbYekan == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new DialogFontNameBinding((LinearLayout) rootView, rbNazanin, rbSans, rbYekan,
          textView7);
    }
    // Reached only through a break, so id is the one that failed. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
