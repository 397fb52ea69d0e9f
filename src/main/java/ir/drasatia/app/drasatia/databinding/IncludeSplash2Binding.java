/*
 * Wraps the splash layout's view tree in an object whose fields point at its image, progress bar
 * and root container, so callers read views without repeated lookups. Both inflate overloads end
 * in bind, which finds each required child by id, casts the root and throws a NullPointerException
 * naming the first id it cannot find.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeSplash2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final LinearLayoutCompat layoutSplash;

  @NonNull
  public final ProgressBar progress;

  private IncludeSplash2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView36, @NonNull LinearLayoutCompat layoutSplash,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imageView36 = imageView36;
    this.layoutSplash = layoutSplash;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_splash_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSplash2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView36;
      ImageView imageView36 = rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      // The root is this container, so no lookup is done; a root of any other type makes this cast
      // throw ClassCastException.
      LinearLayoutCompat layoutSplash = (LinearLayoutCompat) rootView;

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new IncludeSplash2Binding((LinearLayoutCompat) rootView, imageView36, layoutSplash,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
