/*
 * Shows one book text entry in a dialog: its title and description with any search keywords
 * colored in, the chain of parent entries it sits under, and a favorite toggle. The constructor
 * only stores the entry and the keywords. onCreate then inflates the layout, sets starting text
 * sizes from the FONT_SIZE preference and fills the views. It also builds the location path from
 * the database and finally calls setListeners, which needs the views already found. Each of the
 * three text views keeps its own step in fontLevels, and taps advance it through a six-step size
 * cycle; long taps copy text, and the favorite icon updates both the favorite table and the
 * entry's booked flag.
 */
package dialogs;

import activities.G;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.drasatia.app.drasatia.R;

import database.DBApp;
import database.StructBookText;
import database.StructFavorite;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RahyafteDialog extends Dialog {

    public Activity activity;
    public Dialog dialog;
    TextView titleView;
    TextView locationView;
    TextView descriptionView;
    ImageView bookImageView;
    /**
     * Only stores its arguments; no view or database work happens until onCreate runs. keywords
     * may be null or empty, in which case no highlighting is done.
     */
    public RahyafteDialog(Activity a, StructBookText rahyafteDescription, ArrayList<String> keywords) {
        super(a);
        this.activity = a;
        bookText = rahyafteDescription;
        this.keywords = keywords;
    }

    private StructBookText bookText;
    /**
     * Current size step per view: index 0 is the title, 1 the location, 2 the description. Values
     * 1 to 6 select a case in the tap handlers; 0, the starting value, matches none.
     */
    int[] fontLevels = new int[3];
    ArrayList<String> keywords;

    /**
     * Animates from start to end over 300ms by setting the size on each frame; setTextSize with a
     * bare float uses sp units. Each call starts its own animator, so a tap during a running
     * animation starts a second one.
     */
    private void animateTextSize(TextView textView, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(300); // set the duration of the animation to 300ms
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                textView.setTextSize(value); // update the text size of the text view
            }
        });
        animator.start(); // start the animation
    }

    /**
     * Puts the text on the primary clip with the app name as its label and confirms with a long
     * toast. It uses G.context rather than the dialog's activity.
     */
    private void copyToClipboard(String text) {

        ClipboardManager clipboardManager = null;
        clipboardManager = (ClipboardManager) G.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(G.resources.getString(com.karumi.dexter.R.string.app_name), text));
        Toast.makeText(G.context, R.string.saved_on_clipboard, Toast.LENGTH_LONG).show();
    }

    /**
     * Walks up the parent chain by server id and returns "book>ancestor>...>", ending in '>'. The
     * item's own title (index 0) is never included; the top-level ancestor (parent id -1) is.
     * Example: item T under P1 under top-level P2 gives the list [T, P1, P2, book] and returns
     * "book>P2>P1>". A top-level item returns "".
     */
    private String buildLocationPath(){
        // temp holds the parent id of the entry last looked up; -1 means that entry is top-level,
        // so a top-level item never enters the loop.
        int temp = bookText.getParentId();
        StructBookText parent = bookText;
        ArrayList<String> parentList = new ArrayList<String>();

        while (temp > -1) {
            Log.e("LOG","Loop parent is :" + temp);
            parentList.add(parent.getTitle());
            // Moves one level up by loading the parent by its server id. When the loaded parent is
            // itself top-level, its title is added here because the loop condition stops before
            // another pass could add it.
            parent = DBApp.getAppDatabase(G.context).dbAction().getBookTextByServerId(parent.getParentId());
            if (parent.getParentId() == -1)
                parentList.add(parent.getTitle());
            temp = parent.getParentId();
        }

        // The book's title is appended last so that it comes first once the list is read
        // backwards.
        parentList.add(DBApp.getAppDatabase(G.context).dbAction().getBookDetailById(bookText.getBookId()).getTitle());
        String temp2 = "";
        // Walks backwards and stops above index 0, which drops the entry's own title and puts a
        // '>' after every name.
        for(int i=parentList.size()-1;i>0;i--){
            temp2 += parentList.get(i);
            temp2 += ">";
        }

        return temp2;
    }

    private void setListeners(){
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances the title through 12, 15, 18, 21, 24 and 27 sp, then wraps from 27 back
                // to 12. Each case animates from the previous step's size, and the next tap uses
                // the stored new step.
                switch (fontLevels[0]) {
                    case 1:
                        animateTextSize(titleView, 27, 12);
                        fontLevels[0] = 2;
                        break;

                    case 2:
                        animateTextSize(titleView, 12, 15);
                        fontLevels[0] = 3;
                        break;

                    case 3:
                        animateTextSize(titleView, 15, 18);
                        fontLevels[0] = 4;
                        break;

                    case 4:
                        animateTextSize(titleView, 18, 21);
                        fontLevels[0] = 5;
                        break;
                    case 5:
                        animateTextSize(titleView, 21, 24);
                        fontLevels[0] = 6;
                        break;
                    case 6:
                        animateTextSize(titleView, 24, 27);
                        fontLevels[0] = 1;
                        break;
                }
            }
        });

        // Same six-step cycle for the location line, tracked in fontLevels[1].
        locationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (fontLevels[1]) {
                    case 1:
                        animateTextSize(locationView, 27, 12);
                        fontLevels[1] = 2;
                        break;

                    case 2:
                        animateTextSize(locationView, 12, 15);
                        fontLevels[1] = 3;
                        break;

                    case 3:
                        animateTextSize(locationView, 15, 18);
                        fontLevels[1] = 4;
                        break;

                    case 4:
                        animateTextSize(locationView, 18, 21);
                        fontLevels[1] = 5;
                        break;
                    case 5:
                        animateTextSize(locationView, 21, 24);
                        fontLevels[1] = 6;
                        break;
                    case 6:
                        animateTextSize(locationView, 24, 27);
                        fontLevels[1] = 1;
                        break;
                }
            }
        });

        // Same cycle for the description, tracked in fontLevels[2].
        descriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (fontLevels[2]) {
                    case 1:
                        animateTextSize(descriptionView, 27, 12);
                        fontLevels[2] = 2;
                        break;

                    case 2:
                        animateTextSize(descriptionView, 12, 15);
                        fontLevels[2] = 3;
                        break;

                    case 3:
                        animateTextSize(descriptionView, 15, 18);
                        fontLevels[2] = 4;
                        break;

                    case 4:
                        animateTextSize(descriptionView, 18, 21);
                        fontLevels[2] = 5;
                        break;
                    case 5:
                        animateTextSize(descriptionView, 21, 24);
                        fontLevels[2] = 6;
                        break;
                    case 6:
                        animateTextSize(descriptionView, 24, 27);
                        fontLevels[2] = 1;
                        break;
                }
            }
        });

        // Returning true consumes the long press, so it does not also fire the click that changes
        // the size. Appending "" turns a null title into the text "null" rather than passing null.
        titleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(bookText.getTitle()+"");
                return true;
            }
        });

        descriptionView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(bookText.getDescription()+"");
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog through dismiss directly.
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rahyafte);
        // Maps the saved base size to the matching cycle step so that the first tap continues from
        // there: 12 gives step 2, 14 gives 3, 16 gives 4 and 18 gives 5. Any other saved value
        // leaves every step at 0, and taps on the text then do nothing.
        switch (G.preferences.getInt("FONT_SIZE",14)){
            case 12:
                fontLevels[0] = 2;
                fontLevels[1] = 2;
                fontLevels[2] = 2;
                break;
            case 14:
                fontLevels[0] = 3;
                fontLevels[1] = 3;
                fontLevels[2] = 3;
                break;
            case 16:
                fontLevels[0] = 4;
                fontLevels[1] = 4;
                fontLevels[2] = 4;
                break;
            case 18:
                fontLevels[0] = 5;
                fontLevels[1] = 5;
                fontLevels[2] = 5;
                break;
        }

        // The views must be found before the setText and setListeners calls below use them.
        titleView = (TextView) findViewById(R.id.txtPopupTitle);
        locationView = (TextView) findViewById(R.id.txtPopupLocation);
        descriptionView = (TextView) findViewById(R.id.txtPopupDescription);
        bookImageView = (ImageView) findViewById(R.id.imgBook);
        // Sizes are relative to the base: with the default of 14, location is 12 sp, title 18 sp
        // and description 14 sp.
        locationView.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 2);
        titleView.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 4);
        descriptionView.setTextSize(G.preferences.getInt("FONT_SIZE", 14));


        SpannableString string;
        // i counts the keywords that occur in the text and decides whether the spanned or the
        // plain text is shown.
        int i = 0;
        if(keywords!=null && keywords.size()>0){
            string = new SpannableString(bookText.getTitle());
            for(String keyword : keywords){
                if(bookText.getTitle().contains(keyword)){
                    // Pattern.quote makes the keyword match literally, so characters such as '.'
                    // or '(' are not read as regex syntax. Every occurrence gets its own span:
                    // title "ab ab" with keyword "ab" is colored at 0 to 2 and 3 to 5.
                    Pattern pattern = Pattern.compile(Pattern.quote(keyword));
                    Matcher matcher = pattern.matcher(bookText.getTitle());
                    while(matcher.find())
                        string.setSpan(new ForegroundColorSpan(0xffff0000), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i++;
                }
            }
            if(i==0){
                titleView.setText(bookText.getTitle());
            }else {
                titleView.setText(string);
            }

            // Same highlighting for the description. A fresh SpannableString is used and i is
            // reset, so the title's count does not carry over.
            string = new SpannableString(bookText.getDescription());
            i=0;
            for(String keyword : keywords){
                if(bookText.getDescription().contains(keyword)){
                    Pattern pattern = Pattern.compile(Pattern.quote(keyword));
                    Matcher matcher = pattern.matcher(bookText.getDescription());
                    while(matcher.find())
                        string.setSpan(new ForegroundColorSpan(0xffff0000), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i++;
                }
            }
            if(i==0){
                descriptionView.setText(bookText.getDescription());
            }else {
                descriptionView.setText(string);
            }
        }else {
            titleView.setText(bookText.getTitle());
            descriptionView.setText(bookText.getDescription());
        }


        // The location line is never highlighted.
        locationView.setText(buildLocationPath());

        // The icon reflects the stored booked flag when the dialog opens.
        if (bookText.isBooked()) {
                bookImageView.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_favorite));
        } else {
                bookImageView.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_add_favorite));
        }

        bookImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A favorite row is built on every tap but inserted only when the flag turns on;
                // removal instead goes by the item id and kind 2.
                StructFavorite newFavorite = new StructFavorite();
                newFavorite.setItemKind(2);
                newFavorite.setItemId(bookText.getId());
                if (bookText.isBooked()) {
                    bookImageView.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_add_favorite));
                    bookText.setBooked(false);
                    DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(bookText.getId(), 2);
                } else {
                    bookImageView.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_favorite));
                    bookText.setBooked(true);
                    DBApp.getAppDatabase(G.context).dbAction().addNewFavorite(newFavorite);
                }
                // Runs in both branches, so the entry's new booked flag is saved along with the
                // favorite table change.
                DBApp.getAppDatabase(G.context).dbAction().updateRahyafte(bookText);
            }
        });

        // Registered last because the handlers use the views found above.
        setListeners();
    }

}
