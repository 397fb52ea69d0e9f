/*
 * Binds the include_ahkam_detail layout, whose root is a RelativeLayout, to fifteen child views: a
 * CardView, an EditText, eight ImageViews, four LinearLayouts and a TextView. inflate builds the
 * tree from the layout resource, optionally adds it to a parent, and passes it to bind. bind finds
 * each child by id in a fixed order and constructs the binding only when all fifteen exist;
 * otherwise it throws, naming the first missing id. Every field is final and non-null once the
 * object exists, and each one refers into the tree given to bind.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeAhkamDetailBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match this layout's root. getRoot returns that narrower type, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvLastNotification;

  @NonNull
  public final EditText edtWhere;

  @NonNull
  public final ImageView imgCopyToEdit;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgSaveVoice;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStopRecorder;

  @NonNull
  public final ImageView imgVoiceRecorder;

  @NonNull
  public final ImageView imgZoomIn;

  @NonNull
  public final ImageView imgZoomOut;

  @NonNull
  public final LinearLayout layoutActionItem;

  @NonNull
  public final LinearLayout layoutRecorder;

  @NonNull
  public final LinearLayout layoutRecording;

  @NonNull
  public final LinearLayout layoutWhere;

  @NonNull
  public final TextView txtCounter;

  /**
   * Stores each reference as passed. Being private, it is reached only from bind after every view
   * has been found.
   */
  private IncludeAhkamDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvLastNotification, @NonNull EditText edtWhere,
      @NonNull ImageView imgCopyToEdit, @NonNull ImageView imgFavorite,
      @NonNull ImageView imgSaveVoice, @NonNull ImageView imgShare,
      @NonNull ImageView imgStopRecorder, @NonNull ImageView imgVoiceRecorder,
      @NonNull ImageView imgZoomIn, @NonNull ImageView imgZoomOut,
      @NonNull LinearLayout layoutActionItem, @NonNull LinearLayout layoutRecorder,
      @NonNull LinearLayout layoutRecording, @NonNull LinearLayout layoutWhere,
      @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.cvLastNotification = cvLastNotification;
    this.edtWhere = edtWhere;
    this.imgCopyToEdit = imgCopyToEdit;
    this.imgFavorite = imgFavorite;
    this.imgSaveVoice = imgSaveVoice;
    this.imgShare = imgShare;
    this.imgStopRecorder = imgStopRecorder;
    this.imgVoiceRecorder = imgVoiceRecorder;
    this.imgZoomIn = imgZoomIn;
    this.imgZoomOut = imgZoomOut;
    this.layoutActionItem = layoutActionItem;
    this.layoutRecorder = layoutRecorder;
    this.layoutRecording = layoutRecording;
    this.layoutWhere = layoutWhere;
    this.txtCounter = txtCounter;
  }

  /**
   * The covariant return type is allowed because ViewBinding's getRoot returns View and
   * RelativeLayout is a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAhkamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back with no container LayoutParams and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAhkamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself.
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.include_ahkam_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the binding sees the same objects
    // either way.
    return bind(root);
  }

  @NonNull
  public static IncludeAhkamDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the failing view.
    int id;
    // Lookups after the first missing one are never tried. A layout missing both edtWhere and
    // txtCounter reports only edtWhere, because it is checked earlier.
    missingId: {
      id = R.id.cvLastNotification;
      CardView cvLastNotification = (CardView) rootView.findViewById(id);
      if (cvLastNotification == null) {
        break missingId;
      }

      id = R.id.edtWhere;
      // If a view with this id exists but is not an EditText, the cast throws ClassCastException
      // instead of breaking to the missing-view path. The same holds for every typed lookup here.
      EditText edtWhere = (EditText) rootView.findViewById(id);
      if (edtWhere == null) {
        break missingId;
      }

      id = R.id.imgCopyToEdit;
      ImageView imgCopyToEdit = (ImageView) rootView.findViewById(id);
      if (imgCopyToEdit == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = (ImageView) rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgSaveVoice;
      ImageView imgSaveVoice = (ImageView) rootView.findViewById(id);
      if (imgSaveVoice == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgStopRecorder;
      ImageView imgStopRecorder = (ImageView) rootView.findViewById(id);
      if (imgStopRecorder == null) {
        break missingId;
      }

      id = R.id.imgVoiceRecorder;
      ImageView imgVoiceRecorder = (ImageView) rootView.findViewById(id);
      if (imgVoiceRecorder == null) {
        break missingId;
      }

      id = R.id.imgZoomIn;
      ImageView imgZoomIn = (ImageView) rootView.findViewById(id);
      if (imgZoomIn == null) {
        break missingId;
      }

      id = R.id.imgZoomOut;
      ImageView imgZoomOut = (ImageView) rootView.findViewById(id);
      if (imgZoomOut == null) {
        break missingId;
      }

      id = R.id.layoutActionItem;
      LinearLayout layoutActionItem = (LinearLayout) rootView.findViewById(id);
      if (layoutActionItem == null) {
        break missingId;
      }

      id = R.id.layoutRecorder;
      LinearLayout layoutRecorder = (LinearLayout) rootView.findViewById(id);
      if (layoutRecorder == null) {
        break missingId;
      }

      id = R.id.layoutRecording;
      LinearLayout layoutRecording = (LinearLayout) rootView.findViewById(id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.layoutWhere;
      LinearLayout layoutWhere = (LinearLayout) rootView.findViewById(id);
      if (layoutWhere == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = (TextView) rootView.findViewById(id);
      if (txtCounter == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout, which ties bind to views inflated from a
      // layout with that root type.
      return new IncludeAhkamDetailBinding((RelativeLayout) rootView, cvLastNotification, edtWhere,
          imgCopyToEdit, imgFavorite, imgSaveVoice, imgShare, imgStopRecorder, imgVoiceRecorder,
          imgZoomIn, imgZoomOut, layoutActionItem, layoutRecorder, layoutRecording, layoutWhere,
          txtCounter);
    }
    // For example, if imgShare is absent, id equals R.id.imgShare here, and the message ends with
    // its package:id/imgShare resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
