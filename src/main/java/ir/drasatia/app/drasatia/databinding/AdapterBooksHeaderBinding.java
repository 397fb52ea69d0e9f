/*
 * Inflates the adapter_books_header layout, resolves three views by id into final fields, and
 * exposes the top LinearLayout through getRoot. bind throws a NullPointerException naming the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class AdapterBooksHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView txtHeader;

  private AdapterBooksHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView35, @NonNull LinearLayout layoutHeader,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imageView35 = imageView35;
    this.layoutHeader = layoutHeader;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBooksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBooksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, so bind gets it even when the parent is
    // used. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.adapter_books_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBooksHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checked in the order imageView35, layoutHeader, txtHeader. With both later views absent,
      // only layoutHeader is reported.
      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      return new AdapterBooksHeaderBinding((LinearLayout) rootView, imageView35, layoutHeader,
          txtHeader);
    }
    // The id's package:type/entry name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
