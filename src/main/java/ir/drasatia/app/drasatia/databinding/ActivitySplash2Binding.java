/*
 * Binds the activity_splash_2 layout, whose LinearLayoutCompat root wraps an app bar with a
 * collapsing toolbar, a backdrop image, three further images and a coordinator layout. inflate
 * builds the view tree from the layout and hands it to bind. bind fetches eight children by id in
 * a fixed order and builds the holder, or throws naming the first child it cannot find. Callers
 * then read the public final fields instead of repeating lookups.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.drasatia.app.drasatia.R;

@SuppressWarnings("all")
public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is not a separate child: it holds the root LinearLayoutCompat again, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat drawerLayout;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final CoordinatorLayout layoutCollaps;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivitySplash2Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayoutCompat drawerLayout, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull ImageView imageView31,
      @NonNull CoordinatorLayout layoutCollaps, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView31 = imageView31;
    this.layoutCollaps = layoutCollaps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its layout parameters from the layout
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters. The explicit addView
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    // A missing required child view leaves the block with its id set.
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

      // This view is cast from the root itself rather than looked up, so it can never break the
      // block. Only a root of another type can fail here, with ClassCastException.
      LinearLayoutCompat drawerLayout = (LinearLayoutCompat) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySplash2Binding((LinearLayoutCompat) rootView, appbar, backdrop,
          collapsingToolbar, drawerLayout, imageView27, imageView28, imageView31, layoutCollaps,
          toolbar);
    }
    // getResourceName turns the stored int id into its package:type/name form. For example, if
    // every view through layoutCollaps is found but toolbar is absent, the message ends with the
    // resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
