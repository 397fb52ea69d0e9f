/*
 * Gives typed access to the views of the activity_dashboard_2 layout, so callers do not repeat id
 * lookups. Both inflate overloads build the tree from that layout and pass it to bind. bind can
 * also be called on a tree inflated elsewhere. It finds each required view under a DrawerLayout
 * root and fails on the first one that is absent. The built object never changes, and getRoot
 * returns the same DrawerLayout that drawerLayout holds.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import ir.drasatia.app.drasatia.R;

public final class ActivityDashboard2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final CoordinatorLayout layoutCollaps;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and only after all nine looked-up views
   * were found.
   */
  private ActivityDashboard2Binding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull ImageView imageView31,
      @NonNull CoordinatorLayout layoutCollaps, @NonNull NavigationView nvView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView31 = imageView31;
    this.layoutCollaps = layoutCollaps;
    this.nvView = nvView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies fitting layout params here, and attaching is done by hand below. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dashboard_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboard2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = rootView.findViewById(id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DrawerLayout. This check comes after
      // three lookups, so a missing appbar, backdrop or collapsing_toolbar is reported before a
      // wrong root type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.layoutCollaps;
      CoordinatorLayout layoutCollaps = rootView.findViewById(id);
      if (layoutCollaps == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = rootView.findViewById(id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDashboard2Binding((DrawerLayout) rootView, appbar, backdrop,
          collapsingToolbar, drawerLayout, imageView27, imageView28, imageView31, layoutCollaps,
          nvView, toolbar);
    }
    // Turns the numeric id into its full package:type/entry name, so the message ends in, say,
    // id/toolbar when only the toolbar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
