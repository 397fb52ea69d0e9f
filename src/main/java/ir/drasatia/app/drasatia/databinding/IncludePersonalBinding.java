/*
 * Gives typed access to the include_personal layout's views: a floating action button, a
 * RecyclerView and a TextView inside a LinearLayout root. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves each view by id in field order and either builds the
 * binding or throws, naming the first id it could not find.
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

public final class IncludePersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabNewPersonal;

  @NonNull
  public final RecyclerView rcPersonal;

  @NonNull
  public final TextView txtNoFavorite;

  private IncludePersonalBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabNewPersonal, @NonNull RecyclerView rcPersonal,
      @NonNull TextView txtNoFavorite) {
    this.rootView = rootView;
    this.fabNewPersonal = fabNewPersonal;
    this.rcPersonal = rcPersonal;
    this.txtNoFavorite = txtNoFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root. Attaching is done afterwards
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePersonalBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fabNewPersonal;
      FloatingActionButton fabNewPersonal = rootView.findViewById(id);
      if (fabNewPersonal == null) {
        break missingId;
      }

      id = R.id.rcPersonal;
      RecyclerView rcPersonal = rootView.findViewById(id);
      if (rcPersonal == null) {
        break missingId;
      }

      id = R.id.txtNoFavorite;
      TextView txtNoFavorite = rootView.findViewById(id);
      if (txtNoFavorite == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludePersonalBinding((LinearLayout) rootView, fabNewPersonal, rcPersonal,
          txtNoFavorite);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
