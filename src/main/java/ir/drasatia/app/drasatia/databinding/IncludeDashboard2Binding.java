/*
 * Binds the include_dashboard_2 layout, whose root is a NestedScrollView, to typed fields for its
 * button, card, images, layout sections, progress bars, RecyclerView and text views. Either
 * inflate overload ends in bind. bind finds each child by id in a fixed order and stops at the
 * first one that is missing; otherwise it passes every view to the private constructor. The
 * resulting object holds only these final view references and no other state. A missing view
 * raises a NullPointerException carrying the resource name of its id.
 */
package ir.drasatia.app.drasatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.drasatia.app.drasatia.R;

public final class IncludeDashboard2Binding implements ViewBinding {
  /**
   * Same object as scroll; both are the layout root returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnVpn;

  @NonNull
  public final CardView cvLastNotification;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutAhkam;

  @NonNull
  public final LinearLayout layoutBooks;

  @NonNull
  public final LinearLayout layoutLastNootification;

  @NonNull
  public final LinearLayout layoutNewVoiceRecord;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutSentComment;

  @NonNull
  public final RelativeLayout layoutToday;

  @NonNull
  public final LinearLayout layoutVoiceList;

  @NonNull
  public final ProgressBar progressAhkam;

  @NonNull
  public final ProgressBar progressTodayEvent;

  @NonNull
  public final RecyclerView rcTodayAhkame;

  /**
   * Not found by id: bind fills it by casting the root view, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView txtNoTodayAhkame;

  @NonNull
  public final TextView txtTodayDate;

  @NonNull
  public final TextView txtTodayEvent;

  /**
   * Only stores references; every null check happens in bind, which is the only caller shown.
   */
  private IncludeDashboard2Binding(@NonNull NestedScrollView rootView, @NonNull Button btnVpn,
      @NonNull CardView cvLastNotification, @NonNull ImageView imageView32,
      @NonNull ImageView imageView33, @NonNull ImageView imageView34,
      @NonNull LinearLayout layoutAccount, @NonNull LinearLayout layoutAge,
      @NonNull LinearLayout layoutAhkam, @NonNull LinearLayout layoutBooks,
      @NonNull LinearLayout layoutLastNootification, @NonNull LinearLayout layoutNewVoiceRecord,
      @NonNull LinearLayout layoutPersonal, @NonNull LinearLayout layoutSentComment,
      @NonNull RelativeLayout layoutToday, @NonNull LinearLayout layoutVoiceList,
      @NonNull ProgressBar progressAhkam, @NonNull ProgressBar progressTodayEvent,
      @NonNull RecyclerView rcTodayAhkame, @NonNull NestedScrollView scroll,
      @NonNull TextView txtNoTodayAhkame, @NonNull TextView txtTodayDate,
      @NonNull TextView txtTodayEvent) {
    this.rootView = rootView;
    this.btnVpn = btnVpn;
    this.cvLastNotification = cvLastNotification;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.layoutAccount = layoutAccount;
    this.layoutAge = layoutAge;
    this.layoutAhkam = layoutAhkam;
    this.layoutBooks = layoutBooks;
    this.layoutLastNootification = layoutLastNootification;
    this.layoutNewVoiceRecord = layoutNewVoiceRecord;
    this.layoutPersonal = layoutPersonal;
    this.layoutSentComment = layoutSentComment;
    this.layoutToday = layoutToday;
    this.layoutVoiceList = layoutVoiceList;
    this.progressAhkam = progressAhkam;
    this.progressTodayEvent = progressTodayEvent;
    this.rcTodayAhkame = rcTodayAhkame;
    this.scroll = scroll;
    this.txtNoTodayAhkame = txtNoTodayAhkame;
    this.txtTodayDate = txtTodayDate;
    this.txtTodayEvent = txtTodayEvent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for the
    // root from parent, yet leaves the attaching to the step below. Callers that set
    // attachToParent to true must supply a non-null parent.
    View root = inflater.inflate(R.layout.include_dashboard_2, parent, false);
    if (attachToParent) {
      // addView attaches the root using the layout parameters the inflater produced from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from include_dashboard_2, not only on views made by inflate.
   * rootView must be a NestedScrollView for the casts below to succeed.
   */
  @NonNull
  public static IncludeDashboard2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the exception
    // code. For example, if layoutAge is missing, every lookup after it is skipped and id is left
    // at R.id.layoutAge, so that is the id reported. Views checked earlier are simply discarded.
    missingId: {
      id = R.id.btnVpn;
      Button btnVpn = rootView.findViewById(id);
      if (btnVpn == null) {
        break missingId;
      }

      id = R.id.cvLastNotification;
      CardView cvLastNotification = rootView.findViewById(id);
      if (cvLastNotification == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      LinearLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layoutAge;
      LinearLayout layoutAge = rootView.findViewById(id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layoutAhkam;
      LinearLayout layoutAhkam = rootView.findViewById(id);
      if (layoutAhkam == null) {
        break missingId;
      }

      id = R.id.layoutBooks;
      LinearLayout layoutBooks = rootView.findViewById(id);
      if (layoutBooks == null) {
        break missingId;
      }

      id = R.id.layoutLastNootification;
      LinearLayout layoutLastNootification = rootView.findViewById(id);
      if (layoutLastNootification == null) {
        break missingId;
      }

      id = R.id.layoutNewVoiceRecord;
      LinearLayout layoutNewVoiceRecord = rootView.findViewById(id);
      if (layoutNewVoiceRecord == null) {
        break missingId;
      }

      id = R.id.layoutPersonal;
      LinearLayout layoutPersonal = rootView.findViewById(id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.layoutSentComment;
      LinearLayout layoutSentComment = rootView.findViewById(id);
      if (layoutSentComment == null) {
        break missingId;
      }

      id = R.id.layoutToday;
      RelativeLayout layoutToday = rootView.findViewById(id);
      if (layoutToday == null) {
        break missingId;
      }

      id = R.id.layoutVoiceList;
      LinearLayout layoutVoiceList = rootView.findViewById(id);
      if (layoutVoiceList == null) {
        break missingId;
      }

      id = R.id.progressAhkam;
      ProgressBar progressAhkam = rootView.findViewById(id);
      if (progressAhkam == null) {
        break missingId;
      }

      id = R.id.progressTodayEvent;
      ProgressBar progressTodayEvent = rootView.findViewById(id);
      if (progressTodayEvent == null) {
        break missingId;
      }

      id = R.id.rcTodayAhkame;
      RecyclerView rcTodayAhkame = rootView.findViewById(id);
      if (rcTodayAhkame == null) {
        break missingId;
      }

      // The root has no lookup or null check here. scroll is rootView itself cast to
      // NestedScrollView, so a root of another type throws ClassCastException instead of the
      // NullPointerException below.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.txtNoTodayAhkame;
      TextView txtNoTodayAhkame = rootView.findViewById(id);
      if (txtNoTodayAhkame == null) {
        break missingId;
      }

      id = R.id.txtTodayDate;
      TextView txtTodayDate = rootView.findViewById(id);
      if (txtTodayDate == null) {
        break missingId;
      }

      id = R.id.txtTodayEvent;
      TextView txtTodayEvent = rootView.findViewById(id);
      if (txtTodayEvent == null) {
        break missingId;
      }

      // Reached only once all twenty-one id lookups returned non-null. The arguments must stay in
      // the same order as the constructor's parameters, since several share a type, such as the
      // three ImageViews and the LinearLayouts, and a swap would compile without error.
      return new IncludeDashboard2Binding((NestedScrollView) rootView, btnVpn, cvLastNotification,
          imageView32, imageView33, imageView34, layoutAccount, layoutAge, layoutAhkam, layoutBooks,
          layoutLastNootification, layoutNewVoiceRecord, layoutPersonal, layoutSentComment,
          layoutToday, layoutVoiceList, progressAhkam, progressTodayEvent, rcTodayAhkame, scroll,
          txtNoTodayAhkame, txtTodayDate, txtTodayEvent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable view name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
