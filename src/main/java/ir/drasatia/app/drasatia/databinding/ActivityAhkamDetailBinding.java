/*
 * Holds typed references to the views of the activity_ahkam_detail layout so callers can reach
 * them without their own lookups. Both inflate methods end in bind, and bind can also be called on
 * a tree that is already inflated; it looks up each required view by id and only then builds the
 * instance. The root must be a DrawerLayout and every listed view must exist under it, or bind
 * throws and no binding is made. All fields are final, so a binding keeps pointing at the same
 * views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import ir.drasatia.app.drasatia.R;

public final class ActivityAhkamDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot; bind stores this same object in drawerLayout
   * as well.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with an id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgWhen;

  /**
   * Cast to ConstraintLayout during bind, so the view with this id in the layout must be of that
   * type or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutCollaps;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAhkame;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEvent;

  @NonNull
  public final TextView txtHadisArabic;

  @NonNull
  public final TextView txtHadisFarsi;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after every view has been found; it does nothing but
   * store the arguments.
   */
  private ActivityAhkamDetailBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull ImageView imgLine2, @NonNull ImageView imgWhen,
      @NonNull ConstraintLayout layoutCollaps, @NonNull NavigationView nvView,
      @NonNull Toolbar toolbar, @NonNull TextView txtAhkame, @NonNull TextView txtDate,
      @NonNull TextView txtEvent, @NonNull TextView txtHadisArabic, @NonNull TextView txtHadisFarsi,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imgLine2 = imgLine2;
    this.imgWhen = imgWhen;
    this.layoutCollaps = layoutCollaps;
    this.nvView = nvView;
    this.toolbar = toolbar;
    this.txtAhkame = txtAhkame;
    this.txtDate = txtDate;
    this.txtEvent = txtEvent;
    this.txtHadisArabic = txtHadisArabic;
    this.txtHadisFarsi = txtHadisFarsi;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAhkamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAhkamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ahkam_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking any required view fails at inflate time,
    // not only when bind is called directly.
    return bind(root);
  }

  @NonNull
  public static ActivityAhkamDetailBinding bind(@NonNull View rootView) {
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

      // No lookup for the drawer: the root is cast directly, so a root of another type fails with
      // a ClassCastException rather than the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.imgLine2;
      ImageView imgLine2 = (ImageView) rootView.findViewById(id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.imgWhen;
      ImageView imgWhen = (ImageView) rootView.findViewById(id);
      if (imgWhen == null) {
        break missingId;
      }

      id = R.id.layoutCollaps;
      ConstraintLayout layoutCollaps = (ConstraintLayout) rootView.findViewById(id);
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

      id = R.id.txtAhkame;
      TextView txtAhkame = (TextView) rootView.findViewById(id);
      if (txtAhkame == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEvent;
      TextView txtEvent = (TextView) rootView.findViewById(id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txtHadisArabic;
      TextView txtHadisArabic = (TextView) rootView.findViewById(id);
      if (txtHadisArabic == null) {
        break missingId;
      }

      id = R.id.txtHadisFarsi;
      TextView txtHadisFarsi = (TextView) rootView.findViewById(id);
      if (txtHadisFarsi == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which makes rootView and drawerLayout
      // the same object.
      return new ActivityAhkamDetailBinding((DrawerLayout) rootView, appbar, backdrop,
          collapsingToolbar, drawerLayout, imageView27, imageView28, imgLine2, imgWhen,
          layoutCollaps, nvView, toolbar, txtAhkame, txtDate, txtEvent, txtHadisArabic,
          txtHadisFarsi, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
