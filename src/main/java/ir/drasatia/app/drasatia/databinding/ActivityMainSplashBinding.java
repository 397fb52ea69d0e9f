/*
 * Holds the views of the activity_main_splash layout, whose top view is a ConstraintLayout.
 * inflate turns the layout into a tree, and bind resolves a button, five Guideline views, three
 * image views, a ProgressBar and two TextViews under that root before calling the private
 * constructor. Any missing id ends bind with a NullPointerException naming the first missing view
 * in lookup order, and no binding is created. getRoot returns the same ConstraintLayout that bind
 * received.
 */
package ir.drasatia.app.drasatia.databinding;

import ir.drasatia.app.drasatia.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, and
 * each was non-null when bind checked it.
 */
public final class ActivityMainSplashBinding implements androidx.viewbinding.ViewBinding {
  
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  
  @androidx.annotation.NonNull
  public final android.widget.Button btnBein;
  
  /**
   * bind requires each of the five declared Guideline fields just like the visible views, so
   * removing one from the layout makes bind throw.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;
  
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;
  
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline guideline4;
  
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline guideline5;
  
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline guideline6;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView15;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView2;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imgPic;
  
  /**
   * Not a child view: bind fills it with rootView itself, so mConstraintLayout and rootView always
   * refer to the same ConstraintLayout.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout;
  
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progress;
  
  @androidx.annotation.NonNull
  public final android.widget.TextView textView2;
  
  @androidx.annotation.NonNull
  public final android.widget.TextView textView2s;
  
  /**
   * Stores the views that bind resolved; it performs no checks of its own.
   */
  private ActivityMainSplashBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.Button btnBein,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline2,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline4,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline5,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline6,
      @androidx.annotation.NonNull android.widget.ImageView imageView15,
      @androidx.annotation.NonNull android.widget.ImageView imageView2,
      @androidx.annotation.NonNull android.widget.ImageView imgPic,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout,
      @androidx.annotation.NonNull android.widget.ProgressBar progress,
      @androidx.annotation.NonNull android.widget.TextView textView2,
      @androidx.annotation.NonNull android.widget.TextView textView2s) {
    this.rootView = rootView;
    this.btnBein = btnBein;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView15 = imageView15;
    this.imageView2 = imageView2;
    this.imgPic = imgPic;
    this.mConstraintLayout = mConstraintLayout;
    this.progress = progress;
    this.textView2 = textView2;
    this.textView2s = textView2s;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityMainSplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityMainSplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own ConstraintLayout,
    // which bind needs. Attaching, if requested, happens next and requires a non-null parent.
    android.view.View root = inflater.inflate(R.layout.activity_main_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityMainSplashBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Declared outside the labeled block so that the code after it can still read which id failed.
    int id;
    missingId: {
      // Each id is set just before its lookup, so at any break id names the view that was missing.
      // For example, with guideline and guideline2 both absent, the exception names guideline, the
      // earlier of the two.
      id = R.id.btnBein;
      android.widget.Button btnBein = rootView.findViewById(id);
      if (btnBein == null) {
        break missingId;
      }

      id = R.id.guideline;
      androidx.constraintlayout.widget.Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      androidx.constraintlayout.widget.Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      androidx.constraintlayout.widget.Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      androidx.constraintlayout.widget.Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      androidx.constraintlayout.widget.Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      android.widget.ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      android.widget.ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgPic;
      android.widget.ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // This cast sits in the middle of the sequence, after imgPic's check. A root that is not a
      // ConstraintLayout gets through the first nine lookups and then throws a ClassCastException
      // here, before progress is looked up.
      androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.progress;
      android.widget.ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView2;
      android.widget.TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2s;
      android.widget.TextView textView2s = rootView.findViewById(id);
      if (textView2s == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail once the earlier one has succeeded, because both
      // cast the same object to the same type.
      return new ActivityMainSplashBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnBein, guideline, guideline2, guideline4, guideline5, guideline6, imageView15, imageView2,
          imgPic, mConstraintLayout, progress, textView2, textView2s);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/entry name for the message, and the unchecked NullPointerException leaves any
    // handling to callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
