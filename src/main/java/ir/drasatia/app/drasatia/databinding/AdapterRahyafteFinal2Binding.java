/*
 * Holds the eleven views of the adapter_rahyafte_final_2 layout: a LinearLayout root with a
 * CardView cvToday, ImageViews imgPic and imgDownload, a LinearLayout layoutDownload, a
 * RelativeLayout layoutRoot, a ProgressBar progres and four TextViews. Both inflate overloads
 * create the hierarchy from R.layout.adapter_rahyafte_final_2 and pass it to bind, which resolves
 * the ten children one id at a time. Only when every lookup succeeds does bind call the private
 * constructor with the cast root, so callers can use any field without null checks. A failed
 * lookup ends bind with a NullPointerException naming that view's resource.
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

public final class AdapterRahyafteFinal2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvToday;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout layoutDownload;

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

  private AdapterRahyafteFinal2Binding(@NonNull LinearLayout rootView, @NonNull CardView cvToday,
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
  public static AdapterRahyafteFinal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRahyafteFinal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while
    // attachToRoot false keeps the inflated view as the return value.
    View root = inflater.inflate(R.layout.adapter_rahyafte_final_2, parent, false);
    // Adding the view here instead of inside inflate still needs parent non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRahyafteFinal2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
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

      // layoutRoot is typed as RelativeLayout here, so a view with this id of another type fails
      // the assignment with a ClassCastException.
      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      // The lookup order runs through all ten ids down to txtDownload; whichever absent id comes
      // first is the one reported.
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

      return new AdapterRahyafteFinal2Binding((LinearLayout) rootView, cvToday, imgDownload, imgPic,
          layoutDownload, layoutRoot, progres, txtAuthor, txtBookInformation, txtBookName,
          txtDownload);
    }
    // id keeps the value set just before the failing lookup, so the message names that single
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
