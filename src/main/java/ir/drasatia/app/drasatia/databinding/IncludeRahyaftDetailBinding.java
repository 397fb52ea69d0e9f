/*
 * Gives typed access to the include_rahyaft_detail layout, whose root is a NestedScrollView
 * holding an ImageView, a ProgressBar and a RecyclerView. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds the three children by id and either returns a binding over
 * them or throws, naming the missing one.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeRahyaftDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcList;

  private IncludeRahyaftDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageView7, @NonNull ProgressBar progress, @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.progress = progress;
    this.rcList = rcList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRahyaftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRahyaftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated layout root, which the cast in bind relies on.
    // addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_rahyaft_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRahyaftDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcList;
      RecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; otherwise
      // ClassCastException is thrown.
      return new IncludeRahyaftDetailBinding((NestedScrollView) rootView, imageView7, progress,
          rcList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
