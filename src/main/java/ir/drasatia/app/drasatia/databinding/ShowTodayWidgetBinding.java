/*
 * Binds the show_today_widget layout, whose root is a FrameLayout, to typed fields. It holds two
 * TextViews and a ListView. inflate creates the tree and passes it to bind. bind checks the three
 * ids in order and throws, naming the first one it cannot find.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class ShowTodayWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView emptyVsddsdsiew;

  @NonNull
  public final ListView stackView;

  private ShowTodayWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull TextView emptyVsddsdsiew, @NonNull ListView stackView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyVsddsdsiew = emptyVsddsdsiew;
    this.stackView = stackView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTodayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTodayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only supplies
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.show_today_widget, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTodayWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If empty_view is found but empty_vsddsdsiew is not, id holds R.id.empty_vsddsdsiew at the
    // break and stack_view is never searched.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_vsddsdsiew;
      TextView emptyVsddsdsiew = rootView.findViewById(id);
      if (emptyVsddsdsiew == null) {
        break missingId;
      }

      id = R.id.stack_view;
      ListView stackView = rootView.findViewById(id);
      if (stackView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ShowTodayWidgetBinding((FrameLayout) rootView, emptyView, emptyVsddsdsiew,
          stackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
