/*
 * Binds the voice-list layout: two floating buttons, a RecyclerView and an error TextView are
 * looked up once and kept as final fields of one object. Callers get it from either inflate
 * overload or from bind on a view they already hold; every path goes through bind, which stops at
 * the first missing child and throws with that child's resource name. The LinearLayout root is
 * returned by getRoot.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.drasatia.app.drasatia.R;

public final class IncludeVoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabNew;

  @NonNull
  public final FloatingActionButton fabUpload;

  @NonNull
  public final RecyclerView rcVoice;

  @NonNull
  public final TextView txtError;

  private IncludeVoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabNew, @NonNull FloatingActionButton fabUpload,
      @NonNull RecyclerView rcVoice, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.fabNew = fabNew;
    this.fabUpload = fabUpload;
    this.rcVoice = rcVoice;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment even when attachToParent is true; parent is used only
    // for layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.include_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order: if fabUpload is absent, fabNew is found, id becomes
    // R.id.fabUpload, and the checks for rcVoice and txtError never run.
    missingId: {
      id = R.id.fabNew;
      FloatingActionButton fabNew = rootView.findViewById(id);
      if (fabNew == null) {
        break missingId;
      }

      id = R.id.fabUpload;
      FloatingActionButton fabUpload = rootView.findViewById(id);
      if (fabUpload == null) {
        break missingId;
      }

      id = R.id.rcVoice;
      RecyclerView rcVoice = rootView.findViewById(id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeVoiceListBinding((LinearLayout) rootView, fabNew, fabUpload, rcVoice,
          txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
