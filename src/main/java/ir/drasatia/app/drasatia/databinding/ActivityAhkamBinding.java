/*
 * Binds the activity_ahkam layout, rooted at a DrawerLayout, to fields for its content frame and
 * navigation view. Every inflation ends in bind. bind finds each child by ID and returns the
 * binding, or throws naming the first absent view.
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

public final class ActivityAhkamBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NavigationView nvView;

  private ActivityAhkamBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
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
  public static ActivityAhkamBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form creates a detached layout with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAhkamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ahkam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAhkamBinding bind(@NonNull View rootView) {
    // The same root object becomes both the private rootView and the public drawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // The id variable is set before each search, so the failure path knows which ID was missing.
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

      return new ActivityAhkamBinding((DrawerLayout) rootView, drawerLayout, flContent, nvView);
    }
    // The resource name, rather than the numeric ID, is concatenated into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
