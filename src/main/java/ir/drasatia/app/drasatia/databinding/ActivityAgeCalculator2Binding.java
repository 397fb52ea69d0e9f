/*
 * Wraps the activity_age_calculator_2 layout in a binding whose root is a DrawerLayout. Inflating
 * the layout leads to bind. bind checks that flContent and nvView exist and stores them with the
 * root. The root, cast once, fills both rootView and drawerLayout.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import ir.drasatia.app.drasatia.R;

public final class ActivityAgeCalculator2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NavigationView nvView;

  private ActivityAgeCalculator2Binding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flContent,
      @NonNull NavigationView nvView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.nvView = nvView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeCalculator2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new layout is returned detached. No parent is available
    // to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeCalculator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_age_calculator_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeCalculator2Binding bind(@NonNull View rootView) {
    // Casting without a check means a root that is not a DrawerLayout throws ClassCastException
    // before any ID lookup.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // The views are looked up in a fixed order, flContent first and then nvView. Only the first
    // one missing is reported.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = rootView.findViewById(id);
      if (nvView == null) {
        break missingId;
      }

      return new ActivityAgeCalculator2Binding((DrawerLayout) rootView, drawerLayout, flContent,
          nvView);
    }
    // id was last set by the lookup that failed. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
