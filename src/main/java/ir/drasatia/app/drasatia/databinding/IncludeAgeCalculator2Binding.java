/*
 * Wraps the include_age_calculator_2 layout, whose root is a LinearLayout, and exposes sixteen of
 * its child views as final public fields: three images, a date row, day, month and year number
 * pickers, a gender radio group with two radio buttons, and six text views. Both inflate overloads
 * build the view tree and then hand it to bind. bind looks up every child by id and calls the
 * private constructor only after all lookups succeed. The binding therefore never holds a null
 * field, and each field stays tied to the tree that bind received.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeAgeCalculator2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView txtAdult;

  @NonNull
  public final TextView txtCalculate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final TextView txtWomen1;

  @NonNull
  public final TextView txtWomen2;

  /**
   * Only stores references and does no null checks. It is private, so the only way in is through
   * bind, which has already rejected any missing view.
   */
  private IncludeAgeCalculator2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView22, @NonNull ImageView imageView24, @NonNull ImageView imgImage,
      @NonNull LinearLayout layoutDate, @NonNull NumberPicker npDay, @NonNull NumberPicker npMonth,
      @NonNull NumberPicker npYear, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl,
      @NonNull RadioGroup rgGender, @NonNull TextView txtAdult, @NonNull TextView txtCalculate,
      @NonNull TextView txtDate, @NonNull TextView txtDate2, @NonNull TextView txtWomen1,
      @NonNull TextView txtWomen2) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.imgImage = imgImage;
    this.layoutDate = layoutDate;
    this.npDay = npDay;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgGender = rgGender;
    this.txtAdult = txtAdult;
    this.txtCalculate = txtCalculate;
    this.txtDate = txtDate;
    this.txtDate2 = txtDate2;
    this.txtWomen1 = txtWomen1;
    this.txtWomen2 = txtWomen2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and is returned
   * detached.
   */
  @NonNull
  public static IncludeAgeCalculator2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAgeCalculator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is false, so the inflater returns the layout root rather than the parent. If attachToParent
    // is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.include_age_calculator_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the fields point into the same tree that was just added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeAgeCalculator2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup either finds its view or breaks out to the throw below. The return is reached
    // only when all sixteen are found, and the checks run in a fixed order, so the first missing
    // id in that order is the one reported.
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = (ImageView) rootView.findViewById(id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = (LinearLayout) rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.npDay;
      NumberPicker npDay = (NumberPicker) rootView.findViewById(id);
      if (npDay == null) {
        break missingId;
      }

      id = R.id.npMonth;
      NumberPicker npMonth = (NumberPicker) rootView.findViewById(id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.npYear;
      NumberPicker npYear = (NumberPicker) rootView.findViewById(id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.rbBoy;
      RadioButton rbBoy = (RadioButton) rootView.findViewById(id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rbGirl;
      RadioButton rbGirl = (RadioButton) rootView.findViewById(id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = (RadioGroup) rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.txtAdult;
      TextView txtAdult = (TextView) rootView.findViewById(id);
      if (txtAdult == null) {
        break missingId;
      }

      id = R.id.txtCalculate;
      TextView txtCalculate = (TextView) rootView.findViewById(id);
      if (txtCalculate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDate2;
      TextView txtDate2 = (TextView) rootView.findViewById(id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txtWomen1;
      TextView txtWomen1 = (TextView) rootView.findViewById(id);
      if (txtWomen1 == null) {
        break missingId;
      }

      id = R.id.txtWomen2;
      TextView txtWomen2 = (TextView) rootView.findViewById(id);
      if (txtWomen2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new IncludeAgeCalculator2Binding((LinearLayout) rootView, imageView22, imageView24,
          imgImage, layoutDate, npDay, npMonth, npYear, rbBoy, rbGirl, rgGender, txtAdult,
          txtCalculate, txtDate, txtDate2, txtWomen1, txtWomen2);
    }
    // Turns the numeric id into its resource name for the message. For example, if npDay and
    // npMonth are found but npYear is not, id still equals R.id.npYear, and the text ends with
    // that id's package:id/npYear name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
