/*
 * Binds the include_menu layout: a NestedScrollView root holding two ImageViews, eight
 * LinearLayouts and two TextViews, each exposed as a final field. inflate loads the layout and
 * passes its root to bind. bind looks up the twelve children in a fixed order and either returns a
 * complete binding or throws on the first one it cannot find. Every field is set once in the
 * private constructor, so a binding that exists never holds a null view.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imawgeaView5;

  @NonNull
  public final ImageView isfmagesView3;

  @NonNull
  public final LinearLayout layoutAboutUs;

  @NonNull
  public final LinearLayout layoutAhkam;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutRahyaft;

  /**
   * layoutRoot is a child found by ID inside the NestedScrollView, not the scroll view itself, so
   * it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSendComment;

  @NonNull
  public final TextView txtLsdosdawsction;

  @NonNull
  public final TextView txtRaabetSetadi;

  private IncludeMenuBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imawgeaView5,
      @NonNull ImageView isfmagesView3, @NonNull LinearLayout layoutAboutUs,
      @NonNull LinearLayout layoutAhkam, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout layoutNotification, @NonNull LinearLayout layoutPersonal,
      @NonNull LinearLayout layoutRahyaft, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutSendComment, @NonNull TextView txtLsdosdawsction,
      @NonNull TextView txtRaabetSetadi) {
    this.rootView = rootView;
    this.imawgeaView5 = imawgeaView5;
    this.isfmagesView3 = isfmagesView3;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutAhkam = layoutAhkam;
    this.layoutLogin = layoutLogin;
    this.layoutNotification = layoutNotification;
    this.layoutPersonal = layoutPersonal;
    this.layoutRahyaft = layoutRahyaft;
    this.layoutRoot = layoutRoot;
    this.layoutSendComment = layoutSendComment;
    this.txtLsdosdawsction = txtLsdosdawsction;
    this.txtRaabetSetadi = txtRaabetSetadi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the view gets no parent layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the NestedScrollView itself rather than parent, and
    // bind relies on that. parent only lends its layout params here, and it must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.include_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks straight to the error path below, skipping the return. id is
    // reassigned before every lookup, so at the break it names the view that was not found.
    missingId: {
      id = R.id.imawgeaView5;
      ImageView imawgeaView5 = rootView.findViewById(id);
      if (imawgeaView5 == null) {
        break missingId;
      }

      id = R.id.isfmagesView3;
      ImageView isfmagesView3 = rootView.findViewById(id);
      if (isfmagesView3 == null) {
        break missingId;
      }

      id = R.id.layoutAboutUs;
      LinearLayout layoutAboutUs = rootView.findViewById(id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layoutAhkam;
      LinearLayout layoutAhkam = rootView.findViewById(id);
      if (layoutAhkam == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      LinearLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layoutPersonal;
      LinearLayout layoutPersonal = rootView.findViewById(id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.layoutRahyaft;
      LinearLayout layoutRahyaft = rootView.findViewById(id);
      if (layoutRahyaft == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layoutSendComment;
      LinearLayout layoutSendComment = rootView.findViewById(id);
      if (layoutSendComment == null) {
        break missingId;
      }

      id = R.id.txtLsdosdawsction;
      // findViewById returns its result cast to the declared type, so a view of another class
      // under this ID fails with ClassCastException instead of the missing-view message.
      TextView txtLsdosdawsction = rootView.findViewById(id);
      if (txtLsdosdawsction == null) {
        break missingId;
      }

      id = R.id.txtRaabetSetadi;
      TextView txtRaabetSetadi = rootView.findViewById(id);
      if (txtRaabetSetadi == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. Calling bind on any other
      // view type throws ClassCastException here, after all twelve lookups have succeeded.
      return new IncludeMenuBinding((NestedScrollView) rootView, imawgeaView5, isfmagesView3,
          layoutAboutUs, layoutAhkam, layoutLogin, layoutNotification, layoutPersonal,
          layoutRahyaft, layoutRoot, layoutSendComment, txtLsdosdawsction, txtRaabetSetadi);
    }
    // getResourceName gives the full package:type/entry name of the failing ID. For example, if
    // the four lookups before layoutLogin succeed and layoutLogin is absent, the message names the
    // layoutLogin entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
