/*
 * Binds the adapter_widget_test layout, whose whole tree is a single TextView. Because of that, no
 * child lookups happen: bind casts the given view and stores it as both the root and widgetItem.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class AdapterWidgetTestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView widgetItem;

  /**
   * Both arguments are the same TextView when built through bind.
   */
  private AdapterWidgetTestBinding(@NonNull TextView rootView, @NonNull TextView widgetItem) {
    this.rootView = rootView;
    this.widgetItem = widgetItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidgetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_widget_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetTestBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, this explicit check is what rejects a null view, and
    // it reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    TextView widgetItem = (TextView) rootView;

    return new AdapterWidgetTestBinding((TextView) rootView, widgetItem);
  }
}
