/*
 * Shows one personal entry in a title-less dialog: title, Arabic and Farsi hadis, description,
 * date, occasion and time of day. onCreate sizes the views from the shared FONT_SIZE preference.
 * When a search string longer than three characters was passed in, it colors the first match in
 * each of the four main texts red. setClickListeners then gives each of those four views its own
 * tap-to-resize loop, with its step stored in its own slot of textSizeStates, and a long press
 * that copies that view's text to the clipboard. formatPersianDate builds the date line from the
 * entry's year, month and day.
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
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import ir.drasatia.app.drasatia.R;

import database.StructPersonal;

import helper.PersianNumberFormater;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds a StructPersonal and an optional search string for its whole life; textSizeStates is read
 * and stepped only by the click listeners.
 */
public class PersonalDialog extends Dialog {


    /**
     * model class
     */
    private StructPersonal personal;

    /**
     * views
     */
    TextView titleView, descriptionView;
    /**
     * The Arabic and Farsi hadis views use slots 1 and 2 of textSizeStates.
     */
    TextView hadisArView, hadisFarsiView;

    /* string to search */
    String searchText;


    /* 0 = title, 1 = hadis(Ar), 2 = hadis(Farsi), 3 = description */
    int[] textSizeStates = new int[4];

    /**
     * Kept from the constructor; the same activity is also the Dialog superclass context.
     */
    public Activity ownerActivity;
    public Dialog dialog;

    /**
     * searchText may be null; onCreate treats null the same as a short string and shows plain
     * text.
     */
    public PersonalDialog(Activity ownerActivity, StructPersonal personal, String searchText) {
        super(ownerActivity);
        this.ownerActivity = ownerActivity;
        this.personal = personal;
        this.searchText = searchText;
    }


    /**
     * Dismisses instead of the default back handling, so back closes the dialog even if it is not
     * cancelable, without a cancel callback.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView; Android refuses window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_baine_salatein);

        // Maps the stored font size to a starting step of the tap cycle: 12 gives step 2, 14 gives
        // 3, 16 gives 4 and 18 gives 5. Any other value leaves every step at 0, which no tap case
        // matches, so taps then change nothing.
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
        // Seven views from dialog_baine_salatein; a missing id makes the later setTextSize calls
        // fail on null.
        titleView = (TextView) findViewById(R.id.txtPopupTitle);
        hadisArView = (TextView) findViewById(R.id.txtPopupHadisAr);
        hadisFarsiView = (TextView) findViewById(R.id.txtPopupHadisFarsi);
        descriptionView = (TextView) findViewById(R.id.txtPopupDescription);
        TextView dateView = (TextView) findViewById(R.id.txtPopupDate);
        TextView monasebatView = (TextView) findViewById(R.id.txtPopupMonasebat);
        TextView timeView = (TextView) findViewById(R.id.txtPopupTime);

        // With the default 14 the title is 18, the hadis and description texts 14, and the date,
        // occasion and time 10.
        titleView.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 4);
        hadisArView.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        hadisFarsiView.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        descriptionView.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        dateView.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);
        monasebatView.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);
        timeView.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);

        // A search string of three or fewer characters is not highlighted, so "abc" shows plain
        // text and "abcd" can be colored.
        if (searchText == null || searchText.length() <= 3) { // no search text to highlight
            titleView.setText(personal.getTitle());
            hadisArView.setText(personal.getHadisAr());
            hadisFarsiView.setText(personal.getHadisFarsi());
            descriptionView.setText(personal.getDescription());
        } else { // highlight the search text where it occurs
            // The match is case-sensitive and only the first occurrence is colored, because
            // indexOf returns the earliest start.
            if (personal.getTitle().contains(searchText)) {
                Spannable wordtoSpan = new SpannableString(personal.getTitle());
                // The span covers start to start plus search length, exclusive, e.g. title "ab
                // test" with search "test" colors index 3 to 7.
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), personal.getTitle().indexOf(searchText), personal.getTitle().indexOf(searchText) + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(wordtoSpan);
            } else {titleView.setText(personal.getTitle());}

            // Same first-match rule for the Arabic hadis; no match falls back to the plain string.
            if (personal.getHadisAr().contains(searchText)) {
                Spannable wordtoSpan = new SpannableString(personal.getHadisAr());
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), personal.getHadisAr().indexOf(searchText), personal.getHadisAr().indexOf(searchText) + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                hadisArView.setText(wordtoSpan);
            } else {hadisArView.setText(personal.getHadisAr());}

            // Same first-match rule for the Farsi hadis text.
            if (personal.getHadisFarsi().contains(searchText)) {
                Spannable wordtoSpan = new SpannableString(personal.getHadisFarsi());
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), personal.getHadisFarsi().indexOf(searchText), personal.getHadisFarsi().indexOf(searchText) + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                hadisFarsiView.setText(wordtoSpan);
            } else {hadisFarsiView.setText(personal.getHadisFarsi());}

            // Same first-match rule for the description.
            if (personal.getDescription().contains(searchText)) {
                Spannable wordtoSpan = new SpannableString(personal.getDescription());
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), personal.getDescription().indexOf(searchText), personal.getDescription().indexOf(searchText) + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                descriptionView.setText(wordtoSpan);
            } else {descriptionView.setText(personal.getDescription());}
        }


        // An occasion of five characters or fewer is treated as absent and removed with GONE, so
        // it takes no space.
        if (personal.getMonasebat().length() <= 5) {
            monasebatView.setVisibility(View.GONE);
        } else {
            monasebatView.setText(personal.getMonasebat());
        }

        // A day of -1 marks an entry with no date; INVISIBLE hides the text but keeps its space in
        // the layout.
        if (personal.getDay() == -1) {
            dateView.setVisibility(View.INVISIBLE);
        } else {
            // Year, month and day are passed as stored, with no calendar conversion.
            dateView.setText(formatPersianDate(personal.getYear(), personal.getMonth(), personal.getDay()));
        }


        // Runs after all four text views are bound, since every listener reads those fields.
        setClickListeners();

        // Time 0 hides the view and 1 to 3 pick a string resource; any other value leaves whatever
        // text the layout holds.
        switch (personal.getTime()) {
            case 0:
                timeView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                timeView.setText(G.resources.getString(R.string.morning));
                break;
            case 2:
                timeView.setText(G.resources.getString(R.string.zohre));
                break;
            case 3:
                timeView.setText(G.resources.getString(R.string.maghreb));
                break;
        }
    }

    /**
     * Each tap animates from the fixed start size, not the current size, so the first tap from 14
     * snaps to 15 and grows to 18 over 300 ms in sp.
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
     * Copies plain text labeled with a string resource to the system clipboard and confirms with a
     * long toast.
     */
    private void copyToClipboard(String data) {
        ClipboardManager clipboardManager = (ClipboardManager) G.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(G.resources.getString(com.karumi.dexter.R.string.app_name), data);
        clipboardManager.setPrimaryClip(clip);

        Toast.makeText(G.context, R.string.saved_on_clipboard, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds a yy/MM/dd string in Persian digits. The year keeps its last two digits, and a month
     * or day below 10 gets a leading zero, so (1399, 11, 3) gives 99/11/03. The month is printed
     * as passed, with no offset.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatPersianDate(int year, int month, int day) {
        DateFormat monthFormat = new SimpleDateFormat("MMM");
        monthFormat.format(new Date(year, month, day));


        PersianNumberFormater persianNumberFormater = new PersianNumberFormater();

        // Keeps two year digits and pads below ten, so 1399 gives 99 and 2003 gives 03.
        String persianYear = (year % 100 < 10 ? "0" : "") + (year % 100);
        String persianDay = "";
        String persianMonth = "";
        if (day < 10) {
            persianDay = "0";
        }
        if (month < 10) {
            persianMonth = "0";
        }

        // Each part is converted to Persian digits on its own and joined with slashes; a day of 3
        // becomes padding "0" plus "3".
        return persianNumberFormater.toPersianNumber(persianYear) + "/" + persianNumberFormater.toPersianNumber(persianMonth) + persianNumberFormater.toPersianNumber(month + "") + "/" + persianNumberFormater.toPersianNumber(persianDay) + persianNumberFormater.toPersianNumber(day + "");
    }

    /**
     * Installs a six-step size loop and a copy action on each of the four main text views; each
     * view has its own step slot, so resizing one leaves the others unchanged.
     */
    private void setClickListeners() {
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 0 drives the title; the loop is 12, 15, 18, 21, 24, 27, then back to 12.
                switch (textSizeStates[0]) {
                    // Step 1 is the wrap from the largest size 27 down to 12.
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

        hadisArView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 1 drives the Arabic hadis with the same six-step loop.
                switch (textSizeStates[1]) {
                    case 1:
                        animateTextSize(hadisArView, 27, 12);
                        textSizeStates[1] = 2;
                        break;
                    case 2:
                        animateTextSize(hadisArView, 12, 15);
                        textSizeStates[1] = 3;
                        break;
                    case 3:
                        animateTextSize(hadisArView, 15, 18);
                        textSizeStates[1] = 4;
                        break;
                    case 4:
                        animateTextSize(hadisArView, 18, 21);
                        textSizeStates[1] = 5;
                        break;
                    case 5:
                        animateTextSize(hadisArView, 21, 24);
                        textSizeStates[1] = 6;
                        break;
                    case 6:
                        animateTextSize(hadisArView, 24, 27);
                        textSizeStates[1] = 1;
                        break;

                }
            }
        });

        hadisFarsiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 2 drives the Farsi hadis; FONT_SIZE 18 starts it at step 5, so the first
                // tap goes 21→24.
                switch (textSizeStates[2]) {
                    case 1:
                        animateTextSize(hadisFarsiView, 27, 12);
                        textSizeStates[2] = 2;
                        break;
                    case 2:
                        animateTextSize(hadisFarsiView, 12, 15);
                        textSizeStates[2] = 3;
                        break;
                    case 3:
                        animateTextSize(hadisFarsiView, 15, 18);
                        textSizeStates[2] = 4;
                        break;
                    case 4:
                        animateTextSize(hadisFarsiView, 18, 21);
                        textSizeStates[2] = 5;
                        break;
                    case 5:
                        animateTextSize(hadisFarsiView, 21, 24);
                        textSizeStates[2] = 6;
                        break;
                    case 6:
                        animateTextSize(hadisFarsiView, 24, 27);
                        textSizeStates[2] = 1;
                        break;

                }
            }
        });

        descriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 3 drives the description with the same loop.
                switch (textSizeStates[3]) {
                    case 1:
                        animateTextSize(descriptionView, 27, 12);
                        textSizeStates[3] = 2;
                        break;
                    case 2:
                        animateTextSize(descriptionView, 12, 15);
                        textSizeStates[3] = 3;
                        break;
                    case 3:
                        animateTextSize(descriptionView, 15, 18);
                        textSizeStates[3] = 4;
                        break;
                    case 4:
                        animateTextSize(descriptionView, 18, 21);
                        textSizeStates[3] = 5;
                        break;
                    case 5:
                        animateTextSize(descriptionView, 21, 24);
                        textSizeStates[3] = 6;
                        break;
                    case 6:
                        animateTextSize(descriptionView, 24, 27);
                        textSizeStates[3] = 1;
                        break;

                }
            }
        });

        // Returning true consumes the long press so the tap listener does not also resize the
        // title.
        titleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Concatenation makes a null title copy as the text "null".
                copyToClipboard(personal.getTitle() + "");
                return true;
            }
        });

        descriptionView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(personal.getDescription() + "");
                return true;
            }
        });

        // Copies the raw Arabic hadis string, without any search highlighting.
        hadisArView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(personal.getHadisAr() + "");
                return true;
            }
        });

        // Copies the raw Farsi hadis string; a null value becomes "null".
        hadisFarsiView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(personal.getHadisFarsi() + "");
                return true;
            }
        });
    }
}
