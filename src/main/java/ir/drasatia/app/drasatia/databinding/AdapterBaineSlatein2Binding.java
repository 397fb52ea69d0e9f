/*
 * Binds the adapter_baine_slatein_2 layout: a LinearLayout root holding a card, three CirclePaint
 * views, six images and seven text views. inflate creates the tree and calls bind, which looks up
 * seventeen children by id in a fixed order. bind builds the holder only when all of them are
 * present; otherwise it throws a NullPointerException naming the first absent id. Callers keep the
 * returned binding and read its public final fields, so each child is found once rather than on
 * every access.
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

@SuppressWarnings("all")
public final class AdapterBaineSlatein2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are typed to the app's own CirclePaint class. The generic result of findViewById
   * is cast on assignment, so a view with this id but another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CirclePaint cp1;

  @NonNull
  public final CirclePaint cp2;

  @NonNull
  public final CirclePaint cp3;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgKind;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtCategory;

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

  @NonNull
  public final TextView txtWhen;

  /**
   * Takes the root plus all seventeen children in field order. bind is its only caller and passes
   * only non-null views.
   */
  private AdapterBaineSlatein2Binding(@NonNull LinearLayout rootView, @NonNull CirclePaint cp1,
      @NonNull CirclePaint cp2, @NonNull CirclePaint cp3, @NonNull CardView cvRoot,
      @NonNull ImageView imageView16, @NonNull ImageView imageView2, @NonNull ImageView imgCategory,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgKind, @NonNull ImageView imgShare,
      @NonNull TextView txtCategory, @NonNull TextView txtDate, @NonNull TextView txtDayName,
      @NonNull TextView txtDescription, @NonNull TextView txtMonasebat, @NonNull TextView txtTitle,
      @NonNull TextView txtWhen) {
    this.rootView = rootView;
    this.cp1 = cp1;
    this.cp2 = cp2;
    this.cp3 = cp3;
    this.cvRoot = cvRoot;
    this.imageView16 = imageView16;
    this.imageView2 = imageView2;
    this.imgCategory = imgCategory;
    this.imgFavorite = imgFavorite;
    this.imgKind = imgKind;
    this.imgShare = imgShare;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtDayName = txtDayName;
    this.txtDescription = txtDescription;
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
  public static AdapterBaineSlatein2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root's layout parameters from the layout are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaineSlatein2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view; the addView below does, and it
    // needs parent to be non-null when attachToParent is true. Inflating against parent still lets
    // the row take layout parameters based on that parent.
    View root = inflater.inflate(R.layout.adapter_baine_slatein_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaineSlatein2Binding bind(@NonNull View rootView) {
    // A missing required child view leaves the block with its id set.
    int id;
    // Storing id before each lookup is what lets the code after the block report the right view.
    // Reordering a lookup ahead of its id assignment would name the wrong child.
    missingId: {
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

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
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

      id = R.id.txtWhen;
      TextView txtWhen = rootView.findViewById(id);
      if (txtWhen == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeed. The root cast to LinearLayout
      // comes last, so a wrong root type shows up only in a layout that has every child.
      return new AdapterBaineSlatein2Binding((LinearLayout) rootView, cp1, cp2, cp3, cvRoot,
          imageView16, imageView2, imgCategory, imgFavorite, imgKind, imgShare, txtCategory, txtDate,
          txtDayName, txtDescription, txtMonasebat, txtTitle, txtWhen);
    }
    // For example, if every view through txtTitle exists but txtWhen does not, id still holds
    // R.id.txtWhen, and the thrown message ends with that id's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
