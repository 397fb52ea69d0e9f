/*
 * Binds the include_comment layout to typed fields. Both inflate overloads build the view tree
 * from that layout resource and hand its root to bind. bind can also be called directly on a view
 * that is already inflated. It looks up the three EditText fields, the FloatingActionButton and
 * the Spinner by id, then passes them to the private constructor. If any of the five views is
 * absent, construction stops and a NullPointerException names the missing id.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.drasatia.app.drasatia.R;

public final class IncludeCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContactInformation;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final Spinner spKind;

  private IncludeCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContactInformation, @NonNull EditText edtDetail,
      @NonNull EditText edtTitle, @NonNull FloatingActionButton fabSend,
      @NonNull Spinner spKind) {
    this.rootView = rootView;
    this.edtContactInformation = edtContactInformation;
    this.edtDetail = edtDetail;
    this.edtTitle = edtTitle;
    this.fabSend = fabSend;
    this.spKind = spKind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, while the
    // attach itself happens below only when asked. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtContactInformation;
      EditText edtContactInformation = rootView.findViewById(id);
      if (edtContactInformation == null) {
        break missingId;
      }

      id = R.id.edtDetail;
      EditText edtDetail = rootView.findViewById(id);
      if (edtDetail == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.fabSend;
      FloatingActionButton fabSend = rootView.findViewById(id);
      if (fabSend == null) {
        break missingId;
      }

      id = R.id.spKind;
      Spinner spKind = rootView.findViewById(id);
      if (spKind == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root itself must be a RelativeLayout,
      // otherwise the cast throws ClassCastException.
      return new IncludeCommentBinding((RelativeLayout) rootView, edtContactInformation, edtDetail,
          edtTitle, fabSend, spKind);
    }
    // id still holds the value from the lookup that failed, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
