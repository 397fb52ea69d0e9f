/*
 * Binds the popup_play_voice layout to typed fields. The inflate methods build the view tree from
 * the layout resource and pass its root to bind. bind looks up fourteen child views by id and
 * hands them, with the root, to the private constructor. bind stops at the first id it cannot
 * find, so any instance that exists has every field set. Callers inflate a fresh tree or bind one
 * that already exists, then reach the views through the public final fields and getRoot.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

/**
 * Holds view references only and keeps no other state; instances can be made only through bind.
 */
public final class PopupPlayVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imgBackward;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutVisual;

  @NonNull
  public final SeekBar seekBarCurrentLocation;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWhere;

  /**
   * Private, so every instance passes through bind's non-null checks first.
   */
  private PopupPlayVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView18,
      @NonNull ImageView imgBackward, @NonNull ImageView imgClose, @NonNull ImageView imgForward,
      @NonNull ImageView imgPlay, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutVisual, @NonNull SeekBar seekBarCurrentLocation,
      @NonNull TextView txtCurrentTime, @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull TextView txtDuration, @NonNull TextView txtTitle, @NonNull TextView txtWhere) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.imgBackward = imgBackward;
    this.imgClose = imgClose;
    this.imgForward = imgForward;
    this.imgPlay = imgPlay;
    this.layoutDetail = layoutDetail;
    this.layoutVisual = layoutVisual;
    this.seekBarCurrentLocation = seekBarCurrentLocation;
    this.txtCurrentTime = txtCurrentTime;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtTitle = txtTitle;
    this.txtWhere = txtWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is still passed so the
    // inflater can build layout params for the root. Attaching is done by hand below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_play_voice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a null result id still names that view. For
    // example, if txtDate is absent, the nine earlier lookups succeed, id holds R.id.txtDate, and
    // txtDescription through txtWhere are never searched.
    missingId: {
      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imgBackward;
      ImageView imgBackward = rootView.findViewById(id);
      if (imgBackward == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgForward;
      ImageView imgForward = rootView.findViewById(id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutVisual;
      LinearLayout layoutVisual = rootView.findViewById(id);
      if (layoutVisual == null) {
        break missingId;
      }

      id = R.id.seekBarCurrentLocation;
      SeekBar seekBarCurrentLocation = rootView.findViewById(id);
      if (seekBarCurrentLocation == null) {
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

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWhere;
      TextView txtWhere = rootView.findViewById(id);
      if (txtWhere == null) {
        break missingId;
      }

      // This line runs only when all fourteen lookups succeeded. The cast throws
      // ClassCastException if the root view is not a LinearLayout.
      return new PopupPlayVoiceBinding((LinearLayout) rootView, imageView18, imgBackward, imgClose,
          imgForward, imgPlay, layoutDetail, layoutVisual, seekBarCurrentLocation, txtCurrentTime,
          txtDate, txtDescription, txtDuration, txtTitle, txtWhere);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its resource
    // name so the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
