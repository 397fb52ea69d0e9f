/*
 * Binds the fragment_beine_salatein layout: a LinearLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, both required. inflate creates the tree and hands it to bind, which looks up the
 * refresh layout first and then the list, and throws if either is missing.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class FragmentBeineSalateinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullTorefreshBaineSalatein;

  @NonNull
  public final RecyclerView rcBaineSalatein;

  private FragmentBeineSalateinBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout pullTorefreshBaineSalatein,
      @NonNull RecyclerView rcBaineSalatein) {
    this.rootView = rootView;
    this.pullTorefreshBaineSalatein = pullTorefreshBaineSalatein;
    this.rcBaineSalatein = rcBaineSalatein;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeineSalateinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeineSalateinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. When attachToParent is
    // true the view is added explicitly, and the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_beine_salatein, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeineSalateinBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the error path with id still set to its ID. If
    // pullTorefreshBaineSalatein is found but rcBaineSalatein is not, the message names
    // rcBaineSalatein.
    missingId: {
      id = R.id.pullTorefreshBaineSalatein;
      SwipeRefreshLayout pullTorefreshBaineSalatein = rootView.findViewById(id);
      if (pullTorefreshBaineSalatein == null) {
        break missingId;
      }

      id = R.id.rcBaineSalatein;
      RecyclerView rcBaineSalatein = rootView.findViewById(id);
      if (rcBaineSalatein == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, because the cast throws otherwise.
      return new FragmentBeineSalateinBinding((LinearLayout) rootView, pullTorefreshBaineSalatein,
          rcBaineSalatein);
    }
    // Names the missing ID in the exception instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
