/*
 * Binds the voice-playback popup layout, exposing its playback buttons, a visual container and six
 * TextViews over a LinearLayout root. Callers reach it through either inflate overload or through
 * bind on an existing view; both inflate paths load the layout and then call bind. bind looks up
 * all twelve children one after another in a fixed order and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding always holds a reference for every child. The
 * object keeps no state besides these view references and does not change them after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class PopupPlayVoice2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView18;

  /**
   * imgBackward, imgClose, imgForward and imgPlay are typed as AppCompatImageView, so the views
   * with these ids must be of that type or a subclass.
   */
  @NonNull
  public final AppCompatImageView imgBackward;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgPlay;

  /**
   * A LinearLayout found inside the root by its own id, separate from rootView.
   */
  @NonNull
  public final LinearLayout layoutVisual;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtWhere;

  /**
   * Takes every view already looked up; only bind calls it, which keeps any null out of these
   * fields.
   */
  private PopupPlayVoice2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView18,
      @NonNull AppCompatImageView imgBackward, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgPlay,
      @NonNull LinearLayout layoutVisual, @NonNull TextView textView12,
      @NonNull TextView txtCurrentTime, @NonNull TextView txtDate, @NonNull TextView txtDayName,
      @NonNull TextView txtDuration, @NonNull TextView txtWhere) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.imgBackward = imgBackward;
    this.imgClose = imgClose;
    this.imgForward = imgForward;
    this.imgPlay = imgPlay;
    this.layoutVisual = layoutVisual;
    this.textView12 = textView12;
    this.txtCurrentTime = txtCurrentTime;
    this.txtDate = txtDate;
    this.txtDayName = txtDayName;
    this.txtDuration = txtDuration;
    this.txtWhere = txtWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayVoice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlayVoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and
    // attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_play_voice_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayVoice2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Example: if txtDate is missing, imageView18 through txtCurrentTime are found, id becomes
      // R.id.txtDate at the break, and the three later lookups never run, so the message names
      // txtDate.
      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imgBackward;
      // The lookup's generic return is assigned to AppCompatImageView; a view of another type
      // under this id throws ClassCastException.
      AppCompatImageView imgBackward = rootView.findViewById(id);
      if (imgBackward == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgForward;
      AppCompatImageView imgForward = rootView.findViewById(id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layoutVisual;
      LinearLayout layoutVisual = rootView.findViewById(id);
      if (layoutVisual == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txtCurrentTime;
      TextView txtCurrentTime = rootView.findViewById(id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = rootView.findViewById(id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtWhere;
      TextView txtWhere = rootView.findViewById(id);
      if (txtWhere == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new PopupPlayVoice2Binding((LinearLayout) rootView, imageView18, imgBackward, imgClose,
          imgForward, imgPlay, layoutVisual, textView12, txtCurrentTime, txtDate, txtDayName,
          txtDuration, txtWhere);
    }
    // Only reached after a break, when id holds the first missing id; getResourceName turns it
    // into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
