/*
 * Binds the adapter_widget layout, which has the same views as adapter_widget_2 plus two more text
 * views, txtPopupHadisAr and txtPopupHadisFarsi. Its fields give typed access to two images, eight
 * text views, a LinearLayout found by id and the root. The inflate overloads inflate the layout
 * detached, optionally attach it to the parent, and pass it to bind. bind looks up all eleven
 * children in a fixed order and returns a fully populated instance, or throws naming the first id
 * it could not find.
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

public final class AdapterWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCategory;

  /**
   * Unlike the adapter_widget_2 binding, this is a lookup by R.id.layoutRoot rather than the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtPopupDate;

  @NonNull
  public final TextView txtPopupDescription;

  @NonNull
  public final TextView txtPopupHadisAr;

  @NonNull
  public final TextView txtPopupHadisFarsi;

  @NonNull
  public final TextView txtPopupMonasebat;

  @NonNull
  public final TextView txtPopupTime;

  @NonNull
  public final TextView txtPopupTitle;

  private AdapterWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView imgCategory, @NonNull LinearLayout layoutRoot,
      @NonNull TextView txtCategory, @NonNull TextView txtPopupDate,
      @NonNull TextView txtPopupDescription, @NonNull TextView txtPopupHadisAr,
      @NonNull TextView txtPopupHadisFarsi, @NonNull TextView txtPopupMonasebat,
      @NonNull TextView txtPopupTime, @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imgCategory = imgCategory;
    this.layoutRoot = layoutRoot;
    this.txtCategory = txtCategory;
    this.txtPopupDate = txtPopupDate;
    this.txtPopupDescription = txtPopupDescription;
    this.txtPopupHadisAr = txtPopupHadisAr;
    this.txtPopupHadisFarsi = txtPopupHadisFarsi;
    this.txtPopupMonasebat = txtPopupMonasebat;
    this.txtPopupTime = txtPopupTime;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so the parent's layout params still apply;
    // attaching is done by hand below so that bind always receives the new root and not the
    // parent.
    View root = inflater.inflate(R.layout.adapter_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the view
    // that was missing. Only a full set of non-null views reaches the return inside the block.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on. layoutRoot may therefore be the root
      // itself, if the root carries this id, or any descendant that does.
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

      id = R.id.txtPopupHadisAr;
      TextView txtPopupHadisAr = rootView.findViewById(id);
      if (txtPopupHadisAr == null) {
        break missingId;
      }

      id = R.id.txtPopupHadisFarsi;
      TextView txtPopupHadisFarsi = rootView.findViewById(id);
      if (txtPopupHadisFarsi == null) {
        break missingId;
      }

      id = R.id.txtPopupMonasebat;
      TextView txtPopupMonasebat = rootView.findViewById(id);
      if (txtPopupMonasebat == null) {
        break missingId;
      }

      id = R.id.txtPopupTime;
      TextView txtPopupTime = rootView.findViewById(id);
      if (txtPopupTime == null) {
        break missingId;
      }

      id = R.id.txtPopupTitle;
      TextView txtPopupTitle = rootView.findViewById(id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout therefore fails with ClassCastException, not with the missing-id error.
      return new AdapterWidgetBinding((LinearLayout) rootView, imageView4, imgCategory, layoutRoot,
          txtCategory, txtPopupDate, txtPopupDescription, txtPopupHadisAr, txtPopupHadisFarsi,
          txtPopupMonasebat, txtPopupTime, txtPopupTitle);
    }
    // Converts the failed id to its resource name, e.g. a layout without txtPopupHadisFarsi
    // produces a message ending in id/txtPopupHadisFarsi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
