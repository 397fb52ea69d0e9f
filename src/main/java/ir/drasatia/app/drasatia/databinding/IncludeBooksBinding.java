/*
 * Binds the include_books layout: a LinearLayoutCompat root holding a GridView, a ProgressBar, a
 * SwipeRefreshLayout, a RecyclerView and a TextView. layoutSplash is the root itself, not a
 * separate child. inflate builds the tree and passes it to bind, which looks up each child by id
 * and throws, naming the first one missing. Once constructed, every field is final and non-null.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridView gridView;

  /**
   * Because bind sets this to the root, any change made through it, such as visibility or padding,
   * applies to the whole layout and every other child.
   */
  @NonNull
  public final LinearLayoutCompat layoutSplash;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout pullTorefreshRahyafte;

  @NonNull
  public final RecyclerView rcRahyafte;

  @NonNull
  public final TextView txtError;

  private IncludeBooksBinding(@NonNull LinearLayoutCompat rootView, @NonNull GridView gridView,
      @NonNull LinearLayoutCompat layoutSplash, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout pullTorefreshRahyafte, @NonNull RecyclerView rcRahyafte,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.layoutSplash = layoutSplash;
    this.progress = progress;
    this.pullTorefreshRahyafte = pullTorefreshRahyafte;
    this.rcRahyafte = rcRahyafte;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBooksBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup attempted, so the exception names the view that was not
    // found.
    int id;
    missingId: {
      // Checked first, so if gridView is missing, the root cast for layoutSplash below is never
      // reached.
      id = R.id.gridView;
      GridView gridView = (GridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The splash layout is the root view itself.
      LinearLayoutCompat layoutSplash = (LinearLayoutCompat) rootView;

      // Lookup resumes after the layoutSplash assignment, which needs no id check because it can
      // never be null.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pullTorefreshRahyafte;
      SwipeRefreshLayout pullTorefreshRahyafte = (SwipeRefreshLayout) rootView.findViewById(id);
      if (pullTorefreshRahyafte == null) {
        break missingId;
      }

      id = R.id.rcRahyafte;
      RecyclerView rcRahyafte = (RecyclerView) rootView.findViewById(id);
      if (rcRahyafte == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = (TextView) rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      // rootView is cast again here, so the root field and layoutSplash refer to the same
      // LinearLayoutCompat instance.
      return new IncludeBooksBinding((LinearLayoutCompat) rootView, gridView, layoutSplash,
          progress, pullTorefreshRahyafte, rcRahyafte, txtError);
    }
    // For example, if only txtError is missing, id equals R.id.txtError, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
