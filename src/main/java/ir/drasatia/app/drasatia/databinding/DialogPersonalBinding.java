/*
 * Binds the dialog_personal layout and its eight required child views (three images and five text
 * views) under a LinearLayout root. Callers use an inflate overload or bind, and both paths
 * converge on bind's lookups in field order. Construction succeeds only when every ID resolves, so
 * the final public fields are never null, and getRoot returns the same root view that bind
 * received.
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

public final class DialogPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView txtPopupDescription;

  @NonNull
  public final TextView txtPopupHadis;

  @NonNull
  public final TextView txtPopupMonasebat;

  @NonNull
  public final TextView txtPopupTitle;

  /**
   * Reachable only from bind, which has already confirmed that each argument is non-null.
   */
  private DialogPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView20, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView textView18,
      @NonNull TextView txtPopupDescription, @NonNull TextView txtPopupHadis,
      @NonNull TextView txtPopupMonasebat, @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView18 = textView18;
    this.txtPopupDescription = txtPopupDescription;
    this.txtPopupHadis = txtPopupHadis;
    this.txtPopupMonasebat = txtPopupMonasebat;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout parameters resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, then adds the view manually.
    // The parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any missing view into a jump to the exception at the end. id is
    // updated before each lookup, so it always identifies the view that was not found.
    missingId: {
      // The type is inferred from the variable, so a view with this ID but another class throws
      // ClassCastException rather than counting as missing.
      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.txtPopupDescription;
      TextView txtPopupDescription = rootView.findViewById(id);
      if (txtPopupDescription == null) {
        break missingId;
      }

      id = R.id.txtPopupHadis;
      TextView txtPopupHadis = rootView.findViewById(id);
      if (txtPopupHadis == null) {
        break missingId;
      }

      id = R.id.txtPopupMonasebat;
      TextView txtPopupMonasebat = rootView.findViewById(id);
      if (txtPopupMonasebat == null) {
        break missingId;
      }

      id = R.id.txtPopupTitle;
      TextView txtPopupTitle = rootView.findViewById(id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      // All eight views were found. The root is cast, so a layout whose top element is not a
      // LinearLayout throws here.
      return new DialogPersonalBinding((LinearLayout) rootView, imageView20, imageView3, imageView4,
          textView18, txtPopupDescription, txtPopupHadis, txtPopupMonasebat, txtPopupTitle);
    }
    // getResourceName turns the numeric ID into a name such as one ending in "id/txtPopupHadis"
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
