/*
 * Shows one stored notification in a title-less dialog and marks it as seen in the app database
 * when the dialog is created. onCreate binds the title, description, link and date views. It sizes
 * them from the shared FONT_SIZE preference and turns the FONT_SIZE value into a starting step in
 * textSizeStates. setClickListeners then steps that array: each tap on the title or description
 * animates the text to the next size in a six-step loop, and a long press copies the text to the
 * clipboard. The date is built by formatPersianDate from the notification's year, month and day.
 */
package dialogs;

import activities.G;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import ir.drasatia.app.drasatia.R;

import database.DBApp;
import database.StructNotification;

import helper.PersianNumberFormater;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds one StructNotification for its whole life; the tap-size steps live in textSizeStates,
 * which only onCreate and the click listeners touch.
 */
public class NotificationDialog extends Dialog {


    /**
     * model class
     */
    private StructNotification notification;

    /**
     * views
     */
    TextView titleView, descriptionView, linksView;


    /* 0 = title, 1 = unused, 2 = description, 3 = unused*/
    int[] textSizeStates = new int[4];

    /**
     * Kept from the constructor; the same activity is also passed to the Dialog superclass as its
     * context.
     */
    public Activity ownerActivity;
    public Dialog dialog;

    /**
     * Only stores its arguments; the seen flag, database write and views all wait until onCreate
     * runs.
     */
    public NotificationDialog(Activity ownerActivity, StructNotification notification) {
        super(ownerActivity);
        this.ownerActivity = ownerActivity;
        this.notification = notification;
    }


    /**
     * Dismisses rather than calling the default back handling, so the dialog closes on back even
     * when it is not cancelable, and a cancel listener is not notified.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notification);

        // Runs on every creation of the dialog, so reopening an already seen notification writes
        // the same row again.
        notification.setSeen(true);
        DBApp.getAppDatabase(G.context).dbAction().updateNotification(notification);

        // Maps the stored font size to a starting step of the tap cycle in setClickListeners: 12
        // gives step 2, 14 gives 3, 16 gives 4 and 18 gives 5. Any other value leaves every step
        // at 0, which no tap case matches, so taps then change nothing.
        switch (G.preferences.getInt("FONT_SIZE", 14)) {
            case 12:
                textSizeStates[0] = 2;
                textSizeStates[1] = 2;
                textSizeStates[2] = 2;
                textSizeStates[3] = 2;
                break;
            case 14:
                textSizeStates[0] = 3;
                textSizeStates[1] = 3;
                textSizeStates[2] = 3;
                textSizeStates[3] = 3;
                break;
            case 16:
                textSizeStates[0] = 4;
                textSizeStates[1] = 4;
                textSizeStates[2] = 4;
                textSizeStates[3] = 4;
                break;
            case 18:
                textSizeStates[0] = 5;
                textSizeStates[1] = 5;
                textSizeStates[2] = 5;
                textSizeStates[3] = 5;
                break;
        }
        // These ids must exist in dialog_notification, or the later setTextSize calls fail on a
        // null view.
        titleView = (TextView) findViewById(R.id.txtPopupTitle);
        linksView = (TextView) findViewById(R.id.txtLinks);
        descriptionView = (TextView) findViewById(R.id.txtPopupDescription);
        TextView dateView = (TextView) findViewById(R.id.txtPopupDate);

        // Sizes are relative to the preference, so the default 14 gives title 18, description 14
        // and date 10.
        titleView.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 4);
        descriptionView.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        dateView.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);

        titleView.setText(notification.getTitle());
        descriptionView.setText(notification.getDescription());
        // An empty link removes the link view from the layout entirely (GONE), so it takes no
        // space.
        if (notification.getLink().equals("")) {
            linksView.setVisibility(View.GONE);
        } else {
            linksView.setText(notification.getLink());
        }
        Log.e("LOG", "Link is " + notification.getLink());
        // The stored year, month and day go straight to formatPersianDate without any calendar
        // conversion.
        dateView.setText(formatPersianDate(notification.getYear(), notification.getMonth(), notification.getDay()));

        // Must run after the views are looked up, because every listener uses the view fields.
        setClickListeners();

    }

    /**
     * Animates from the given start size rather than the view's current size, so the first tap
     * jumps to from, e.g. from 14 to 15, before growing. Each frame sets the size in sp over 300
     * ms.
     */
    private void animateTextSize(final TextView tv, int from, int to) {
        ValueAnimator anim = ValueAnimator.ofFloat(from, to);
        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // get the current text size value
                float value = (Float) animation.getAnimatedValue();
                // use the value to update our text size
                tv.setTextSize(value);
            }
        });

        // this is needed to kick off animation
        anim.start();
    }

    /**
     * Puts the text on the system clipboard as plain text, labeled with a string resource, then
     * shows a long toast to confirm.
     */
    private void copyToClipboard(String data) {
        ClipboardManager clipboardManager = (ClipboardManager) G.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(G.resources.getString(com.karumi.dexter.R.string.app_name), data);
        clipboardManager.setPrimaryClip(clip);

        Toast.makeText(G.context, R.string.saved_on_clipboard, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds a yy/MM/dd string in Persian digits. The year keeps its last two digits, so 1398 gives
     * 98. A month or day below 10 gets a leading zero, so (1398, 7, 5) gives 98/07/05. The month
     * is printed as passed, with no offset.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatPersianDate(int year, int month, int day) {
        DateFormat monthFormat = new SimpleDateFormat("MMM");
        monthFormat.format(new Date(year, month, day));


        PersianNumberFormater persianNumberFormater = new PersianNumberFormater();

        // Pads a one-digit remainder, so 2005 gives 5 and then "05".
        String persianYear = (year % 100 < 10 ? "0" : "") + (year % 100);
        String persianDay = "";
        String persianMonth = "";
        if (day < 10) {
            persianDay = "0";
        }
        if (month < 10) {
            persianMonth = "0";
        }

        // Joins year, padding plus month, and padding plus day with slashes, converting each piece
        // to Persian digits separately.
        return  persianNumberFormater.toPersianNumber(persianYear) + "/" + persianNumberFormater.toPersianNumber(persianMonth) + persianNumberFormater.toPersianNumber(month + "") + "/" + persianNumberFormater.toPersianNumber(persianDay) + persianNumberFormater.toPersianNumber(day + "");
    }

    /**
     * Both text views share one six-step loop: 12, 15, 18, 21, 24, 27 and back to 12, each tap
     * moving one step.
     */
    private void setClickListeners() {
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from FONT_SIZE 14 the step is 3, so taps go 15→18, 18→21, 21→24, 24→27,
                // then 27→12 and 12→15.
                switch (textSizeStates[0]) {
                    // Step 1 is the wrap-around: it shrinks from the largest size 27 back to 12.
                    case 1:
                        animateTextSize(titleView, 27, 12);
                        textSizeStates[0] = 2;
                        break;
                    case 2:
                        animateTextSize(titleView, 12, 15);
                        textSizeStates[0] = 3;
                        break;
                    case 3:
                        animateTextSize(titleView, 15, 18);
                        textSizeStates[0] = 4;
                        break;
                    case 4:
                        animateTextSize(titleView, 18, 21);
                        textSizeStates[0] = 5;
                        break;
                    case 5:
                        animateTextSize(titleView, 21, 24);
                        textSizeStates[0] = 6;
                        break;
                    case 6:
                        animateTextSize(titleView, 24, 27);
                        textSizeStates[0] = 1;
                        break;

                }
            }
        });

        descriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads slot 2 of textSizeStates; slots 1 and 3 are set in onCreate but never
                // stepped here.
                switch (textSizeStates[2]) {
                    case 1:
                        animateTextSize(descriptionView, 27, 12);
                        textSizeStates[2] = 2;
                        break;
                    case 2:
                        animateTextSize(descriptionView, 12, 15);
                        textSizeStates[2] = 3;
                        break;
                    case 3:
                        animateTextSize(descriptionView, 15, 18);
                        textSizeStates[2] = 4;
                        break;
                    case 4:
                        animateTextSize(descriptionView, 18, 21);
                        textSizeStates[2] = 5;
                        break;
                    case 5:
                        animateTextSize(descriptionView, 21, 24);
                        textSizeStates[2] = 6;
                        break;
                    case 6:
                        animateTextSize(descriptionView, 24, 27);
                        textSizeStates[2] = 1;
                        break;

                }
            }
        });

        // Returning true consumes the long press, so the short tap listener does not also fire and
        // the size stays put.
        titleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // String concatenation turns a null title into the text "null" rather than
                // failing.
                copyToClipboard(notification.getTitle() + "");
                return true;
            }
        });

        descriptionView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(notification.getDescription() + "");
                return true;
            }
        });
    }
}
