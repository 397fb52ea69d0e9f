/*
 * Inflates the adapter_baine_slatein layout and resolves thirteen of its views by id, including
 * three CirclePaint views and a CardView, into final fields. The inflate overloads build the tree
 * and pass it to bind. bind checks every id in a fixed order and either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first absent id. getRoot
 * exposes the top LinearLayout so the whole row can be added to a container.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.CirclePaint;
import ir.drasatia.app.drasatia.R;

public final class AdapterBaineSlateinBinding implements ViewBinding {
  /**
   * The view handed to bind is cast to this type, so the layout's top element must be a
   * LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePaint cp1;

  @NonNull
  public final CirclePaint cp2;

  @NonNull
  public final CirclePaint cp3;

  /**
   * Declared as a CardView while the root is a LinearLayout, so this is always a view below the
   * root, never the root itself.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgKind;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMonasebat;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, so every field is set from a lookup that has already passed its null
   * check.
   */
  private AdapterBaineSlateinBinding(@NonNull LinearLayout rootView, @NonNull CirclePaint cp1,
      @NonNull CirclePaint cp2, @NonNull CirclePaint cp3, @NonNull CardView cvRoot,
      @NonNull ImageView imageView2, @NonNull ImageView imgFavorite, @NonNull ImageView imgKind,
      @NonNull ImageView imgShare, @NonNull TextView txtDate, @NonNull TextView txtDayName,
      @NonNull TextView txtDescription, @NonNull TextView txtMonasebat,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cp1 = cp1;
    this.cp2 = cp2;
    this.cp3 = cp3;
    this.cvRoot = cvRoot;
    this.imageView2 = imageView2;
    this.imgFavorite = imgFavorite;
    this.imgKind = imgKind;
    this.imgShare = imgShare;
    this.txtDate = txtDate;
    this.txtDayName = txtDayName;
    this.txtDescription = txtDescription;
    this.txtMonasebat = txtMonasebat;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaineSlateinBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller must add it somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaineSlateinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new view rather than the parent; when attachToParent is
    // true, addView below attaches it, and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.adapter_baine_slatein, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaineSlateinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // cp1 is checked first, so a layout missing every view reports cp1. A layout missing only
      // txtTitle passes twelve checks before breaking at the last one.
      id = R.id.cp1;
      CirclePaint cp1 = rootView.findViewById(id);
      if (cp1 == null) {
        break missingId;
      }

      id = R.id.cp2;
      CirclePaint cp2 = rootView.findViewById(id);
      if (cp2 == null) {
        break missingId;
      }

      id = R.id.cp3;
      CirclePaint cp3 = rootView.findViewById(id);
      if (cp3 == null) {
        break missingId;
      }

      id = R.id.cvRoot;
      CardView cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgKind;
      ImageView imgKind = rootView.findViewById(id);
      if (imgKind == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = rootView.findViewById(id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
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

      // The cast happens only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new AdapterBaineSlateinBinding((LinearLayout) rootView, cp1, cp2, cp3, cvRoot,
          imageView2, imgFavorite, imgKind, imgShare, txtDate, txtDayName, txtDescription,
          txtMonasebat, txtTitle);
    }
    // The message carries the full package:type/entry name, which shows exactly which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
