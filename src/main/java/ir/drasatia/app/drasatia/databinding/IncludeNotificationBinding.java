/*
 * Gives typed access to the views of the include_notification layout: a RecyclerView and a
 * TextView under a LinearLayout root. Both inflate overloads end in bind, and bind can also take a
 * view inflated elsewhere. It looks each child up by id, so an instance exists only when every
 * view was found.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcNotification;

  @NonNull
  public final TextView txtNoNotification;

  private IncludeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcNotification, @NonNull TextView txtNoNotification) {
    this.rootView = rootView;
    this.rcNotification = rcNotification;
    this.txtNoNotification = txtNoNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still supplies layout params. Parent must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.include_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcNotification;
      RecyclerView rcNotification = rootView.findViewById(id);
      if (rcNotification == null) {
        break missingId;
      }

      id = R.id.txtNoNotification;
      TextView txtNoNotification = rootView.findViewById(id);
      if (txtNoNotification == null) {
        break missingId;
      }

      return new IncludeNotificationBinding((LinearLayout) rootView, rcNotification,
          txtNoNotification);
    }
    // Only a break reaches here, with id holding the first id that was not found. If the root is
    // not a LinearLayout, the cast above throws ClassCastException before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
