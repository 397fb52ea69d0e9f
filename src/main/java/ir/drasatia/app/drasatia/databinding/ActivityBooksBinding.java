/*
 * Holds typed references to the views of the activity_books layout: the collapsing app bar parts,
 * a card, a search field and the navigation drawer. Both inflate methods end in bind, which can
 * also be called on a tree that is already inflated; it finds each required view by id and builds
 * the instance only when all are present. The root must be a DrawerLayout, and the first view
 * found missing ends bind with an exception naming it.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import ir.drasatia.app.drasatia.R;

public final class ActivityBooksBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot; drawerLayout refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvBook;

  /**
   * Same object as rootView, because bind casts the root instead of looking up an id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextInputEditText edtSearchTitle;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imgSearch;

  /**
   * A CoordinatorLayout in this layout, unlike the ConstraintLayout of the same name in the other
   * detail bindings; changing its type in the layout means changing this field and the cast in
   * bind together.
   */
  @NonNull
  public final CoordinatorLayout layoutCollaps;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after all views are found; it only stores the
   * arguments.
   */
  private ActivityBooksBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CardView cvBook, @NonNull DrawerLayout drawerLayout,
      @NonNull TextInputEditText edtSearchTitle, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull ImageView imgSearch,
      @NonNull CoordinatorLayout layoutCollaps, @NonNull NavigationView nvView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.cvBook = cvBook;
    this.drawerLayout = drawerLayout;
    this.edtSearchTitle = edtSearchTitle;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imgSearch = imgSearch;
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
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = (ImageView) rootView.findViewById(id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cvBook;
      CardView cvBook = (CardView) rootView.findViewById(id);
      if (cvBook == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type fails with a ClassCastException, not
      // the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edtSearchTitle;
      TextInputEditText edtSearchTitle = (TextInputEditText) rootView.findViewById(id);
      if (edtSearchTitle == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = (ImageView) rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = (ImageView) rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = (ImageView) rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutCollaps;
      CoordinatorLayout layoutCollaps = (CoordinatorLayout) rootView.findViewById(id);
      if (layoutCollaps == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = (NavigationView) rootView.findViewById(id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBooksBinding((DrawerLayout) rootView, appbar, backdrop, collapsingToolbar,
          cvBook, drawerLayout, edtSearchTitle, imageView27, imageView28, imgSearch, layoutCollaps,
          nvView, toolbar);
    }
    // Reached only through a break; getResourceName turns the id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
