/*
 * Gives typed access to the nineteen views of the include_search layout under its LinearLayout
 * root: two check boxes, an EditText, two ImageViews, a nested LinearLayout, a ProgressBar, six
 * radio buttons, two RecyclerViews and four TextViews. Callers obtain an instance from either
 * inflate overload, which inflates the layout and passes its root to bind, or by calling bind on a
 * view they inflated themselves. bind resolves the views one by one in field order and stops at
 * the first one it cannot find, so a returned binding always has every field set.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

/**
 * Holds only references; it keeps no other state and does not change the views it wraps.
 */
public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chbBeineSalatein;

  @NonNull
  public final CheckBox chbRahyafte;

  @NonNull
  public final EditText edtSearchText;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSeach;

  /**
   * This LinearLayout is a separate field from rootView and is found by its own id in bind.
   */
  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final ProgressBar progress;

  /**
   * The six RadioButton fields are separate references; nothing here groups them or tracks which
   * one is checked.
   */
  @NonNull
  public final RadioButton rbSearchInAll;

  @NonNull
  public final RadioButton rbSearchInDescriptions;

  @NonNull
  public final RadioButton rbSearchInFavorite;

  @NonNull
  public final RadioButton rbSearchInHadisAr;

  @NonNull
  public final RadioButton rbSearchInHadisFr;

  @NonNull
  public final RadioButton rbSearchInTitles;

  /**
   * The two RecyclerViews are told apart by id only; bind sets no adapter or layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView rcSearch;

  @NonNull
  public final RecyclerView rcSearchText;

  /**
   * These four TextViews are bound only by id; bind attaches no text or listeners to them.
   */
  @NonNull
  public final TextView textVasddiew;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtNoResult;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private IncludeSearchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chbBeineSalatein,
      @NonNull CheckBox chbRahyafte, @NonNull EditText edtSearchText, @NonNull ImageView imgMore,
      @NonNull ImageView imgSeach, @NonNull LinearLayout layoutMore, @NonNull ProgressBar progress,
      @NonNull RadioButton rbSearchInAll, @NonNull RadioButton rbSearchInDescriptions,
      @NonNull RadioButton rbSearchInFavorite, @NonNull RadioButton rbSearchInHadisAr,
      @NonNull RadioButton rbSearchInHadisFr, @NonNull RadioButton rbSearchInTitles,
      @NonNull RecyclerView rcSearch, @NonNull RecyclerView rcSearchText,
      @NonNull TextView textVasddiew, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.chbBeineSalatein = chbBeineSalatein;
    this.chbRahyafte = chbRahyafte;
    this.edtSearchText = edtSearchText;
    this.imgMore = imgMore;
    this.imgSeach = imgSeach;
    this.layoutMore = layoutMore;
    this.progress = progress;
    this.rbSearchInAll = rbSearchInAll;
    this.rbSearchInDescriptions = rbSearchInDescriptions;
    this.rbSearchInFavorite = rbSearchInFavorite;
    this.rbSearchInHadisAr = rbSearchInHadisAr;
    this.rbSearchInHadisFr = rbSearchInHadisFr;
    this.rbSearchInTitles = rbSearchInTitles;
    this.rcSearch = rcSearch;
    this.rcSearchText = rcSearchText;
    this.textVasddiew = textVasddiew;
    this.textView = textView;
    this.textView3 = textView3;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, typed as LinearLayout instead of
    // View.
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, giving a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root rather than parent. The optional
    // addView then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chbBeineSalatein;
      // Each lookup sets id first, so a break from any step leaves id naming exactly that step's
      // view.
      CheckBox chbBeineSalatein = rootView.findViewById(id);
      if (chbBeineSalatein == null) {
        break missingId;
      }

      id = R.id.chbRahyafte;
      CheckBox chbRahyafte = rootView.findViewById(id);
      if (chbRahyafte == null) {
        break missingId;
      }

      id = R.id.edtSearchText;
      EditText edtSearchText = rootView.findViewById(id);
      if (edtSearchText == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgSeach;
      ImageView imgSeach = rootView.findViewById(id);
      if (imgSeach == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      // findViewById checks rootView itself and then its descendants, so the layout may nest these
      // views at any depth.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rbSearchInAll;
      RadioButton rbSearchInAll = rootView.findViewById(id);
      if (rbSearchInAll == null) {
        break missingId;
      }

      id = R.id.rbSearchInDescriptions;
      RadioButton rbSearchInDescriptions = rootView.findViewById(id);
      if (rbSearchInDescriptions == null) {
        break missingId;
      }

      id = R.id.rbSearchInFavorite;
      RadioButton rbSearchInFavorite = rootView.findViewById(id);
      if (rbSearchInFavorite == null) {
        break missingId;
      }

      id = R.id.rbSearchInHadisAr;
      RadioButton rbSearchInHadisAr = rootView.findViewById(id);
      if (rbSearchInHadisAr == null) {
        break missingId;
      }

      id = R.id.rbSearchInHadisFr;
      RadioButton rbSearchInHadisFr = rootView.findViewById(id);
      if (rbSearchInHadisFr == null) {
        break missingId;
      }

      id = R.id.rbSearchInTitles;
      RadioButton rbSearchInTitles = rootView.findViewById(id);
      if (rbSearchInTitles == null) {
        break missingId;
      }

      id = R.id.rcSearch;
      RecyclerView rcSearch = rootView.findViewById(id);
      if (rcSearch == null) {
        break missingId;
      }

      id = R.id.rcSearchText;
      RecyclerView rcSearchText = rootView.findViewById(id);
      if (rcSearchText == null) {
        break missingId;
      }

      id = R.id.textVasddiew;
      TextView textVasddiew = rootView.findViewById(id);
      if (textVasddiew == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TextView txtNoResult = rootView.findViewById(id);
      if (txtNoResult == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. With nineteen views of only a few types,
      // swapping two of the same type would still compile, so keep this list aligned with the
      // constructor.
      return new IncludeSearchBinding((LinearLayout) rootView, chbBeineSalatein, chbRahyafte,
          edtSearchText, imgMore, imgSeach, layoutMore, progress, rbSearchInAll,
          rbSearchInDescriptions, rbSearchInFavorite, rbSearchInHadisAr, rbSearchInHadisFr,
          rbSearchInTitles, rcSearch, rcSearchText, textVasddiew, textView, textView3, txtNoResult);
    }
    // Reached only via a break. getResourceName renders id as package:type/entry for the message,
    // and the cast above throws ClassCastException if the root is not a LinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
