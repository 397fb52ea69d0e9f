/*
 * Binds the include_new_personal layout, a LinearLayout root with 26 child views. The children are
 * an AutoCompleteTextView, four Buttons, a ViewFlipper, a RecyclerView, five ImageViews, three
 * LinearLayouts and eleven TextViews. Callers either inflate the layout, which hands the new root
 * to bind, or call bind on a root they already hold. bind resolves all 26 IDs in the order the
 * fields are declared and builds the binding only when every one is found. An instance holds
 * nothing but these final references, each set once by the private constructor.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeNewPersonalBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed LinearLayout because bind casts the layout's
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atcTxtTitle;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFinished;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final ViewFlipper flipperTitle;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imgLineOne;

  @NonNull
  public final ImageView imgLineTwo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutChoose;

  @NonNull
  public final LinearLayout layoutImam;

  @NonNull
  public final LinearLayout layoutReview;

  /**
   * This class only stores the RecyclerView reference. It sets no adapter or layout manager, so
   * the caller must provide both before the list can show items.
   */
  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHadisAr;

  @NonNull
  public final TextView txtHadisFr;

  @NonNull
  public final TextView txtImam;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTwo;

  /**
   * Parameter order must match the argument order in bind's return statement. With many neighbours
   * of the same type, such as the eleven TextViews, a swapped pair would still compile and quietly
   * bind the wrong view to a field.
   */
  private IncludeNewPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atcTxtTitle, @NonNull Button btnCancel,
      @NonNull Button btnFinished, @NonNull Button btnNext, @NonNull Button btnPrevious,
      @NonNull ViewFlipper flipperTitle, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imgLineOne, @NonNull ImageView imgLineTwo,
      @NonNull ImageView imgSearch, @NonNull LinearLayout layoutChoose,
      @NonNull LinearLayout layoutImam, @NonNull LinearLayout layoutReview,
      @NonNull RecyclerView rcList, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView txtDescription, @NonNull TextView txtHadisAr,
      @NonNull TextView txtHadisFr, @NonNull TextView txtImam, @NonNull TextView txtNoData,
      @NonNull TextView txtOne, @NonNull TextView txtThree, @NonNull TextView txtTwo) {
    this.rootView = rootView;
    this.atcTxtTitle = atcTxtTitle;
    this.btnCancel = btnCancel;
    this.btnFinished = btnFinished;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.flipperTitle = flipperTitle;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imgLineOne = imgLineOne;
    this.imgLineTwo = imgLineTwo;
    this.imgSearch = imgSearch;
    this.layoutChoose = layoutChoose;
    this.layoutImam = layoutImam;
    this.layoutReview = layoutReview;
    this.rcList = rcList;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.txtDescription = txtDescription;
    this.txtHadisAr = txtHadisAr;
    this.txtHadisFr = txtHadisFr;
    this.txtImam = txtImam;
    this.txtNoData = txtNoData;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is inflated without parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout itself rather than parent, so bind
    // receives the layout root. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.include_new_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewPersonalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so a break leaves id naming the
    // view that was not found. The lookups run in declaration order and stop at the first miss, so
    // later views are never searched.
    missingId: {
      id = R.id.atcTxtTitle;
      AutoCompleteTextView atcTxtTitle = rootView.findViewById(id);
      if (atcTxtTitle == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFinished;
      Button btnFinished = rootView.findViewById(id);
      if (btnFinished == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.flipperTitle;
      // findViewById returns its result cast to the declared type. A view of a class other than
      // ViewFlipper under this ID throws ClassCastException, not the missing-view exception below;
      // the same holds for every typed lookup here.
      ViewFlipper flipperTitle = rootView.findViewById(id);
      if (flipperTitle == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imgLineOne;
      ImageView imgLineOne = rootView.findViewById(id);
      if (imgLineOne == null) {
        break missingId;
      }

      id = R.id.imgLineTwo;
      ImageView imgLineTwo = rootView.findViewById(id);
      if (imgLineTwo == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutChoose;
      LinearLayout layoutChoose = rootView.findViewById(id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.layoutImam;
      LinearLayout layoutImam = rootView.findViewById(id);
      if (layoutImam == null) {
        break missingId;
      }

      id = R.id.layoutReview;
      LinearLayout layoutReview = rootView.findViewById(id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.rcList;
      // The RecyclerView is found by ID like the others. Finding it here does not mean any list
      // content is set up.
      RecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHadisAr;
      TextView txtHadisAr = rootView.findViewById(id);
      if (txtHadisAr == null) {
        break missingId;
      }

      id = R.id.txtHadisFr;
      TextView txtHadisFr = rootView.findViewById(id);
      if (txtHadisFr == null) {
        break missingId;
      }

      id = R.id.txtImam;
      TextView txtImam = rootView.findViewById(id);
      if (txtImam == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtOne;
      TextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txtThree;
      TextView txtThree = rootView.findViewById(id);
      if (txtThree == null) {
        break missingId;
      }

      id = R.id.txtTwo;
      TextView txtTwo = rootView.findViewById(id);
      if (txtTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the root
      // passed to bind to be a LinearLayout.
      return new IncludeNewPersonalBinding((LinearLayout) rootView, atcTxtTitle, btnCancel,
          btnFinished, btnNext, btnPrevious, flipperTitle, imageView11, imageView12, imgLineOne,
          imgLineTwo, imgSearch, layoutChoose, layoutImam, layoutReview, rcList, textView20,
          textView21, textView22, txtDescription, txtHadisAr, txtHadisFr, txtImam, txtNoData, txtOne,
          txtThree, txtTwo);
    }
    // Reached only by a break. For example, if every lookup up to imgSearch succeeds and
    // layoutChoose is absent, id holds R.id.layoutChoose and the exception message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
