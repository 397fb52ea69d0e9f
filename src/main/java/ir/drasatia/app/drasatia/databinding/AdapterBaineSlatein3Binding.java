/*
 * Inflates the adapter_baine_slatein_3 layout and resolves nine of its child views by id into
 * final fields, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind. bind checks each id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so only a fully resolved set reaches the private constructor. getRoot returns
 * the top LinearLayout, which is the view callers place in a container.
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

public final class AdapterBaineSlatein3Binding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose top view is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgKind;

  /**
   * findViewById also tests the view it is called on, so this can be the same object as rootView
   * if the top view carries this id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonasebat;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWhen;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private AdapterBaineSlatein3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView33, @NonNull ImageView imgCategory, @NonNull ImageView imgKind,
      @NonNull LinearLayout layoutRoot, @NonNull TextView txtCategory, @NonNull TextView txtDate,
      @NonNull TextView txtMonasebat, @NonNull TextView txtTitle, @NonNull TextView txtWhen) {
    this.rootView = rootView;
    this.imageView33 = imageView33;
    this.imgCategory = imgCategory;
    this.imgKind = imgKind;
    this.layoutRoot = layoutRoot;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtMonasebat = txtMonasebat;
    this.txtTitle = txtTitle;
    this.txtWhen = txtWhen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaineSlatein3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaineSlatein3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the new view. Passing
    // false lets the parent supply only LayoutParams, and addView attaches the view afterwards, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.adapter_baine_slatein_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaineSlatein3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If imgCategory and txtDate are both absent,
      // imageView33 is found, the block is left at imgCategory, and only that name reaches the
      // message.
      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgKind;
      ImageView imgKind = rootView.findViewById(id);
      if (imgKind == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMonasebat;
      TextView txtMonasebat = rootView.findViewById(id);
      if (txtMonasebat == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWhen;
      TextView txtWhen = rootView.findViewById(id);
      if (txtWhen == null) {
        break missingId;
      }

      return new AdapterBaineSlatein3Binding((LinearLayout) rootView, imageView33, imgCategory,
          imgKind, layoutRoot, txtCategory, txtDate, txtMonasebat, txtTitle, txtWhen);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
