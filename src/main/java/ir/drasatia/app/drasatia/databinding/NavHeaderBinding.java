/*
 * Binds the navigation header layout, keeping its image and user-name text as fields over a
 * RelativeLayout root. The inflate overloads load the layout and hand the root to bind, which
 * looks up both children and throws a NullPointerException naming the first one missing.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final TextView txtUserName;

  private NavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNav,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgNav = imgNav;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment; parent only supplies layout params, and attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // imgNav is checked before txtUserName, so when both are absent the error names imgNav.
      id = R.id.imgNav;
      ImageView imgNav = rootView.findViewById(id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException on this
      // cast.
      return new NavHeaderBinding((RelativeLayout) rootView, imgNav, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
