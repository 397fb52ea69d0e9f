/*
 * Binds the activity_rahyaft_detail layout to typed fields under a DrawerLayout root: an app bar
 * with its collapsing toolbar and toolbar, the imgPic image, the layoutCollaps CoordinatorLayout,
 * a navigation view and three text views. inflate creates the tree and hands its root to bind.
 * bind looks up the nine children in a fixed order and constructs the binding only when all are
 * present; otherwise it throws, naming the first one missing. Callers then fill the screen through
 * the public fields, which never change after construction. getRoot and drawerLayout return the
 * same root object.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class ActivityRahyaftDetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final CoordinatorLayout layoutCollaps;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtBookInformation;

  @NonNull
  public final TextView txtBookName;

  /**
   * Reached only from bind, after every lookup has passed its null check, so each field is
   * non-null for the whole life of the instance.
   */
  private ActivityRahyaftDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgPic,
      @NonNull CoordinatorLayout layoutCollaps, @NonNull NavigationView nvView,
      @NonNull Toolbar toolbar, @NonNull TextView txtAuthor, @NonNull TextView txtBookInformation,
      @NonNull TextView txtBookName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.imgPic = imgPic;
    this.layoutCollaps = layoutCollaps;
    this.nvView = nvView;
    this.toolbar = toolbar;
    this.txtAuthor = txtAuthor;
    this.txtBookInformation = txtBookInformation;
    this.txtBookName = txtBookName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRahyaftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRahyaftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachToRoot is false. Attaching
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rahyaft_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRahyaftDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Every lookup searches from rootView, so a view may sit anywhere in the tree, such as inside
    // the CoordinatorLayout or the app bar, as long as its id matches.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no id check. A root that is not a
      // DrawerLayout throws ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imgPic;
      ImageView imgPic = (ImageView) rootView.findViewById(id);
      if (imgPic == null) {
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

      id = R.id.txtAuthor;
      TextView txtAuthor = (TextView) rootView.findViewById(id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtBookInformation;
      TextView txtBookInformation = (TextView) rootView.findViewById(id);
      if (txtBookInformation == null) {
        break missingId;
      }

      id = R.id.txtBookName;
      TextView txtBookName = (TextView) rootView.findViewById(id);
      if (txtBookName == null) {
        break missingId;
      }

      return new ActivityRahyaftDetailBinding((DrawerLayout) rootView, appbar, collapsingToolbar,
          drawerLayout, imgPic, layoutCollaps, nvView, toolbar, txtAuthor, txtBookInformation,
          txtBookName);
    }
    // id still holds the failing lookup. For example, if appbar through toolbar are all found but
    // txtAuthor is not, the message ends with txtAuthor's full resource name, and
    // txtBookInformation and txtBookName are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
