/*
 * Binds the test_card_view layout to typed fields. The tree has a LinearLayout root holding a
 * CardView, a RelativeLayout, images, a ProgressBar and text views. inflate builds the tree from
 * the resource and delegates to bind. bind finds the ten child views by id and passes them to the
 * private constructor. A missing id stops binding with an exception that names it, so a returned
 * instance never has a null field.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class TestCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An androidx CardView, found by id like the framework widgets.
   */
  @NonNull
  public final CardView cvToday;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout layoutDownload;

  /**
   * A RelativeLayout found by id inside the tree. It is a separate view from rootView, which is
   * the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ProgressBar progres;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtBookInformation;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtDownload;

  /**
   * Private, so every instance comes from bind after every lookup has returned non-null.
   */
  private TestCardViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvToday,
      @NonNull ImageView imgDownload, @NonNull ImageView imgPic,
      @NonNull LinearLayout layoutDownload, @NonNull RelativeLayout layoutRoot,
      @NonNull ProgressBar progres, @NonNull TextView txtAuthor,
      @NonNull TextView txtBookInformation, @NonNull TextView txtBookName,
      @NonNull TextView txtDownload) {
    this.rootView = rootView;
    this.cvToday = cvToday;
    this.imgDownload = imgDownload;
    this.imgPic = imgPic;
    this.layoutDownload = layoutDownload;
    this.layoutRoot = layoutRoot;
    this.progres = progres;
    this.txtAuthor = txtAuthor;
    this.txtBookInformation = txtBookInformation;
    this.txtBookName = txtBookName;
    this.txtDownload = txtDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root and not the parent. The parent
    // supplies layout params only, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.test_card_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order listed. If, for example, progres is missing, the five earlier
    // views are found, id holds R.id.progres at the break, and the four text views are never
    // searched.
    missingId: {
      id = R.id.cvToday;
      CardView cvToday = rootView.findViewById(id);
      if (cvToday == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      LinearLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.progres;
      ProgressBar progres = rootView.findViewById(id);
      if (progres == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = rootView.findViewById(id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtBookInformation;
      TextView txtBookInformation = rootView.findViewById(id);
      if (txtBookInformation == null) {
        break missingId;
      }

      id = R.id.txtBookName;
      TextView txtBookName = rootView.findViewById(id);
      if (txtBookName == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView txtDownload = rootView.findViewById(id);
      if (txtDownload == null) {
        break missingId;
      }

      // This line runs only after all ten lookups succeed. It throws ClassCastException if the
      // root is not a LinearLayout.
      return new TestCardViewBinding((LinearLayout) rootView, cvToday, imgDownload, imgPic,
          layoutDownload, layoutRoot, progres, txtAuthor, txtBookInformation, txtBookName,
          txtDownload);
    }
    // This line runs only after a break. getResourceName converts the stored id to its name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
