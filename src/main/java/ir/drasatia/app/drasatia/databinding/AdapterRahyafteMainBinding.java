/*
 * Wraps the adapter_rahyafte_main layout, the largest binding here, with eleven child references
 * under a LinearLayout root: a CardView, three ImageViews, a RecyclerView and six TextViews. The
 * two inflate methods feed the inflated view to bind, which searches for each child in declared
 * order and fails fast on the first one missing. Once built, the object is immutable; its fields
 * give direct access to the views, including rcList, whose adapter and layout manager are left for
 * the caller to set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class AdapterRahyafteMainBinding implements ViewBinding {
  /**
   * Outer LinearLayout given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Nested RecyclerView found inside this layout; nothing here configures it.
   */
  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtLoaction;

  @NonNull
  public final TextView txtSeason;

  @NonNull
  public final TextView txtSubject;

  /**
   * Reachable only from bind, once all eleven lookups have succeeded, which keeps every field
   * non-null.
   */
  private AdapterRahyafteMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRoot,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9, @NonNull ImageView imgIcon,
      @NonNull RecyclerView rcList, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView txtBookName, @NonNull TextView txtLoaction, @NonNull TextView txtSeason,
      @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.imgIcon = imgIcon;
    this.rcList = rcList;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.txtBookName = txtBookName;
    this.txtLoaction = txtLoaction;
    this.txtSeason = txtSeason;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRahyafteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attaching off, so the result is a detached view without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRahyafteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the parent only supplies layout
    // params and the add happens in the next step; attachToParent true with a null parent throws
    // at parent.addView.
    View root = inflater.inflate(R.layout.adapter_rahyafte_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRahyafteMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Before each search the target ID is stored in id, so the break leaves id pointing at the
    // absent view. For example, with textView15 missing, the lookups for cvRoot, imageView10,
    // imageView9, imgIcon and rcList succeed, the sixth fails, and id holds R.id.textView15 when
    // control leaves the block.
    missingId: {
      id = R.id.cvRoot;
      CardView cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rcList;
      RecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.txtBookName;
      TextView txtBookName = rootView.findViewById(id);
      if (txtBookName == null) {
        break missingId;
      }

      id = R.id.txtLoaction;
      TextView txtLoaction = rootView.findViewById(id);
      if (txtLoaction == null) {
        break missingId;
      }

      id = R.id.txtSeason;
      TextView txtSeason = rootView.findViewById(id);
      if (txtSeason == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      TextView txtSubject = rootView.findViewById(id);
      if (txtSubject == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new AdapterRahyafteMainBinding((LinearLayout) rootView, cvRoot, imageView10, imageView9,
          imgIcon, rcList, textView15, textView16, txtBookName, txtLoaction, txtSeason, txtSubject);
    }
    // Converts the numeric ID into its package:type/name string, so the exception names the absent
    // view, for example ending in id/textView15.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
