/*
 * Binds the activity_new_voice layout to three typed fields: the DrawerLayout root, the flContent
 * frame and the nvView navigation view. Callers either inflate, which passes the new root to bind,
 * or call bind on an existing tree. bind checks both children by id and throws on the first one
 * absent, so a returned binding always holds all three views. drawerLayout and getRoot return the
 * same root instance.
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

public final class ActivityNewVoiceBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NavigationView nvView;

  private ActivityNewVoiceBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityNewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the layout parameters of the root. The root is added to
    // the parent in a separate step, and only when attachToParent is true; that step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_new_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The root is cast directly instead of being looked up by id. If the layout's root is not a
      // DrawerLayout, this throws ClassCastException before any view check.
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

      return new ActivityNewVoiceBinding((DrawerLayout) rootView, drawerLayout, flContent, nvView);
    }
    // id is the one whose lookup failed. flContent is checked first, so if both views are missing
    // only flContent is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
