/*
 * Builds a typed holder for the views of the activity_login layout. inflate turns that layout into
 * a view tree. bind then walks the tree, looks up each of 34 child views by resource id and passes
 * them, with the RelativeLayout root, to the private constructor. Because bind constructs nothing
 * until every lookup has succeeded, each public field of an instance refers to a real view, and
 * getRoot hands back the tree's top view. If any id is absent, bind stops at the first one in its
 * fixed lookup order and throws a NullPointerException naming that id.
 */
package ir.drasatia.app.drasatia.databinding;

import ir.drasatia.app.drasatia.R;

/**
 * Instances exist only through bind, called directly or through either inflate overload, because
 * the constructor is private. Each instance holds references into a single view tree, and since
 * every field is final those references are never replaced.
 */
public final class ActivityLoginBinding implements androidx.viewbinding.ViewBinding {
  
  /**
   * Top of the tree: it is the very View object given to bind, cast to RelativeLayout, so getRoot
   * returns the same object that was inflated or bound.
   */
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;
  
  /**
   * Like every public view field below, this is final, set only by the constructor, and non-null
   * because bind checks each lookup before constructing. The view objects themselves stay mutable,
   * so text, visibility or listeners can still be changed through these references.
   */
  @androidx.annotation.NonNull
  public final android.widget.Button btnDo;
  
  @androidx.annotation.NonNull
  public final android.widget.Button btnReturnHome;
  
  @androidx.annotation.NonNull
  public final android.widget.Button btnSignOut;
  
  @androidx.annotation.NonNull
  public final android.widget.EditText edtForgotPhoneNumber;
  
  @androidx.annotation.NonNull
  public final android.widget.EditText edtSignInPassword;
  
  @androidx.annotation.NonNull
  public final android.widget.EditText edtSignUpEmail;
  
  @androidx.annotation.NonNull
  public final android.widget.EditText edtSignUpPassword;
  
  @androidx.annotation.NonNull
  public final android.widget.EditText edtSignUpPhoneNumber;
  
  @androidx.annotation.NonNull
  public final android.widget.EditText edtSignUpRepeatPassword;
  
  @androidx.annotation.NonNull
  public final android.widget.EditText edtUsername;
  
  @androidx.annotation.NonNull
  public final android.widget.EditText edtVerifyPhoneNumber;
  
  /**
   * The image view fields keep their layout ids as they stand. bind requires each of them just as
   * it requires the inputs, so removing one from the layout makes bind throw.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView1312;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView15;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView1527;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView1535;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView155;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView157;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView15sd5;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView23;
  
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView415;
  
  /**
   * These six LinearLayout fields are separate lookups in the same tree. findViewById searches all
   * descendants, so each is found wherever it is nested, not only as a direct child of the root.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutConfigSMS;
  
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutForgotPassword;
  
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutLogin;
  
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutProfile;
  
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSignIn;
  
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSignUp;
  
  /**
   * The ProgressBar is resolved like every other view; this class never sets its state, so its
   * initial visibility is whatever the layout gives it.
   */
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progress;
  
  @androidx.annotation.NonNull
  public final android.widget.TextView textView21;
  
  @androidx.annotation.NonNull
  public final android.widget.TextView txtForgotPassword;
  
  @androidx.annotation.NonNull
  public final android.widget.TextView txtName;
  
  @androidx.annotation.NonNull
  public final android.widget.TextView txtResend;
  
  @androidx.annotation.NonNull
  public final android.widget.TextView txtReturnToSignIn;
  
  @androidx.annotation.NonNull
  public final android.widget.TextView txtReturnToSignInForgotPassword;
  
  @androidx.annotation.NonNull
  public final android.widget.TextView txtSignUp;
  
  /**
   * Takes every view that bind has already resolved and only stores them. It performs no lookups
   * or checks of its own, so it relies on bind for the non-null guarantees its annotations state.
   */
  private ActivityLoginBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.Button btnDo,
      @androidx.annotation.NonNull android.widget.Button btnReturnHome,
      @androidx.annotation.NonNull android.widget.Button btnSignOut,
      @androidx.annotation.NonNull android.widget.EditText edtForgotPhoneNumber,
      @androidx.annotation.NonNull android.widget.EditText edtSignInPassword,
      @androidx.annotation.NonNull android.widget.EditText edtSignUpEmail,
      @androidx.annotation.NonNull android.widget.EditText edtSignUpPassword,
      @androidx.annotation.NonNull android.widget.EditText edtSignUpPhoneNumber,
      @androidx.annotation.NonNull android.widget.EditText edtSignUpRepeatPassword,
      @androidx.annotation.NonNull android.widget.EditText edtUsername,
      @androidx.annotation.NonNull android.widget.EditText edtVerifyPhoneNumber,
      @androidx.annotation.NonNull android.widget.ImageView imageView1312,
      @androidx.annotation.NonNull android.widget.ImageView imageView15,
      @androidx.annotation.NonNull android.widget.ImageView imageView1527,
      @androidx.annotation.NonNull android.widget.ImageView imageView1535,
      @androidx.annotation.NonNull android.widget.ImageView imageView155,
      @androidx.annotation.NonNull android.widget.ImageView imageView157,
      @androidx.annotation.NonNull android.widget.ImageView imageView15sd5,
      @androidx.annotation.NonNull android.widget.ImageView imageView23,
      @androidx.annotation.NonNull android.widget.ImageView imageView415,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutConfigSMS,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutForgotPassword,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutLogin,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutProfile,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutSignIn,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutSignUp,
      @androidx.annotation.NonNull android.widget.ProgressBar progress,
      @androidx.annotation.NonNull android.widget.TextView textView21,
      @androidx.annotation.NonNull android.widget.TextView txtForgotPassword,
      @androidx.annotation.NonNull android.widget.TextView txtName,
      @androidx.annotation.NonNull android.widget.TextView txtResend,
      @androidx.annotation.NonNull android.widget.TextView txtReturnToSignIn,
      @androidx.annotation.NonNull android.widget.TextView txtReturnToSignInForgotPassword,
      @androidx.annotation.NonNull android.widget.TextView txtSignUp) {
    this.rootView = rootView;
    this.btnDo = btnDo;
    this.btnReturnHome = btnReturnHome;
    this.btnSignOut = btnSignOut;
    this.edtForgotPhoneNumber = edtForgotPhoneNumber;
    this.edtSignInPassword = edtSignInPassword;
    this.edtSignUpEmail = edtSignUpEmail;
    this.edtSignUpPassword = edtSignUpPassword;
    this.edtSignUpPhoneNumber = edtSignUpPhoneNumber;
    this.edtSignUpRepeatPassword = edtSignUpRepeatPassword;
    this.edtUsername = edtUsername;
    this.edtVerifyPhoneNumber = edtVerifyPhoneNumber;
    this.imageView1312 = imageView1312;
    this.imageView15 = imageView15;
    this.imageView1527 = imageView1527;
    this.imageView1535 = imageView1535;
    this.imageView155 = imageView155;
    this.imageView157 = imageView157;
    this.imageView15sd5 = imageView15sd5;
    this.imageView23 = imageView23;
    this.imageView415 = imageView415;
    this.layoutConfigSMS = layoutConfigSMS;
    this.layoutForgotPassword = layoutForgotPassword;
    this.layoutLogin = layoutLogin;
    this.layoutProfile = layoutProfile;
    this.layoutSignIn = layoutSignIn;
    this.layoutSignUp = layoutSignUp;
    this.progress = progress;
    this.textView21 = textView21;
    this.txtForgotPassword = txtForgotPassword;
    this.txtName = txtName;
    this.txtResend = txtResend;
    this.txtReturnToSignIn = txtReturnToSignIn;
    this.txtReturnToSignInForgotPassword = txtReturnToSignInForgotPassword;
    this.txtSignUp = txtSignUp;
  }

  /**
   * Returns the stored root, the same View object that was inflated or passed to bind, typed as
   * RelativeLayout.
   */
  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the layout_ attributes on
   * the layout's top element are not turned into layout params, so whoever adds the root later
   * must supply them.
   */
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used only so the inflater can build layout params for the root;
   * attaching happens separately below. If attachToParent is true, parent must be non-null,
   * otherwise parent.addView throws a NullPointerException.
   */
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own top view rather
    // than the parent. bind needs that top view so it can search beneath it and cast it to
    // RelativeLayout.
    android.view.View root = inflater.inflate(R.layout.activity_login, parent, false);
    // The view is added to the parent before bind runs, so if bind then throws for a missing id,
    // the view is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 34 views under rootView in field order and constructs the binding only when none
   * is missing. rootView must be the top of a tree whose top view is a RelativeLayout. A root of
   * another type can pass every lookup but then fails the cast at construction with a
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public static ActivityLoginBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Declared outside the labeled block so that the code after it can still read the id of the
    // lookup that failed.
    int id;
    // Each break jumps past the return to the code after this block. Control can leave the block
    // normally only through that return, because the last statement inside it returns.
    missingId: {
      // id is assigned just before each findViewById call, so at a break it always names the view
      // that was just found missing. For example, if btnDo exists but btnReturnHome does not, id
      // holds R.id.btnReturnHome when the second check breaks.
      id = R.id.btnDo;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // If an id appears twice in the tree, only one of those views is bound.
      android.widget.Button btnDo = rootView.findViewById(id);
      // Only the first missing view is reported. When several are missing, the one earliest in
      // this sequence wins, so reordering these blocks changes which id the exception names.
      if (btnDo == null) {
        break missingId;
      }

      id = R.id.btnReturnHome;
      android.widget.Button btnReturnHome = rootView.findViewById(id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      android.widget.Button btnSignOut = rootView.findViewById(id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.edtForgotPhoneNumber;
      android.widget.EditText edtForgotPhoneNumber = rootView.findViewById(id);
      if (edtForgotPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtSignInPassword;
      android.widget.EditText edtSignInPassword = rootView.findViewById(id);
      if (edtSignInPassword == null) {
        break missingId;
      }

      id = R.id.edtSignUpEmail;
      android.widget.EditText edtSignUpEmail = rootView.findViewById(id);
      if (edtSignUpEmail == null) {
        break missingId;
      }

      id = R.id.edtSignUpPassword;
      android.widget.EditText edtSignUpPassword = rootView.findViewById(id);
      if (edtSignUpPassword == null) {
        break missingId;
      }

      id = R.id.edtSignUpPhoneNumber;
      android.widget.EditText edtSignUpPhoneNumber = rootView.findViewById(id);
      if (edtSignUpPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtSignUpRepeatPassword;
      android.widget.EditText edtSignUpRepeatPassword = rootView.findViewById(id);
      if (edtSignUpRepeatPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      android.widget.EditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.edtVerifyPhoneNumber;
      android.widget.EditText edtVerifyPhoneNumber = rootView.findViewById(id);
      if (edtVerifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageView1312;
      android.widget.ImageView imageView1312 = rootView.findViewById(id);
      if (imageView1312 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      android.widget.ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView1527;
      android.widget.ImageView imageView1527 = rootView.findViewById(id);
      if (imageView1527 == null) {
        break missingId;
      }

      id = R.id.imageView1535;
      android.widget.ImageView imageView1535 = rootView.findViewById(id);
      if (imageView1535 == null) {
        break missingId;
      }

      id = R.id.imageView155;
      android.widget.ImageView imageView155 = rootView.findViewById(id);
      if (imageView155 == null) {
        break missingId;
      }

      id = R.id.imageView157;
      android.widget.ImageView imageView157 = rootView.findViewById(id);
      if (imageView157 == null) {
        break missingId;
      }

      id = R.id.imageView15sd5;
      android.widget.ImageView imageView15sd5 = rootView.findViewById(id);
      if (imageView15sd5 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      android.widget.ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView415;
      android.widget.ImageView imageView415 = rootView.findViewById(id);
      if (imageView415 == null) {
        break missingId;
      }

      id = R.id.layoutConfigSMS;
      android.widget.LinearLayout layoutConfigSMS = rootView.findViewById(id);
      if (layoutConfigSMS == null) {
        break missingId;
      }

      id = R.id.layoutForgotPassword;
      android.widget.LinearLayout layoutForgotPassword = rootView.findViewById(id);
      if (layoutForgotPassword == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      android.widget.LinearLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      android.widget.LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutSignIn;
      android.widget.LinearLayout layoutSignIn = rootView.findViewById(id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.layoutSignUp;
      android.widget.LinearLayout layoutSignUp = rootView.findViewById(id);
      if (layoutSignUp == null) {
        break missingId;
      }

      id = R.id.progress;
      android.widget.ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView21;
      android.widget.TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      android.widget.TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtName;
      android.widget.TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtResend;
      android.widget.TextView txtResend = rootView.findViewById(id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtReturnToSignIn;
      android.widget.TextView txtReturnToSignIn = rootView.findViewById(id);
      if (txtReturnToSignIn == null) {
        break missingId;
      }

      id = R.id.txtReturnToSignInForgotPassword;
      android.widget.TextView txtReturnToSignInForgotPassword = rootView.findViewById(id);
      if (txtReturnToSignInForgotPassword == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 34 views were found.
      id = R.id.txtSignUp;
      android.widget.TextView txtSignUp = rootView.findViewById(id);
      if (txtSignUp == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup, so a missing view is reported before a
      // wrong root type.
      return new ActivityLoginBinding((android.widget.RelativeLayout) rootView, btnDo, btnReturnHome,
          btnSignOut, edtForgotPhoneNumber, edtSignInPassword, edtSignUpEmail, edtSignUpPassword,
          edtSignUpPhoneNumber, edtSignUpRepeatPassword, edtUsername, edtVerifyPhoneNumber,
          imageView1312, imageView15, imageView1527, imageView1535, imageView155, imageView157,
          imageView15sd5, imageView23, imageView415, layoutConfigSMS, layoutForgotPassword,
          layoutLogin, layoutProfile, layoutSignIn, layoutSignUp, progress, textView21,
          txtForgotPassword, txtName, txtResend, txtReturnToSignIn, txtReturnToSignInForgotPassword,
          txtSignUp);
    }
    // This is reached only through a break. getResourceName turns the numeric id into
    // package:type/entry form, giving for example "Missing required view with ID:
    // ir.drasatia.app.drasatia:id/btnDo".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
