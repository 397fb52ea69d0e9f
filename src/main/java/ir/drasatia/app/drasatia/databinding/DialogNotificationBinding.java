/*
 * Binds the dialog_notification layout, with a LinearLayout root, to seven required child views:
 * two images and five text views. Inflating goes through bind, which checks each ID in turn and
 * builds the object only when none is missing. The fields are final and set once, and getRoot
 * exposes the root for display.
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

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView txtLinks;

  @NonNull
  public final TextView txtPopupDate;

  @NonNull
  public final TextView txtPopupDescription;

  @NonNull
  public final TextView txtPopupTitle;

  private DialogNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView textView18, @NonNull TextView txtLinks,
      @NonNull TextView txtPopupDate, @NonNull TextView txtPopupDescription,
      @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView18 = textView18;
    this.txtLinks = txtLinks;
    this.txtPopupDate = txtPopupDate;
    this.txtPopupDescription = txtPopupDescription;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent, leaving the root unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below. A null parent together with
    // attachToParent set to true fails at that call.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the error path, with id still naming that
    // view.
    missingId: {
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

      id = R.id.txtLinks;
      TextView txtLinks = rootView.findViewById(id);
      if (txtLinks == null) {
        break missingId;
      }

      id = R.id.txtPopupDate;
      TextView txtPopupDate = rootView.findViewById(id);
      if (txtPopupDate == null) {
        break missingId;
      }

      id = R.id.txtPopupDescription;
      TextView txtPopupDescription = rootView.findViewById(id);
      if (txtPopupDescription == null) {
        break missingId;
      }

      id = R.id.txtPopupTitle;
      TextView txtPopupTitle = rootView.findViewById(id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new DialogNotificationBinding((LinearLayout) rootView, imageView3, imageView4,
          textView18, txtLinks, txtPopupDate, txtPopupDescription, txtPopupTitle);
    }
    // Example: if txtLinks were absent, the lookups for imageView3, imageView4 and textView18
    // succeed, id becomes R.id.txtLinks, and the exception message ends with "id/txtLinks".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
