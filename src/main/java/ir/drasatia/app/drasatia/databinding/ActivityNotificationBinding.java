/*
 * Holds typed references into the activity_notification layout: the DrawerLayout root, the
 * flContent frame and the nvView navigation view. inflate creates the tree and forwards its root
 * to bind. bind resolves both children by id and only constructs the binding once both are found;
 * otherwise it throws with the name of the missing view. The rootView and drawerLayout fields
 * point at one object.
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

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NavigationView nvView;

  private ActivityNotificationBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
    // attaching. attachToParent decides the attach below, where a null parent with true would fail
    // on addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // No id is needed because the root is the drawer itself. A differently typed root throws
      // ClassCastException here, not the missing-view exception.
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

      return new ActivityNotificationBinding((DrawerLayout) rootView, drawerLayout, flContent,
          nvView);
    }
    // Only a break lands here, so id is the failed lookup. If flContent exists but nvView does
    // not, the message carries nvView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
