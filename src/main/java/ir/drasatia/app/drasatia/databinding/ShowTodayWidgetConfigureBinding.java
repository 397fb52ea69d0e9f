/*
 * Binds the show_today_widget_configure layout to a Button, five RadioButtons, two RadioGroups and
 * two TextViews under a LinearLayout root. inflate builds the view tree from the resource and
 * delegates to bind. bind resolves the ten ids in a fixed order and passes them to the private
 * constructor. If any id is missing, it throws instead of returning a partly filled object.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class ShowTodayWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final RadioButton rbAhkam;

  @NonNull
  public final RadioButton rbAllDay;

  @NonNull
  public final RadioButton rbBoth;

  /**
   * Despite the rb prefix, this field is a RadioGroup, not a RadioButton, so it exposes group
   * methods such as the checked id.
   */
  @NonNull
  public final RadioGroup rbCategory;

  @NonNull
  public final RadioButton rbEteghadi;

  @NonNull
  public final RadioButton rbNearest;

  /**
   * Also a RadioGroup, like rbCategory.
   */
  @NonNull
  public final RadioGroup rbShowTime;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  /**
   * Private, so instances are created only by bind once every view has been found.
   */
  private ShowTodayWidgetConfigureBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull RadioButton rbAhkam, @NonNull RadioButton rbAllDay, @NonNull RadioButton rbBoth,
      @NonNull RadioGroup rbCategory, @NonNull RadioButton rbEteghadi,
      @NonNull RadioButton rbNearest, @NonNull RadioGroup rbShowTime, @NonNull TextView textView17,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.rbAhkam = rbAhkam;
    this.rbAllDay = rbAllDay;
    this.rbBoth = rbBoth;
    this.rbCategory = rbCategory;
    this.rbEteghadi = rbEteghadi;
    this.rbNearest = rbNearest;
    this.rbShowTime = rbShowTime;
    this.textView17 = textView17;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTodayWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTodayWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root even when a parent is given.
    // The parent is used only for layout params, and the attach is done explicitly next.
    View root = inflater.inflate(R.layout.show_today_widget_configure, parent, false);
    // A null parent combined with attachToParent true would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTodayWidgetConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order sets which id is reported. For example, if both rbNearest and textView19
    // are missing, id holds R.id.rbNearest at the break, because textView19 is checked last and is
    // never reached.
    missingId: {
      id = R.id.add_button;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.rbAhkam;
      RadioButton rbAhkam = rootView.findViewById(id);
      if (rbAhkam == null) {
        break missingId;
      }

      id = R.id.rbAllDay;
      RadioButton rbAllDay = rootView.findViewById(id);
      if (rbAllDay == null) {
        break missingId;
      }

      id = R.id.rbBoth;
      RadioButton rbBoth = rootView.findViewById(id);
      if (rbBoth == null) {
        break missingId;
      }

      id = R.id.rbCategory;
      RadioGroup rbCategory = rootView.findViewById(id);
      if (rbCategory == null) {
        break missingId;
      }

      id = R.id.rbEteghadi;
      RadioButton rbEteghadi = rootView.findViewById(id);
      if (rbEteghadi == null) {
        break missingId;
      }

      id = R.id.rbNearest;
      RadioButton rbNearest = rootView.findViewById(id);
      if (rbNearest == null) {
        break missingId;
      }

      id = R.id.rbShowTime;
      RadioGroup rbShowTime = rootView.findViewById(id);
      if (rbShowTime == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      // This line runs only when all ten lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ShowTodayWidgetConfigureBinding((LinearLayout) rootView, addButton, rbAhkam,
          rbAllDay, rbBoth, rbCategory, rbEteghadi, rbNearest, rbShowTime, textView17, textView19);
    }
    // This line runs only via break. The resource name of the stored id makes the message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
