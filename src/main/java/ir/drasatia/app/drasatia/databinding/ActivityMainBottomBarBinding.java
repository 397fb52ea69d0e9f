/*
 * Holds the views of the activity_main_bottom_bar layout: the root DrawerLayout, a FrameLayout
 * flContent and a NavigationView nvView. inflate builds the tree with the root left unattached and
 * optionally adds it to a parent. bind then resolves both children before constructing, throwing a
 * NullPointerException named after the first missing id.
 */
package ir.drasatia.app.drasatia.databinding;

import ir.drasatia.app.drasatia.R;

public final class ActivityMainBottomBarBinding implements androidx.viewbinding.ViewBinding {
  
  @androidx.annotation.NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;
  
  @androidx.annotation.NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout flContent;
  
  @androidx.annotation.NonNull
  public final com.google.android.material.navigation.NavigationView nvView;
  
  private ActivityMainBottomBarBinding(@androidx.annotation.NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @androidx.annotation.NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      @androidx.annotation.NonNull android.widget.FrameLayout flContent,
      @androidx.annotation.NonNull com.google.android.material.navigation.NavigationView nvView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.nvView = nvView;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityMainBottomBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's top element are not applied as layout
    // params, so whoever adds the root elsewhere must supply them.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityMainBottomBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_main_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityMainBottomBarBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with a ClassCastException before
      // either lookup runs. The resulting reference serves as both rootView and drawerLayout.
      androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      // flContent is checked before nvView, so when both are missing the exception names
      // flContent.
      id = R.id.flContent;
      android.widget.FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.nvView;
      com.google.android.material.navigation.NavigationView nvView = rootView.findViewById(id);
      if (nvView == null) {
        break missingId;
      }

      return new ActivityMainBottomBarBinding((androidx.drawerlayout.widget.DrawerLayout) rootView,
          drawerLayout, flContent, nvView);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
