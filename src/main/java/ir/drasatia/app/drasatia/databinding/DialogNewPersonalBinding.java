/*
 * Wraps the dialog_new_personal layout, whose root must be a LinearLayout, and keeps its 26
 * required child views in final fields so callers reach them without repeated lookups. Both
 * inflate overloads build the view tree and then pass it to bind, and bind can also be called on a
 * view that is already inflated. bind looks up every ID in a fixed order and calls the private
 * constructor only once all of them are found. Instances are immutable after that, and getRoot
 * returns the root view for the caller to attach or display.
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

public final class DialogNewPersonalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers cannot swap the root after binding.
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
   * Private, so bind is the only way to create an instance, and every field holds a non-null view
   * at that point.
   */
  private DialogNewPersonalBinding(@NonNull LinearLayout rootView,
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
    // Returns the same object that bind received after its cast to LinearLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogNewPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The inflater therefore has no parent to build the root's layout
    // parameters against, and the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create layout parameters
    // that suit that parent without adding the view yet. Adding happens separately below, and when
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_new_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so any missing ID surfaces here
    // as an exception.
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonalBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the ID of the failed lookup after a
    // break.
    int id;
    // Every lookup that returns null breaks out of this block to the error path below. The only
    // normal exit is the return at its end, so a partial binding is never built.
    missingId: {
      // The ID is stored before each lookup so the error message can name it. findViewById infers
      // the target type, so a view with this ID but a different class throws ClassCastException
      // instead of breaking out.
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

      // Lookups run in declaration order. If the layout lacked btnNext, the three lookups before
      // it would succeed, id would become R.id.btnNext, the null result would break out, and the
      // message would name btnNext.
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

      // Reached only when all 26 lookups succeed. The cast requires the layout's root element to
      // be a LinearLayout, and any other root type throws ClassCastException here.
      return new DialogNewPersonalBinding((LinearLayout) rootView, atcTxtTitle, btnCancel,
          btnFinished, btnNext, btnPrevious, flipperTitle, imageView11, imageView12, imgLineOne,
          imgLineTwo, imgSearch, layoutChoose, layoutImam, layoutReview, rcList, textView20,
          textView21, textView22, txtDescription, txtHadisAr, txtHadisFr, txtImam, txtNoData,
          txtOne, txtThree, txtTwo);
    }
    // Converts the numeric ID into its "package:id/entry" resource name, such as one ending in
    // "id/btnNext", so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate or bind never get back an object
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
