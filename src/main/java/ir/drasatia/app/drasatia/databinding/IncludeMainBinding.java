/*
 * Binds the include_main layout, a LinearLayout root holding a FrameLayout, a BottomNavigationView
 * and a NonSwipeableViewPager, to typed fields. inflate builds the tree and calls bind, which
 * finds each child by ID and throws if any is missing.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.drasatia.app.drasatia.NonSwipeableViewPager;
import ir.drasatia.app.drasatia.R;

public final class IncludeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private IncludeMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout content, @NonNull BottomNavigationView navigation,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.navigation = navigation;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own LinearLayout and not the parent, and
    // the cast in bind holds.
    View root = inflater.inflate(R.layout.include_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root view itself serves as the container.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.content;
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view under this ID must be a NonSwipeableViewPager or subclass; any other view type
      // throws ClassCastException here.
      NonSwipeableViewPager viewpager = (NonSwipeableViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and container return the same LinearLayout.
      return new IncludeMainBinding((LinearLayout) rootView, container, content, navigation,
          viewpager);
    }
    // id names the first lookup that came back null, for example R.id.navigation when content was
    // found but navigation was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
