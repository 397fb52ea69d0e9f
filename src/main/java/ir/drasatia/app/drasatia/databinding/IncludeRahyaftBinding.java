/*
 * Gives typed access to the seven views of the include_rahyaft layout under a LinearLayout root: a
 * TextInputEditText, a GridView, an ImageView, a ProgressBar, a SwipeRefreshLayout, a RecyclerView
 * and a TextView. Every path to an instance goes through bind. The inflate overloads inflate the
 * layout first, while bind alone accepts an already inflated view. Views are looked up in a fixed
 * order, and the first one missing stops the lookup with a NullPointerException naming its id, so
 * no field of a returned binding is null.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ir.drasatia.app.drasatia.R;

public final class IncludeRahyaftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtSearchTitle;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout pullTorefreshRahyafte;

  @NonNull
  public final RecyclerView rcRahyafte;

  @NonNull
  public final TextView txtError;

  private IncludeRahyaftBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtSearchTitle, @NonNull GridView gridView,
      @NonNull ImageView imgSearch, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout pullTorefreshRahyafte, @NonNull RecyclerView rcRahyafte,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.edtSearchTitle = edtSearchTitle;
    this.gridView = gridView;
    this.imgSearch = imgSearch;
    this.progress = progress;
    this.pullTorefreshRahyafte = pullTorefreshRahyafte;
    this.rcRahyafte = rcRahyafte;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRahyaftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRahyaftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root, which is what bind expects.
    // Parent is still used for layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_rahyaft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRahyaftBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtSearchTitle;
      // findViewById checks rootView itself and then all its descendants, so how deeply these
      // views are nested in the layout does not matter.
      TextInputEditText edtSearchTitle = rootView.findViewById(id);
      if (edtSearchTitle == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pullTorefreshRahyafte;
      // The assignment casts the found view to SwipeRefreshLayout; if the view with this id has
      // another type, it throws ClassCastException instead of taking the break.
      SwipeRefreshLayout pullTorefreshRahyafte = rootView.findViewById(id);
      if (pullTorefreshRahyafte == null) {
        break missingId;
      }

      id = R.id.rcRahyafte;
      RecyclerView rcRahyafte = rootView.findViewById(id);
      if (rcRahyafte == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      return new IncludeRahyaftBinding((LinearLayout) rootView, edtSearchTitle, gridView, imgSearch,
          progress, pullTorefreshRahyafte, rcRahyafte, txtError);
    }
    // Only a break reaches here, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
