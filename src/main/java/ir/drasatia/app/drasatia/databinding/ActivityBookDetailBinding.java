/*
 * Holds typed references to the views of the activity_book_detail layout, including a search
 * field, a chip group, a progress bar and a RecyclerView. Both inflate methods end in bind, which
 * can also be called on its own with a tree that is already inflated; it finds each required view
 * by id and builds the instance only when all are present. The root must be a DrawerLayout, and
 * the first view found missing ends bind with an exception. Nothing here sets text, visibility or
 * adapters, so each view starts as the layout declares it until a caller changes it.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import ir.drasatia.app.drasatia.R;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot; the drawerLayout field refers to the same
   * object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvBookDetail;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Cast to TextInputEditText in bind, so the view with this id must be that class or a subclass;
   * a plain EditText would fail the cast.
   */
  @NonNull
  public final TextInputEditText edtSearchTitle;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imgInFo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView imgZoom;

  /**
   * Declared here as a ConstraintLayout, so the view with this id in this layout must be that type
   * for the cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout layoutCollaps;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final ProgressBar progress;

  /**
   * bind only finds this RecyclerView; it attaches no adapter or layout manager, so the caller
   * must supply both before any rows show.
   */
  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBookName;

  /**
   * Private, so instances come only from bind once every view is found; it only stores the
   * arguments.
   */
  private ActivityBookDetailBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull ChipGroup chipGroup,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CardView cvBookDetail,
      @NonNull DrawerLayout drawerLayout, @NonNull TextInputEditText edtSearchTitle,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28, @NonNull ImageView imgInFo,
      @NonNull ImageView imgSearch, @NonNull ImageView imgView, @NonNull ImageView imgZoom,
      @NonNull ConstraintLayout layoutCollaps, @NonNull NavigationView nvView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rcList, @NonNull Toolbar toolbar,
      @NonNull TextView txtBookName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.chipGroup = chipGroup;
    this.collapsingToolbar = collapsingToolbar;
    this.cvBookDetail = cvBookDetail;
    this.drawerLayout = drawerLayout;
    this.edtSearchTitle = edtSearchTitle;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imgInFo = imgInFo;
    this.imgSearch = imgSearch;
    this.imgView = imgView;
    this.imgZoom = imgZoom;
    this.layoutCollaps = layoutCollaps;
    this.nvView = nvView;
    this.progress = progress;
    this.rcList = rcList;
    this.toolbar = toolbar;
    this.txtBookName = txtBookName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a missing view surfaces at inflate time as well as in
    // direct bind calls.
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = (ImageView) rootView.findViewById(id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = (ChipGroup) rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cvBookDetail;
      CardView cvBookDetail = (CardView) rootView.findViewById(id);
      if (cvBookDetail == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails with a
      // ClassCastException rather than the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edtSearchTitle;
      TextInputEditText edtSearchTitle = (TextInputEditText) rootView.findViewById(id);
      if (edtSearchTitle == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = (ImageView) rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = (ImageView) rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imgInFo;
      ImageView imgInFo = (ImageView) rootView.findViewById(id);
      if (imgInFo == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = (ImageView) rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = (ImageView) rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.imgZoom;
      ImageView imgZoom = (ImageView) rootView.findViewById(id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.layoutCollaps;
      ConstraintLayout layoutCollaps = (ConstraintLayout) rootView.findViewById(id);
      if (layoutCollaps == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = (NavigationView) rootView.findViewById(id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcList;
      RecyclerView rcList = (RecyclerView) rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBookName;
      TextView txtBookName = (TextView) rootView.findViewById(id);
      if (txtBookName == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and drawerLayout hold the same
      // object.
      return new ActivityBookDetailBinding((DrawerLayout) rootView, appbar, backdrop, chipGroup,
          collapsingToolbar, cvBookDetail, drawerLayout, edtSearchTitle, imageView27, imageView28,
          imgInFo, imgSearch, imgView, imgZoom, layoutCollaps, nvView, progress, rcList, toolbar,
          txtBookName);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no binding ever holds an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
