/*
 * Holds direct references to the seven required views of the dialog_rahyafte layout, whose root is
 * a LinearLayout. Both inflate overloads create the tree and delegate to bind, which resolves the
 * IDs one after another and constructs the object only if all are present. The references never
 * change afterwards, and getRoot returns the root.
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

public final class DialogRahyafteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView txtPopupDescription;

  @NonNull
  public final TextView txtPopupLocation;

  @NonNull
  public final TextView txtPopupTitle;

  private DialogRahyafteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imgBook, @NonNull TextView textView18,
      @NonNull TextView txtPopupDescription, @NonNull TextView txtPopupLocation,
      @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imgBook = imgBook;
    this.textView18 = textView18;
    this.txtPopupDescription = txtPopupDescription;
    this.txtPopupLocation = txtPopupLocation;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRahyafteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRahyafteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and, if requested, added afterwards. Requesting attachment
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rahyafte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRahyafteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the lines after this block, leaving id set to the view that was
    // not found.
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

      // For example, if imgBook were missing, id would hold R.id.imgBook when the null check
      // breaks out, and the thrown message would name that ID.
      id = R.id.imgBook;
      ImageView imgBook = rootView.findViewById(id);
      if (imgBook == null) {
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

      id = R.id.txtPopupLocation;
      TextView txtPopupLocation = rootView.findViewById(id);
      if (txtPopupLocation == null) {
        break missingId;
      }

      id = R.id.txtPopupTitle;
      TextView txtPopupTitle = rootView.findViewById(id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The cast fails if the layout's root is
      // not a LinearLayout.
      return new DialogRahyafteBinding((LinearLayout) rootView, imageView3, imageView4, imgBook,
          textView18, txtPopupDescription, txtPopupLocation, txtPopupTitle);
    }
    // Resolves the failing numeric ID to its resource name, then throws so that no partly filled
    // binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
