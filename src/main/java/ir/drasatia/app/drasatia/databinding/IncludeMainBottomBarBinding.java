/*
 * Wraps the include_main_bottom_bar layout, whose root ConstraintLayout holds a
 * BottomNavigationView and a FrameLayout, so callers reach those views through final fields
 * instead of repeated lookups. Both inflate overloads load the layout and hand its root to bind.
 * bind resolves each child once and refuses to build a binding if either child is absent. The
 * constructor is private, so every instance comes through bind with all of its views set.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.drasatia.app.drasatia.R;

public final class IncludeMainBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBarView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameContainer;

  private IncludeMainBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomBarView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.bottomBarView = bottomBarView;
    // container is the same object as rootView, because bind fills both from the root view itself.
    this.container = container;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own ConstraintLayout rather than
    // parent, which is what bind needs; parent still supplies the layout params, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.include_main_bottom_bar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainBottomBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_bar_view;
      BottomNavigationView bottomBarView = rootView.findViewById(id);
      if (bottomBarView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      return new IncludeMainBottomBarBinding((ConstraintLayout) rootView, bottomBarView, container,
          frameContainer);
    }
    // Reached only through a break, with id still holding the last ID tried. For example, if the
    // bottom bar is found but frame_container is not, the message names the frame_container entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
