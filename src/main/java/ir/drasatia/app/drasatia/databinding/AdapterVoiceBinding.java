/*
 * Wraps the adapter_voice layout, keeping typed references to a CardView, three ImageViews, an
 * inner LinearLayout and two TextViews under a LinearLayout root. The inflate methods hand their
 * result to bind, which performs all seven lookups in order and throws on the first absent view. A
 * successfully built instance never searches again, so callers reuse its final fields directly.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class AdapterVoiceBinding implements ViewBinding {
  /**
   * The view that bind received, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgServer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtWhere;

  /**
   * Only bind calls this, and only after every child view has been found.
   */
  private AdapterVoiceBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRoot,
      @NonNull ImageView imgMenu, @NonNull ImageView imgPlay, @NonNull ImageView imgServer,
      @NonNull LinearLayout layoutRoot, @NonNull TextView txtDate, @NonNull TextView txtWhere) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.imgMenu = imgMenu;
    this.imgPlay = imgPlay;
    this.imgServer = imgServer;
    this.layoutRoot = layoutRoot;
    this.txtDate = txtDate;
    this.txtWhere = txtWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes layout params, and the
    // addView below attaches on request, failing if parent is null.
    View root = inflater.inflate(R.layout.adapter_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Storing each ID before its search lets the break report the exact absent view; for example,
    // with imgServer missing, cvRoot, imgMenu and imgPlay are found, the fourth lookup fails, and
    // id holds R.id.imgServer.
    missingId: {
      id = R.id.cvRoot;
      CardView cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgServer;
      ImageView imgServer = rootView.findViewById(id);
      if (imgServer == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtWhere;
      TextView txtWhere = rootView.findViewById(id);
      if (txtWhere == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new AdapterVoiceBinding((LinearLayout) rootView, cvRoot, imgMenu, imgPlay, imgServer,
          layoutRoot, txtDate, txtWhere);
    }
    // Turns the stored ID into its package:type/name string, so the message ends in something like
    // id/imgServer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
