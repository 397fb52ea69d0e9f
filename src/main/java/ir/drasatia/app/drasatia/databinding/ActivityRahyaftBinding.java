/*
 * Wraps the activity_rahyaft layout so callers use typed fields for its DrawerLayout root, the
 * flContent frame and the nvView navigation view. inflate creates the view tree and delegates to
 * bind, which finds both children by id. bind returns a binding only when both lookups succeed and
 * otherwise throws naming the missing one. drawerLayout and getRoot share the root object.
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

public final class ActivityRahyaftBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NavigationView nvView;

  private ActivityRahyaftBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityRahyaftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRahyaftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters because attachToRoot is false. Attaching
    // is a separate addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rahyaft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRahyaftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The root itself is the drawer, so it is cast rather than found by id. A root of another
      // type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = (NavigationView) rootView.findViewById(id);
      if (nvView == null) {
        break missingId;
      }

      return new ActivityRahyaftBinding((DrawerLayout) rootView, drawerLayout, flContent, nvView);
    }
    // Reached only via break, with id set to the first lookup that returned null. For example,
    // this is flContent when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
