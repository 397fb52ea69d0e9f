/*
 * Gives typed access to the views of the activity_dashboard layout: app bar, navigation drawer,
 * progress bar and the text and layout views inside it. Both inflate overloads build the tree from
 * that layout, and bind checks it. bind finds each required view under a DrawerLayout root and
 * throws for the first one absent. Callers then read the public final fields, which never change
 * after bind returns.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout layoutAr;

  @NonNull
  public final CoordinatorLayout layoutCollaps;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutShamsi;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final ProgressBar progressToday;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtArDay;

  @NonNull
  public final TextView txtArMonth;

  @NonNull
  public final TextView txtArYear;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtEvents;

  @NonNull
  public final TextView txtShDay;

  @NonNull
  public final TextView txtShMonth;

  @NonNull
  public final TextView txtShYear;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageView21,
      @NonNull LinearLayout layoutAr, @NonNull CoordinatorLayout layoutCollaps,
      @NonNull LinearLayout layoutOffline, @NonNull LinearLayout layoutShamsi,
      @NonNull NavigationView nvView, @NonNull ProgressBar progressToday,
      @NonNull TextView textView24, @NonNull Toolbar toolbar, @NonNull TextView txtArDay,
      @NonNull TextView txtArMonth, @NonNull TextView txtArYear, @NonNull TextView txtDayName,
      @NonNull TextView txtEvents, @NonNull TextView txtShDay, @NonNull TextView txtShMonth,
      @NonNull TextView txtShYear) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.imageView21 = imageView21;
    this.layoutAr = layoutAr;
    this.layoutCollaps = layoutCollaps;
    this.layoutOffline = layoutOffline;
    this.layoutShamsi = layoutShamsi;
    this.nvView = nvView;
    this.progressToday = progressToday;
    this.textView24 = textView24;
    this.toolbar = toolbar;
    this.txtArDay = txtArDay;
    this.txtArMonth = txtArMonth;
    this.txtArYear = txtArYear;
    this.txtDayName = txtDayName;
    this.txtEvents = txtEvents;
    this.txtShDay = txtShDay;
    this.txtShMonth = txtShMonth;
    this.txtShYear = txtShYear;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not applied until the view is added
    // somewhere that sets its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout's own root rather than the
    // parent. Attaching by hand when asked needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing id decides the message. If both txtArDay
      // and txtShYear are absent, only txtArDay is named, since the break comes before txtShYear
      // is tried.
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

      // A root that is not a DrawerLayout throws ClassCastException here. This only happens once
      // appbar, backdrop and collapsing_toolbar were all found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.layoutAr;
      LinearLayout layoutAr = rootView.findViewById(id);
      if (layoutAr == null) {
        break missingId;
      }

      id = R.id.layoutCollaps;
      CoordinatorLayout layoutCollaps = rootView.findViewById(id);
      if (layoutCollaps == null) {
        break missingId;
      }

      id = R.id.layoutOffline;
      LinearLayout layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layoutShamsi;
      LinearLayout layoutShamsi = rootView.findViewById(id);
      if (layoutShamsi == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = rootView.findViewById(id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.progressToday;
      // Must be a ProgressBar or a subclass. A view of another type under this id fails with
      // ClassCastException at this assignment, not with the missing-view message.
      ProgressBar progressToday = rootView.findViewById(id);
      if (progressToday == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtArDay;
      TextView txtArDay = rootView.findViewById(id);
      if (txtArDay == null) {
        break missingId;
      }

      id = R.id.txtArMonth;
      TextView txtArMonth = rootView.findViewById(id);
      if (txtArMonth == null) {
        break missingId;
      }

      id = R.id.txtArYear;
      TextView txtArYear = rootView.findViewById(id);
      if (txtArYear == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = rootView.findViewById(id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      TextView txtEvents = rootView.findViewById(id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txtShDay;
      TextView txtShDay = rootView.findViewById(id);
      if (txtShDay == null) {
        break missingId;
      }

      id = R.id.txtShMonth;
      TextView txtShMonth = rootView.findViewById(id);
      if (txtShMonth == null) {
        break missingId;
      }

      id = R.id.txtShYear;
      TextView txtShYear = rootView.findViewById(id);
      if (txtShYear == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many are TextViews, so a swap in this
      // list would still compile but bind the wrong views.
      return new ActivityDashboardBinding((DrawerLayout) rootView, appbar, backdrop,
          collapsingToolbar, drawerLayout, imageView21, layoutAr, layoutCollaps, layoutOffline,
          layoutShamsi, nvView, progressToday, textView24, toolbar, txtArDay, txtArMonth, txtArYear,
          txtDayName, txtEvents, txtShDay, txtShMonth, txtShYear);
    }
    // Gives a readable package:id/name in place of the bare integer. For example, a missing
    // progressToday is named with an ending of id/progressToday.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null promise of the fields. Callers get no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
