/*
 * Binds the include_new_voice layout: a RelativeLayout root with a TextInputEditText, two
 * FloatingActionButtons, an ImageView, a LinearLayout, a TextView and the app's
 * VisualizerViewRecorder. inflate loads the layout and passes its root to bind. bind looks up the
 * seven children by ID and reuses the root itself as layoutRoot. It returns the binding only when
 * every lookup succeeds and throws on the first miss.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.drasatia.app.drasatia.R;
import ir.drasatia.app.drasatia.VisualizerViewRecorder;

public final class IncludeNewVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtWhere;

  @NonNull
  public final FloatingActionButton fabRecord;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView imgStop;

  /**
   * Same object as rootView: bind casts the root to RelativeLayout and passes it for both.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutVisual;

  @NonNull
  public final TextView txtDetail;

  /**
   * Typed as the app's VisualizerViewRecorder, so the view under R.id.visualizer must be that
   * class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final VisualizerViewRecorder visualizer;

  private IncludeNewVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtWhere, @NonNull FloatingActionButton fabRecord,
      @NonNull FloatingActionButton fabSave, @NonNull ImageView imgStop,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout layoutVisual,
      @NonNull TextView txtDetail, @NonNull VisualizerViewRecorder visualizer) {
    this.rootView = rootView;
    this.edtWhere = edtWhere;
    this.fabRecord = fabRecord;
    this.fabSave = fabSave;
    this.imgStop = imgStop;
    this.layoutRoot = layoutRoot;
    this.layoutVisual = layoutVisual;
    this.txtDetail = txtDetail;
    this.visualizer = visualizer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout rather than parent. Attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_new_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below, with id naming
    // the view just searched for.
    missingId: {
      id = R.id.edtWhere;
      TextInputEditText edtWhere = rootView.findViewById(id);
      if (edtWhere == null) {
        break missingId;
      }

      id = R.id.fabRecord;
      FloatingActionButton fabRecord = rootView.findViewById(id);
      if (fabRecord == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = rootView.findViewById(id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.imgStop;
      ImageView imgStop = rootView.findViewById(id);
      if (imgStop == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.imgStop until the next assignment. The root is reused,
      // and the cast throws ClassCastException if it is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutVisual;
      LinearLayout layoutVisual = rootView.findViewById(id);
      if (layoutVisual == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.visualizer;
      VisualizerViewRecorder visualizer = rootView.findViewById(id);
      if (visualizer == null) {
        break missingId;
      }

      return new IncludeNewVoiceBinding((RelativeLayout) rootView, edtWhere, fabRecord, fabSave,
          imgStop, layoutRoot, layoutVisual, txtDetail, visualizer);
    }
    // Reached only through a break. For example, if every view is present except txtDetail, id
    // holds R.id.txtDetail and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
