/*
 * Gives typed access to every view of the include_dashboard layout, whose root is a
 * NestedScrollView. The inflate overloads build the view tree from the layout resource and pass it
 * to bind. bind finds each child by ID, casts it to its widget type and passes all of them to the
 * private constructor. Callers then use the public final fields and getRoot instead of calling
 * findViewById themselves. Binding is all or nothing: if any required ID is absent, bind throws
 * instead of returning a partly filled object. The fields are set once, so a binding stays tied to
 * the tree it was built from.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

/**
 * Instances can only come from bind, through inflate or directly, so every reference field has
 * passed a null check before the object exists.
 */
public final class IncludeDashboardBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind passes the same object as the public
   * scroll field, so the two always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the view whose R.id has the same name, except scroll, which is the
   * root itself and is not looked up.
   */
  @NonNull
  public final CardView cvLastNotification;

  @NonNull
  public final CardView cvToday;

  /**
   * From here through ismageView17 every field is an ImageView; bind casts the found view to that
   * type, so the layout must declare an ImageView (or subclass) under each of these IDs.
   */
  @NonNull
  public final ImageView ddsimageView17;

  @NonNull
  public final ImageView dsimagdeView17;

  @NonNull
  public final ImageView dsimageVdiew17;

  @NonNull
  public final ImageView dsimageView17;

  @NonNull
  public final ImageView dsimagegeView17;

  @NonNull
  public final ImageView dsimagsdegeView17;

  @NonNull
  public final ImageView dsimagwegeView17;

  @NonNull
  public final ImageView dsimasdgeView17;

  @NonNull
  public final ImageView dsimasdgewfView17;

  @NonNull
  public final ImageView dsisdmageView17;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ismageView17;

  /**
   * The layout*, lay5owutAhkam and sad* fields mix two container types: layoutAge, layoutFavorite,
   * layoutNotification and layoutPersonal are CardViews, the rest LinearLayouts. If a field's type
   * is changed without changing the layout tag (or the reverse), the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout lay5owutAhkam;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final CardView layoutAge;

  @NonNull
  public final LinearLayout layoutAhkam;

  @NonNull
  public final CardView layoutFavorite;

  @NonNull
  public final LinearLayout layoutLastNootification;

  @NonNull
  public final LinearLayout layoutNewRecord;

  @NonNull
  public final CardView layoutNotification;

  @NonNull
  public final CardView layoutPersonal;

  @NonNull
  public final LinearLayout layoutRahyaft;

  @NonNull
  public final LinearLayout layoutRecordList;

  @NonNull
  public final LinearLayout layoutSendComment;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutTodayAhkam;

  @NonNull
  public final LinearLayout sad;

  @NonNull
  public final LinearLayout sads;

  @NonNull
  public final LinearLayout sadsds;

  /**
   * Not found through findViewById: bind takes it from the root passed in, so it exists only if
   * that root is a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout ssdad;

  /**
   * All TextView fields from here on are filled by the same find, check and cast pattern in bind,
   * in this declaration order.
   */
  @NonNull
  public final TextView txtCur415rentTitle;

  @NonNull
  public final TextView txtCursfrentTitle;

  @NonNull
  public final TextView txtCusdrdsrentTaitle;

  @NonNull
  public final TextView txtCusdrdsrentTitle;

  @NonNull
  public final TextView txtCusdrrentTitle;

  @NonNull
  public final TextView txtCusdrrentTsitle;

  @NonNull
  public final TextView txtCusdrrfentTitle;

  @NonNull
  public final TextView txtCusdrrfsdfentTitle;

  @NonNull
  public final TextView txtCusdrsrentTitle;

  @NonNull
  public final TextView txtNotificationDescription;

  @NonNull
  public final TextView txtNotificationTitle;

  @NonNull
  public final TextView txtRaabetSetadi;

  @NonNull
  public final TextView txtTodayAhkamDate;

  @NonNull
  public final TextView txtTodayAhkamDayName;

  @NonNull
  public final TextView txtTodayAhkamDescription;

  @NonNull
  public final TextView txtTodayAhkamTitle;

  @NonNull
  public final TextView txtTodayAhkamWhen;

  @NonNull
  public final TextView txtsffCfsusdrrentTitle;

  @NonNull
  public final TextView txtsffCusdrrentTitle;

  /**
   * The parameter order must match the argument order of the call in bind exactly. Many parameters
   * share a type, so swapping two of them would still compile but would quietly give a field
   * another view's reference.
   */
  private IncludeDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvLastNotification, @NonNull CardView cvToday,
      @NonNull ImageView ddsimageView17, @NonNull ImageView dsimagdeView17,
      @NonNull ImageView dsimageVdiew17, @NonNull ImageView dsimageView17,
      @NonNull ImageView dsimagegeView17, @NonNull ImageView dsimagsdegeView17,
      @NonNull ImageView dsimagwegeView17, @NonNull ImageView dsimasdgeView17,
      @NonNull ImageView dsimasdgewfView17, @NonNull ImageView dsisdmageView17,
      @NonNull ImageView imageView17, @NonNull ImageView ismageView17,
      @NonNull LinearLayout lay5owutAhkam, @NonNull LinearLayout layoutAccount,
      @NonNull CardView layoutAge, @NonNull LinearLayout layoutAhkam,
      @NonNull CardView layoutFavorite, @NonNull LinearLayout layoutLastNootification,
      @NonNull LinearLayout layoutNewRecord, @NonNull CardView layoutNotification,
      @NonNull CardView layoutPersonal, @NonNull LinearLayout layoutRahyaft,
      @NonNull LinearLayout layoutRecordList, @NonNull LinearLayout layoutSendComment,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutTodayAhkam,
      @NonNull LinearLayout sad, @NonNull LinearLayout sads, @NonNull LinearLayout sadsds,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout ssdad,
      @NonNull TextView txtCur415rentTitle, @NonNull TextView txtCursfrentTitle,
      @NonNull TextView txtCusdrdsrentTaitle, @NonNull TextView txtCusdrdsrentTitle,
      @NonNull TextView txtCusdrrentTitle, @NonNull TextView txtCusdrrentTsitle,
      @NonNull TextView txtCusdrrfentTitle, @NonNull TextView txtCusdrrfsdfentTitle,
      @NonNull TextView txtCusdrsrentTitle, @NonNull TextView txtNotificationDescription,
      @NonNull TextView txtNotificationTitle, @NonNull TextView txtRaabetSetadi,
      @NonNull TextView txtTodayAhkamDate, @NonNull TextView txtTodayAhkamDayName,
      @NonNull TextView txtTodayAhkamDescription, @NonNull TextView txtTodayAhkamTitle,
      @NonNull TextView txtTodayAhkamWhen, @NonNull TextView txtsffCfsusdrrentTitle,
      @NonNull TextView txtsffCusdrrentTitle) {
    // Plain assignments with no checks of their own; non-null values are guaranteed only because
    // bind tests each lookup before calling here.
    this.rootView = rootView;
    this.cvLastNotification = cvLastNotification;
    this.cvToday = cvToday;
    this.ddsimageView17 = ddsimageView17;
    this.dsimagdeView17 = dsimagdeView17;
    this.dsimageVdiew17 = dsimageVdiew17;
    this.dsimageView17 = dsimageView17;
    this.dsimagegeView17 = dsimagegeView17;
    this.dsimagsdegeView17 = dsimagsdegeView17;
    this.dsimagwegeView17 = dsimagwegeView17;
    this.dsimasdgeView17 = dsimasdgeView17;
    this.dsimasdgewfView17 = dsimasdgewfView17;
    this.dsisdmageView17 = dsisdmageView17;
    this.imageView17 = imageView17;
    this.ismageView17 = ismageView17;
    this.lay5owutAhkam = lay5owutAhkam;
    this.layoutAccount = layoutAccount;
    this.layoutAge = layoutAge;
    this.layoutAhkam = layoutAhkam;
    this.layoutFavorite = layoutFavorite;
    this.layoutLastNootification = layoutLastNootification;
    this.layoutNewRecord = layoutNewRecord;
    this.layoutNotification = layoutNotification;
    this.layoutPersonal = layoutPersonal;
    this.layoutRahyaft = layoutRahyaft;
    this.layoutRecordList = layoutRecordList;
    this.layoutSendComment = layoutSendComment;
    this.layoutSetting = layoutSetting;
    this.layoutTodayAhkam = layoutTodayAhkam;
    this.sad = sad;
    this.sads = sads;
    this.sadsds = sadsds;
    this.scroll = scroll;
    this.ssdad = ssdad;
    this.txtCur415rentTitle = txtCur415rentTitle;
    this.txtCursfrentTitle = txtCursfrentTitle;
    this.txtCusdrdsrentTaitle = txtCusdrdsrentTaitle;
    this.txtCusdrdsrentTitle = txtCusdrdsrentTitle;
    this.txtCusdrrentTitle = txtCusdrrentTitle;
    this.txtCusdrrentTsitle = txtCusdrrentTsitle;
    this.txtCusdrrfentTitle = txtCusdrrfentTitle;
    this.txtCusdrrfsdfentTitle = txtCusdrrfsdfentTitle;
    this.txtCusdrsrentTitle = txtCusdrsrentTitle;
    this.txtNotificationDescription = txtNotificationDescription;
    this.txtNotificationTitle = txtNotificationTitle;
    this.txtRaabetSetadi = txtRaabetSetadi;
    this.txtTodayAhkamDate = txtTodayAhkamDate;
    this.txtTodayAhkamDayName = txtTodayAhkamDayName;
    this.txtTodayAhkamDescription = txtTodayAhkamDescription;
    this.txtTodayAhkamTitle = txtTodayAhkamTitle;
    this.txtTodayAhkamWhen = txtTodayAhkamWhen;
    this.txtsffCfsusdrrentTitle = txtsffCfsusdrrentTitle;
    this.txtsffCusdrrentTitle = txtsffCusdrrentTitle;
  }

  /**
   * Returns the NestedScrollView the binding was built around, which is the view a caller adds to
   * a hierarchy or shows on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root therefore has no
   * parent, and no parent layout params are applied to it; the caller must attach it.
   */
  @NonNull
  public static IncludeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step calls
   * addView on it.
   */
  @NonNull
  public static IncludeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, passing parent only so the root's layout params
    // are resolved against it. With attach set to true, LayoutInflater returns the parent instead
    // of the layout's root, and bind would then get the wrong view to cast.
    View root = inflater.inflate(R.layout.include_dashboard, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, keeps root pointing at the layout's own NestedScrollView.
      // addView appends it as the parent's last child.
      parent.addView(root);
    }
    // The bind step is shared with callers who already have an inflated tree, so both paths check
    // the views the same way.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the NestedScrollView root of include_dashboard, since it is
   * cast to that type for scroll and for the constructor. findViewById searches rootView and its
   * descendants, and the lookups run in field declaration order.
   */
  @NonNull
  public static IncludeDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // After such a break, id still holds the ID of the lookup that failed. Example: if
    // cvLastNotification and cvToday are found but ddsimageView17 is not, the break leaves id
    // equal to R.id.ddsimageView17, and the message names that view.
    missingId: {
      id = R.id.cvLastNotification;
      // findViewById returns a plain View. If the view under this ID is not a CardView, the cast
      // throws ClassCastException before the null check, not the missing-view exception.
      CardView cvLastNotification = (CardView) rootView.findViewById(id);
      if (cvLastNotification == null) {
        break missingId;
      }

      id = R.id.cvToday;
      CardView cvToday = (CardView) rootView.findViewById(id);
      if (cvToday == null) {
        break missingId;
      }

      id = R.id.ddsimageView17;
      ImageView ddsimageView17 = (ImageView) rootView.findViewById(id);
      if (ddsimageView17 == null) {
        break missingId;
      }

      id = R.id.dsimagdeView17;
      ImageView dsimagdeView17 = (ImageView) rootView.findViewById(id);
      if (dsimagdeView17 == null) {
        break missingId;
      }

      id = R.id.dsimageVdiew17;
      ImageView dsimageVdiew17 = (ImageView) rootView.findViewById(id);
      if (dsimageVdiew17 == null) {
        break missingId;
      }

      id = R.id.dsimageView17;
      ImageView dsimageView17 = (ImageView) rootView.findViewById(id);
      if (dsimageView17 == null) {
        break missingId;
      }

      id = R.id.dsimagegeView17;
      ImageView dsimagegeView17 = (ImageView) rootView.findViewById(id);
      if (dsimagegeView17 == null) {
        break missingId;
      }

      id = R.id.dsimagsdegeView17;
      ImageView dsimagsdegeView17 = (ImageView) rootView.findViewById(id);
      if (dsimagsdegeView17 == null) {
        break missingId;
      }

      id = R.id.dsimagwegeView17;
      ImageView dsimagwegeView17 = (ImageView) rootView.findViewById(id);
      if (dsimagwegeView17 == null) {
        break missingId;
      }

      id = R.id.dsimasdgeView17;
      ImageView dsimasdgeView17 = (ImageView) rootView.findViewById(id);
      if (dsimasdgeView17 == null) {
        break missingId;
      }

      id = R.id.dsimasdgewfView17;
      ImageView dsimasdgewfView17 = (ImageView) rootView.findViewById(id);
      if (dsimasdgewfView17 == null) {
        break missingId;
      }

      id = R.id.dsisdmageView17;
      ImageView dsisdmageView17 = (ImageView) rootView.findViewById(id);
      if (dsisdmageView17 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.ismageView17;
      ImageView ismageView17 = (ImageView) rootView.findViewById(id);
      if (ismageView17 == null) {
        break missingId;
      }

      id = R.id.lay5owutAhkam;
      LinearLayout lay5owutAhkam = (LinearLayout) rootView.findViewById(id);
      if (lay5owutAhkam == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      LinearLayout layoutAccount = (LinearLayout) rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      // Unlike its neighbours, layoutAge is cast to CardView, not LinearLayout, matching its field
      // type.
      id = R.id.layoutAge;
      CardView layoutAge = (CardView) rootView.findViewById(id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layoutAhkam;
      LinearLayout layoutAhkam = (LinearLayout) rootView.findViewById(id);
      if (layoutAhkam == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      CardView layoutFavorite = (CardView) rootView.findViewById(id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutLastNootification;
      LinearLayout layoutLastNootification = (LinearLayout) rootView.findViewById(id);
      if (layoutLastNootification == null) {
        break missingId;
      }

      id = R.id.layoutNewRecord;
      LinearLayout layoutNewRecord = (LinearLayout) rootView.findViewById(id);
      if (layoutNewRecord == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      CardView layoutNotification = (CardView) rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layoutPersonal;
      CardView layoutPersonal = (CardView) rootView.findViewById(id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.layoutRahyaft;
      LinearLayout layoutRahyaft = (LinearLayout) rootView.findViewById(id);
      if (layoutRahyaft == null) {
        break missingId;
      }

      id = R.id.layoutRecordList;
      LinearLayout layoutRecordList = (LinearLayout) rootView.findViewById(id);
      if (layoutRecordList == null) {
        break missingId;
      }

      id = R.id.layoutSendComment;
      LinearLayout layoutSendComment = (LinearLayout) rootView.findViewById(id);
      if (layoutSendComment == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      LinearLayout layoutSetting = (LinearLayout) rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layoutTodayAhkam;
      LinearLayout layoutTodayAhkam = (LinearLayout) rootView.findViewById(id);
      if (layoutTodayAhkam == null) {
        break missingId;
      }

      id = R.id.sad;
      LinearLayout sad = (LinearLayout) rootView.findViewById(id);
      if (sad == null) {
        break missingId;
      }

      id = R.id.sads;
      LinearLayout sads = (LinearLayout) rootView.findViewById(id);
      if (sads == null) {
        break missingId;
      }

      id = R.id.sadsds;
      LinearLayout sadsds = (LinearLayout) rootView.findViewById(id);
      if (sadsds == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the scroll view. id is left unchanged here, so a
      // later failure still reports the ID of its own lookup. A root of any other type makes this
      // cast throw ClassCastException.
      NestedScrollView scroll = (NestedScrollView) rootView;

      // Lookups resume after the root-derived field, in the same order the fields and constructor
      // parameters use.
      id = R.id.ssdad;
      LinearLayout ssdad = (LinearLayout) rootView.findViewById(id);
      if (ssdad == null) {
        break missingId;
      }

      id = R.id.txtCur415rentTitle;
      TextView txtCur415rentTitle = (TextView) rootView.findViewById(id);
      if (txtCur415rentTitle == null) {
        break missingId;
      }

      id = R.id.txtCursfrentTitle;
      TextView txtCursfrentTitle = (TextView) rootView.findViewById(id);
      if (txtCursfrentTitle == null) {
        break missingId;
      }

      id = R.id.txtCusdrdsrentTaitle;
      TextView txtCusdrdsrentTaitle = (TextView) rootView.findViewById(id);
      if (txtCusdrdsrentTaitle == null) {
        break missingId;
      }

      id = R.id.txtCusdrdsrentTitle;
      TextView txtCusdrdsrentTitle = (TextView) rootView.findViewById(id);
      if (txtCusdrdsrentTitle == null) {
        break missingId;
      }

      id = R.id.txtCusdrrentTitle;
      TextView txtCusdrrentTitle = (TextView) rootView.findViewById(id);
      if (txtCusdrrentTitle == null) {
        break missingId;
      }

      id = R.id.txtCusdrrentTsitle;
      TextView txtCusdrrentTsitle = (TextView) rootView.findViewById(id);
      if (txtCusdrrentTsitle == null) {
        break missingId;
      }

      id = R.id.txtCusdrrfentTitle;
      TextView txtCusdrrfentTitle = (TextView) rootView.findViewById(id);
      if (txtCusdrrfentTitle == null) {
        break missingId;
      }

      id = R.id.txtCusdrrfsdfentTitle;
      TextView txtCusdrrfsdfentTitle = (TextView) rootView.findViewById(id);
      if (txtCusdrrfsdfentTitle == null) {
        break missingId;
      }

      id = R.id.txtCusdrsrentTitle;
      TextView txtCusdrsrentTitle = (TextView) rootView.findViewById(id);
      if (txtCusdrsrentTitle == null) {
        break missingId;
      }

      // The notification and today views follow the same rule as the rest: each must exist under
      // exactly this ID or binding fails.
      id = R.id.txtNotificationDescription;
      TextView txtNotificationDescription = (TextView) rootView.findViewById(id);
      if (txtNotificationDescription == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle;
      TextView txtNotificationTitle = (TextView) rootView.findViewById(id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      id = R.id.txtRaabetSetadi;
      TextView txtRaabetSetadi = (TextView) rootView.findViewById(id);
      if (txtRaabetSetadi == null) {
        break missingId;
      }

      id = R.id.txtTodayAhkamDate;
      TextView txtTodayAhkamDate = (TextView) rootView.findViewById(id);
      if (txtTodayAhkamDate == null) {
        break missingId;
      }

      id = R.id.txtTodayAhkamDayName;
      TextView txtTodayAhkamDayName = (TextView) rootView.findViewById(id);
      if (txtTodayAhkamDayName == null) {
        break missingId;
      }

      id = R.id.txtTodayAhkamDescription;
      TextView txtTodayAhkamDescription = (TextView) rootView.findViewById(id);
      if (txtTodayAhkamDescription == null) {
        break missingId;
      }

      id = R.id.txtTodayAhkamTitle;
      TextView txtTodayAhkamTitle = (TextView) rootView.findViewById(id);
      if (txtTodayAhkamTitle == null) {
        break missingId;
      }

      id = R.id.txtTodayAhkamWhen;
      TextView txtTodayAhkamWhen = (TextView) rootView.findViewById(id);
      if (txtTodayAhkamWhen == null) {
        break missingId;
      }

      id = R.id.txtsffCfsusdrrentTitle;
      TextView txtsffCfsusdrrentTitle = (TextView) rootView.findViewById(id);
      if (txtsffCfsusdrrentTitle == null) {
        break missingId;
      }

      id = R.id.txtsffCusdrrentTitle;
      TextView txtsffCusdrrentTitle = (TextView) rootView.findViewById(id);
      if (txtsffCusdrrentTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. rootView is cast again and passed
      // as the root, while scroll carries the same object, so getRoot() and scroll are identical.
      return new IncludeDashboardBinding((NestedScrollView) rootView, cvLastNotification, cvToday,
          ddsimageView17, dsimagdeView17, dsimageVdiew17, dsimageView17, dsimagegeView17,
          dsimagsdegeView17, dsimagwegeView17, dsimasdgeView17, dsimasdgewfView17, dsisdmageView17,
          imageView17, ismageView17, lay5owutAhkam, layoutAccount, layoutAge, layoutAhkam,
          layoutFavorite, layoutLastNootification, layoutNewRecord, layoutNotification,
          layoutPersonal, layoutRahyaft, layoutRecordList, layoutSendComment, layoutSetting,
          layoutTodayAhkam, sad, sads, sadsds, scroll, ssdad, txtCur415rentTitle, txtCursfrentTitle,
          txtCusdrdsrentTaitle, txtCusdrdsrentTitle, txtCusdrrentTitle, txtCusdrrentTsitle,
          txtCusdrrfentTitle, txtCusdrrfsdfentTitle, txtCusdrsrentTitle, txtNotificationDescription,
          txtNotificationTitle, txtRaabetSetadi, txtTodayAhkamDate, txtTodayAhkamDayName,
          txtTodayAhkamDescription, txtTodayAhkamTitle, txtTodayAhkamWhen, txtsffCfsusdrrentTitle,
          txtsffCusdrrentTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For a missing
    // cvToday, for example, it ends in id/cvToday, so the message names the view, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and inflate. A
    // layout lacking any required ID fails at bind time, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
