/*
 * Wraps the dialog_baine_salatein layout in a typed holder of twenty-four public view fields plus
 * its LinearLayout root. The inflate overloads build the tree and pass it to bind, and callers
 * that already have a tree call bind directly. bind looks the children up by id in a fixed order
 * and passes them all to the private constructor, so every field it fills is non-null. layoutRoot
 * is not looked up but is the root view itself, so it and getRoot() give the same object. A
 * missing child or a root of the wrong type ends bind with an exception, never a partly filled
 * holder.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.drasatia.app.drasatia.R;

/**
 * All fields are final and set once in the private constructor, so bind is the only way to obtain
 * an instance.
 */
public final class DialogBaineSalateinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtWhere;

  @NonNull
  public final FloatingActionButton fabRecord;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final LinearLayout layoutFinished;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutRecording;

  /**
   * This field holds the root LinearLayout itself, not a child. bind assigns it by casting the
   * root, without calling findViewById.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutWhere;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCddsdounter;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtPopupDate;

  @NonNull
  public final TextView txtPopupDescription;

  @NonNull
  public final TextView txtPopupHadisAr;

  @NonNull
  public final TextView txtPopupHadisFarsi;

  @NonNull
  public final TextView txtPopupMonasebat;

  @NonNull
  public final TextView txtPopupTime;

  @NonNull
  public final TextView txtPopupTitle;

  /**
   * The parameter order must match the call in bind. There are eleven TextView parameters, so two
   * of them swapped would still compile but would store the wrong views in the fields.
   */
  private DialogBaineSalateinBinding(@NonNull LinearLayout rootView, @NonNull EditText edtWhere,
      @NonNull FloatingActionButton fabRecord, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imgCategory, @NonNull ImageView imgSave,
      @NonNull ImageView imgStop, @NonNull LinearLayout layoutFinished,
      @NonNull LinearLayout layoutHelp, @NonNull LinearLayout layoutRecord,
      @NonNull LinearLayout layoutRecording, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutWhere, @NonNull TextView textView18, @NonNull TextView txtCategory,
      @NonNull TextView txtCddsdounter, @NonNull TextView txtCounter,
      @NonNull TextView txtPopupDate, @NonNull TextView txtPopupDescription,
      @NonNull TextView txtPopupHadisAr, @NonNull TextView txtPopupHadisFarsi,
      @NonNull TextView txtPopupMonasebat, @NonNull TextView txtPopupTime,
      @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.edtWhere = edtWhere;
    this.fabRecord = fabRecord;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imgCategory = imgCategory;
    this.imgSave = imgSave;
    this.imgStop = imgStop;
    this.layoutFinished = layoutFinished;
    this.layoutHelp = layoutHelp;
    this.layoutRecord = layoutRecord;
    this.layoutRecording = layoutRecording;
    this.layoutRoot = layoutRoot;
    this.layoutWhere = layoutWhere;
    this.textView18 = textView18;
    this.txtCategory = txtCategory;
    this.txtCddsdounter = txtCddsdounter;
    this.txtCounter = txtCounter;
    this.txtPopupDate = txtPopupDate;
    this.txtPopupDescription = txtPopupDescription;
    this.txtPopupHadisAr = txtPopupHadisAr;
    this.txtPopupHadisFarsi = txtPopupHadisFarsi;
    this.txtPopupMonasebat = txtPopupMonasebat;
    this.txtPopupTime = txtPopupTime;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the same object that layoutRoot holds.
    return rootView;
  }

  @NonNull
  public static DialogBaineSalateinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaineSalateinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by hand below, so
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_baine_salatein, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. So when a child is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogBaineSalateinBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first missing one in this sequence.
      // For example, if edtWhere is found but fabRecord is not, id holds R.id.fabRecord when the
      // block exits, and the message names fabRecord.
      id = R.id.edtWhere;
      EditText edtWhere = rootView.findViewById(id);
      if (edtWhere == null) {
        break missingId;
      }

      id = R.id.fabRecord;
      FloatingActionButton fabRecord = rootView.findViewById(id);
      if (fabRecord == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgStop;
      ImageView imgStop = rootView.findViewById(id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.layoutFinished;
      LinearLayout layoutFinished = rootView.findViewById(id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.layoutHelp;
      LinearLayout layoutHelp = rootView.findViewById(id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      LinearLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layoutRecording;
      LinearLayout layoutRecording = rootView.findViewById(id);
      if (layoutRecording == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. The cast throws
      // ClassCastException here, before layoutWhere is searched, when the root is not a
      // LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layoutWhere;
      LinearLayout layoutWhere = rootView.findViewById(id);
      if (layoutWhere == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtCddsdounter;
      TextView txtCddsdounter = rootView.findViewById(id);
      if (txtCddsdounter == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = rootView.findViewById(id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txtPopupDate;
      TextView txtPopupDate = rootView.findViewById(id);
      if (txtPopupDate == null) {
        break missingId;
      }

      id = R.id.txtPopupDescription;
      TextView txtPopupDescription = rootView.findViewById(id);
      if (txtPopupDescription == null) {
        break missingId;
      }

      id = R.id.txtPopupHadisAr;
      TextView txtPopupHadisAr = rootView.findViewById(id);
      if (txtPopupHadisAr == null) {
        break missingId;
      }

      id = R.id.txtPopupHadisFarsi;
      TextView txtPopupHadisFarsi = rootView.findViewById(id);
      if (txtPopupHadisFarsi == null) {
        break missingId;
      }

      id = R.id.txtPopupMonasebat;
      TextView txtPopupMonasebat = rootView.findViewById(id);
      if (txtPopupMonasebat == null) {
        break missingId;
      }

      id = R.id.txtPopupTime;
      TextView txtPopupTime = rootView.findViewById(id);
      if (txtPopupTime == null) {
        break missingId;
      }

      id = R.id.txtPopupTitle;
      TextView txtPopupTitle = rootView.findViewById(id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The root is cast again, which yields
      // the same object already stored as layoutRoot.
      return new DialogBaineSalateinBinding((LinearLayout) rootView, edtWhere, fabRecord, imageView3,
          imageView4, imgCategory, imgSave, imgStop, layoutFinished, layoutHelp, layoutRecord,
          layoutRecording, layoutRoot, layoutWhere, textView18, txtCategory, txtCddsdounter,
          txtCounter, txtPopupDate, txtPopupDescription, txtPopupHadisAr, txtPopupHadisFarsi,
          txtPopupMonasebat, txtPopupTime, txtPopupTitle);
    }
    // Runs only after a break, when id holds the id that failed. getResourceName turns that int
    // into its package:type/entry name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a holder with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
