/*
 * Holds references to the include_ahkam layout's LinearLayout root and five children: a Button, a
 * FloatingActionButton, a ProgressBar, a SwipeRefreshLayout and a RecyclerView. Every instance
 * comes from bind, either called directly or reached through inflate. bind builds the object only
 * if all five lookups succeed, so none of the public fields is ever null. The fields are final and
 * stay fixed to the view tree passed in.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.drasatia.app.drasatia.R;

public final class IncludeAhkamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final FloatingActionButton fabToday;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout pullTorefreshBaineSalatein;

  @NonNull
  public final RecyclerView rcBaineSalatein;

  /**
   * Private, so bind's presence checks cannot be skipped. It assigns each argument unchanged.
   */
  private IncludeAhkamBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull FloatingActionButton fabToday, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout pullTorefreshBaineSalatein, @NonNull RecyclerView rcBaineSalatein) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.fabToday = fabToday;
    this.progress = progress;
    this.pullTorefreshBaineSalatein = pullTorefreshBaineSalatein;
    this.rcBaineSalatein = rcBaineSalatein;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAhkamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAhkamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create LayoutParams and does not attach. The explicit
    // addView below attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_ahkam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAhkamBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below reports the exact view that was missing.
    int id;
    missingId: {
      id = R.id.btnMore;
      Button btnMore = (Button) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.fabToday;
      FloatingActionButton fabToday = (FloatingActionButton) rootView.findViewById(id);
      if (fabToday == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, including rootView itself, so
      // these ids may sit at any nesting depth.
      id = R.id.pullTorefreshBaineSalatein;
      SwipeRefreshLayout pullTorefreshBaineSalatein = (SwipeRefreshLayout) rootView.findViewById(id);
      if (pullTorefreshBaineSalatein == null) {
        break missingId;
      }

      id = R.id.rcBaineSalatein;
      RecyclerView rcBaineSalatein = (RecyclerView) rootView.findViewById(id);
      if (rcBaineSalatein == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException instead of the
      // missing-view exception.
      return new IncludeAhkamBinding((LinearLayout) rootView, btnMore, fabToday, progress,
          pullTorefreshBaineSalatein, rcBaineSalatein);
    }
    // For example, if only rcBaineSalatein is absent, all earlier checks pass, id equals
    // R.id.rcBaineSalatein, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
