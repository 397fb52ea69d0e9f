/*
 * Wraps the adapter_date_events layout, holding its root LinearLayout plus the layoutRoot and
 * txtEvent views so callers reach them without repeated lookups. Both inflate overloads funnel
 * into bind, which resolves each child by id once and either returns a fully populated binding or
 * throws naming the first absent view.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class AdapterDateEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtEvent;

  private AdapterDateEventsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull TextView txtEvent) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtEvent = txtEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDateEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDateEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root;
    // attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_date_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDateEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.txtEvent;
      TextView txtEvent = rootView.findViewById(id);
      if (txtEvent == null) {
        break missingId;
      }

      // The root itself is cast, so bind needs a LinearLayout root or a ClassCastException
      // follows.
      return new AdapterDateEventsBinding((LinearLayout) rootView, layoutRoot, txtEvent);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
