/*
 * Binds the x_layout_chip_item layout, whose only view is a Chip at its root. inflate builds the
 * view and passes it to bind. bind casts the root without any id lookup.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ir.drasatia.app.drasatia.R;

public final class XLayoutChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private XLayoutChipItemBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static XLayoutChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XLayoutChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x_layout_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XLayoutChipItemBinding bind(@NonNull View rootView) {
    // The explicit check throws with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the chip, so chip and rootView refer to the same object. The cast throws
    // ClassCastException if the root is not a Chip.
    Chip chip = (Chip) rootView;

    return new XLayoutChipItemBinding((Chip) rootView, chip);
  }
}
