/*
 * Binds the activity_about layout, whose root is a DrawerLayout, to typed view fields. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up the content frame
 * and the navigation view by ID, then either builds the binding or throws.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NavigationView nvView;

  private ActivityAboutBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flContent, @NonNull NavigationView nvView) {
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
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The root is itself the drawer, so drawerLayout and rootView hold the same object. A root of
    // any other type fails this cast with ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id set to the view that
    // was not found.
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

      return new ActivityAboutBinding((DrawerLayout) rootView, drawerLayout, flContent, nvView);
    }
    // For example, a layout without nvView ends here with id equal to R.id.nvView, and the
    // exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
