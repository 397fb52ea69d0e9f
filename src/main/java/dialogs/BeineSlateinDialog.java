/*
 * Shows one StructBainSalatein entry in a dialog, with any search terms highlighted in red, and
 * lets the user record a voice note about it. Tapping any of the four main texts moves its size
 * one step around a six-step ring kept in textSizeSteps. A long press copies that field's value to
 * the clipboard. Recording runs from the record button through requestPermissions to
 * startRecording, with CounterThread updating the counter each second; stop leads to stopRecording
 * and the place field, and save writes the StructVoice to the database. The voice field stays
 * non-null from the start of a recording until it is saved, and onBackPressed uses it to ask
 * before discarding.
 */
package dialogs;

import activities.G;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import database.DBApp;
import database.StructBainSalatein;
import database.StructVoice;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BeineSlateinDialog extends Dialog {

    /**
     * One entry per tappable text: 0 title, 1 hadisAr, 2 hadisFarsi, 3 description. Each holds the
     * step the next tap moves to (1 to 6). onCreate seeds it from FONT_SIZE, and a value left at 0
     * matches no case, so taps then change nothing.
     */
    int[] textSizeSteps=new int[4];

    public Activity activity;
    public Dialog dialog;
    private ImageView categoryImage;
    private ImageView saveImage;
    private ImageView stopImage;
    private TextView categoryText;
    private TextView hadisArText;
    private TextView hadisFarsiText;
    private TextView descriptionText;
    private TextView titleText;
    private TextView counterText;
    private ViewGroup helpLayout;
    private ViewGroup rootLayout;
    private ViewGroup recordingLayout;
    private ViewGroup recordLayout;
    private ViewGroup whereLayout;
    private ViewGroup finishedLayout;
    private EditText whereEdit;
    /**
     * The entry shown; every text, the category, date, time and monasebat label are read from its
     * getters.
     */
    private StructBainSalatein salatein;
    /**
     * Terms to highlight; null or an empty list shows all four texts plain.
     */
    ArrayList<String> searchTerms;
    private MediaRecorder recorder;
    /**
     * Written on the UI thread and read by CounterThread as its loop condition; clearing it ends
     * the counter after its current one-second sleep.
     */
    boolean recording;
    /**
     * Non-null from the start of a recording until it is saved or a failed start clears it;
     * onBackPressed checks this to decide whether to ask first.
     */
    StructVoice voice=null;
    /**
     * Seconds counted by CounterThread; stopRecording stores this value as the voice's duration.
     */
    private int elapsedSeconds=0;
    /**
     * Set only by the permission callback; startRecording does nothing unless it is true.
     */
    boolean permissionsGranted;

    /**
     * Only keeps the entry and terms; views are looked up later in onCreate, so nothing here
     * touches the layout.
     */
    public BeineSlateinDialog(Activity a,StructBainSalatein salatein,ArrayList<String> searchTerms) {
        super(a);
        this.activity=a;
        this.salatein=salatein;
        this.searchTerms=searchTerms;
    }

    /**
     * Animates linearly from start to end over 300 ms, and setTextSize(float) reads each value as
     * sp. The animation begins at the given start, not at the view's current size, so the first
     * tap can jump.
     */
    private void animateTextSize(final TextView view, int start, int end){
        ValueAnimator animator=ValueAnimator.ofFloat(start,end);
        animator.setDuration(300);
        animator.addUpdateListener(valueAnimator -> {
            float textSize= (float) valueAnimator.getAnimatedValue();
            view.setTextSize(textSize);
        });
        animator.start();
    }

    /**
     * Resets the flag first so a result from an earlier request never carries over. The answer
     * may come later (after the system prompt); it starts the recording once all are granted.
     */
    private void requestPermissions(){
        permissionsGranted = false;
        // Dexter needs an Activity to show the system prompt, so G.currentActivity is used rather
        // than this dialog.
        Dexter.withActivity(G.currentActivity)
                .withPermissions(
                        Manifest.permission.RECORD_AUDIO)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        permissionsGranted = report.areAllPermissionsGranted();
                        if (!permissionsGranted) {
                            Toast.makeText(G.context, R.string.permission_deny, Toast.LENGTH_LONG).show();
                        } else {
                            // Recording starts inside the callback, so it begins only once the
                            // user has answered, or at once if the permission was already granted.
                            startRecording();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                onSameThread().
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // Errors are only logged; the record button stays visible, so the user can
                        // tap it again.
                        Log.e("Dexter", "There was an error: " + error.toString());
                    }
                }).
                check();
    }

    /**
     * Splits a second count into mm:ss, e.g. 125 gives minutes 2 and seconds 5, so "02:05"; from
     * 6000 seconds the minutes take three digits.
     */
    private String formatTime(int i){

        int minutes=i/60;
        int seconds=i-minutes*60;

        return (minutes<10?"0":"")+minutes+":"+(seconds>=10?"":"0")+seconds;
    }

    private void copyToClipboard(String msg){

        ClipboardManager clipboard = (ClipboardManager) G.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled with the app name; the message itself is copied as plain text.
        ClipData clip = ClipData.newPlainText(G.resources.getString(R.string.app_name), msg);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(G.context, R.string.saved_on_clipboard, Toast.LENGTH_LONG).show();

    }

    /**
     * Builds "yy/mm/dd" in Persian digits. The year keeps its last two digits, so (1399, 5, 7)
     * gives "99/05/07".
     */
    private String formatDate(int y, int m, int d){

        Date dateTime=new Date(y,m,d);

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MMM");

        String month=simpleDateFormat.format(dateTime);

        PersianNumberFormater p=new PersianNumberFormater();

        String year=y+"";
        String day=d+"";
        String mon=m+"";
        // Only the year's last two digits are kept.
        year=(y%100<10?"0":"")+(y%100);
        // Day and month get a leading zero below 10 before the digit conversion, e.g. day 7
        // becomes "07".
        day=(d<10?"0":"")+d;
        mon=(m<10?"0":"")+m;
        year= p.toPersianNumber(year);
        day=p.toPersianNumber(day);
        mon=p.toPersianNumber(mon);
        return year+"/"+mon+"/"+day;
    }

    private void setListeners(){

        // Tap cycle: step 1 shrinks 27 to 12, steps 2 to 6 grow by 3 each (12, 15, 18, 21, 24,
        // 27), and step 6 sets 1 again. Each case writes the next step, so successive taps walk
        // the ring.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: FONT_SIZE 14 seeds step 3, so the first tap animates 15 to 18 and
                // stores 4.
                switch (textSizeSteps[0]){

                    case 1:
                        animateTextSize(titleText,27,12);
                        textSizeSteps[0]=2;
                        break;
                    case 2:
                        animateTextSize(titleText,12,15);
                        textSizeSteps[0]=3;
                        break;
                    case 3:
                        animateTextSize(titleText,15,18);
                        textSizeSteps[0]=4;
                        break;
                    case 4:
                        animateTextSize(titleText,18,21);
                        textSizeSteps[0]=5;
                        break;
                    case 5:
                        animateTextSize(titleText,21,24);
                        textSizeSteps[0]=6;
                        break;
                    case 6:
                        animateTextSize(titleText,24,27);
                        textSizeSteps[0]=1;
                        break;

                }
            }
        });

        // Same six-step ring as the title, kept in textSizeSteps[1].
        hadisArText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (textSizeSteps[1]){

                    case 1:
                        animateTextSize(hadisArText,27,12);
                        textSizeSteps[1]=2;
                        break;
                    case 2:
                        animateTextSize(hadisArText,12,15);
                        textSizeSteps[1]=3;
                        break;
                    case 3:
                        animateTextSize(hadisArText,15,18);
                        textSizeSteps[1]=4;
                        break;
                    case 4:
                        animateTextSize(hadisArText,18,21);
                        textSizeSteps[1]=5;
                        break;
                    case 5:
                        animateTextSize(hadisArText,21,24);
                        textSizeSteps[1]=6;
                        break;
                    case 6:
                        animateTextSize(hadisArText,24,27);
                        textSizeSteps[1]=1;
                        break;

                }
            }
        });

        // Same six-step ring, kept in textSizeSteps[2].
        hadisFarsiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (textSizeSteps[2]){

                    case 1:
                        animateTextSize(hadisFarsiText,27,12);
                        textSizeSteps[2]=2;
                        break;
                    case 2:
                        animateTextSize(hadisFarsiText,12,15);
                        textSizeSteps[2]=3;
                        break;
                    case 3:
                        animateTextSize(hadisFarsiText,15,18);
                        textSizeSteps[2]=4;
                        break;
                    case 4:
                        animateTextSize(hadisFarsiText,18,21);
                        textSizeSteps[2]=5;
                        break;
                    case 5:
                        animateTextSize(hadisFarsiText,21,24);
                        textSizeSteps[2]=6;
                        break;
                    case 6:
                        animateTextSize(hadisFarsiText,24,27);
                        textSizeSteps[2]=1;
                        break;

                }
            }
        });

        // Same six-step ring, kept in textSizeSteps[3].
        descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (textSizeSteps[3]){

                    case 1:
                        animateTextSize(descriptionText,27,12);
                        textSizeSteps[3]=2;
                        break;
                    case 2:
                        animateTextSize(descriptionText,12,15);
                        textSizeSteps[3]=3;
                        break;
                    case 3:
                        animateTextSize(descriptionText,15,18);
                        textSizeSteps[3]=4;
                        break;
                    case 4:
                        animateTextSize(descriptionText,18,21);
                        textSizeSteps[3]=5;
                        break;
                    case 5:
                        animateTextSize(descriptionText,21,24);
                        textSizeSteps[3]=6;
                        break;
                    case 6:
                        animateTextSize(descriptionText,24,27);
                        textSizeSteps[3]=1;
                        break;

                }
            }
        });

        // Copies the raw getTitle() string without the highlight spans; the +"" turns a null into
        // the text "null". Returning true consumes the press, so the tap listener does not also
        // fire.
        titleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                copyToClipboard(salatein.getTitle()+"");

                return true;
            }
        });

        descriptionText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                copyToClipboard(salatein.getDescription()+"");

                return true;
            }
        });

        hadisArText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                copyToClipboard(salatein.getHadisAr()+"");

                return true;
            }
        });

        hadisFarsiText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                copyToClipboard(salatein.getHadisFarsi()+"");

                return true;
            }
        });

        // Category 0 hides the label and its coloured image. 1 and 2 show them with their own text
        // in orange_color or green_primary. Any other value leaves the layout's defaults.
        switch (salatein.getCategory()){

            case 0:
                categoryText.setVisibility(View.GONE);
                categoryImage.setVisibility(View.GONE);
                categoryText.setText(G.resources.getString(R.string.morning));
                break;

            case 1:
                categoryText.setVisibility(View.VISIBLE);
                categoryImage.setVisibility(View.VISIBLE);
                categoryText.setText(G.resources.getString(R.string.category_ahkam));
                categoryImage.setBackgroundColor(G.resources.getColor(R.color.orange_color));
                categoryText.setTextColor(G.resources.getColor(R.color.orange_color));
                break;

            case 2:
                categoryText.setVisibility(View.VISIBLE);
                categoryImage.setVisibility(View.VISIBLE);
                categoryText.setText(G.resources.getString(R.string.category_eteghadi));
                categoryImage.setBackgroundColor(G.resources.getColor(R.color.green_primary));
                categoryText.setTextColor(G.resources.getColor(R.color.green_primary));
                break;
        }

    }

    /**
     * Called from the permission answer; starts a recording only if the flag is true. The dialog
     * is made non-cancelable until the voice is saved, so a recording can't be dropped by tapping
     * outside.
     */
    private void startRecording() {

            if (permissionsGranted) {

                setCancelable(false);
                setCanceledOnTouchOutside(false);

                // A fresh StructVoice per recording; its file name is the start time in
                // milliseconds plus ".mp3", and the same instant is stored as its date.
                voice = new StructVoice();

                recordingLayout.setVisibility(View.VISIBLE);
                recordLayout.setVisibility(View.GONE);

                Calendar calendar = Calendar.getInstance();
                voice.setDate(calendar.getTimeInMillis());
                voice.setAddress(calendar.getTimeInMillis() + ".mp3");

                // Creates the app, data and record folders if they are missing before the recorder
                // opens its output file.
                File f = new File(G.DIR_APP);
                f.mkdirs();

                File d = new File(G.DIR_DATA);
                d.mkdirs();

                File vd = new File(G.DIR_RECORD);
                vd.mkdirs();

                // Set before the counter thread is started, so its loop runs at once.
                recording = true;

                // Counter Thread to handle the total time of the file
                Thread counterThread = new CounterThread();

                // recording the audio!
                try {
                    recorder = new MediaRecorder();
                    // The file lands at G.musicAddress plus the voice's name; the back action and
                    // the failure path below delete that same path.
                    recorder.setOutputFile(G.musicAddress + voice.getAddress());
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                    recorder.prepare();
                    recorder.start();
                    // The counter starts only after start() returns, so a failed start leaves no
                    // thread running.
                    counterThread.start();

                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    Log.e("LOG", "2 : " + e.toString());
                    recording = false;
                    if (recorder != null) {
                        recorder.release();
                        recorder = null;
                    }
                    File out = new File(G.musicAddress + voice.getAddress());
                    if (out.exists())
                        out.delete();
                    voice = null;
                    recordingLayout.setVisibility(View.GONE);
                    recordLayout.setVisibility(View.VISIBLE);
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }

            }

    }

    /**
     * Acts only on a running recording. The place field is shown before stop() is called, so the
     * user reaches the save step even if stop() throws, as MediaRecorder does when a recording is
     * too short.
     */
    private void stopRecording() {

        if (recording) {
            try {
                Log.e("LOG","1");
                recordingLayout.setVisibility(View.GONE);
                whereLayout.setVisibility(View.VISIBLE);
                // Clearing the flag ends CounterThread's loop and makes a second stop call do
                // nothing.
                recording = false;
                recorder.stop();
                voice.setDuration(elapsedSeconds);
                Log.e("LOG","end");
            } catch (RuntimeException e) {
                e.printStackTrace();
                Log.e("LOG", "error is : " + e.toString());

            } finally {
                // Runs whether or not stop() succeeded, so the recorder is always released and
                // dropped here.
                recorder.release();
                recorder = null;
            }
        }
    }

    @Override
    public void onBackPressed() {

        if(voice!=null) {

            Snackbar.make(rootLayout, G.resources.getString(R.string.error_exit_without_saving_voice), Snackbar.LENGTH_SHORT)
                    .setAction(R.string.error_yes, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            stopRecording();

                            // voice is still set here, since stopRecording does not clear it, so
                            // its file name is available for the delete.
                            File f = new File(G.musicAddress + voice.getAddress());

                            if (f.exists())
                                f.delete();

                            G.currentActivity.finish();
                        }
                    })
                    .setActionTextColor(G.resources.getColor(android.R.color.holo_red_light))
                    .show();
        }else{
            dismiss();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_baine_salatein);

        // Maps the saved FONT_SIZE 12, 14, 16 or 18 to ring step 2 to 5; e.g. 16 gives step 4, so
        // the next tap goes 18 to 21. Any other value leaves every step at 0.
        switch (G.preferences.getInt("FONT_SIZE", 14)) {

            case 12:

                textSizeSteps[0]=2;
                textSizeSteps[1]=2;
                textSizeSteps[2]=2;
                textSizeSteps[3]=2;

                break;

            case 14:

                textSizeSteps[0]=3;
                textSizeSteps[1]=3;
                textSizeSteps[2]=3;
                textSizeSteps[3]=3;

                break;

            case 16:

                textSizeSteps[0]=4;
                textSizeSteps[1]=4;
                textSizeSteps[2]=4;
                textSizeSteps[3]=4;

                break;

            case 18:

                textSizeSteps[0]=5;
                textSizeSteps[1]=5;
                textSizeSteps[2]=5;
                textSizeSteps[3]=5;

                break;

        }

        helpLayout=findViewById(R.id.layoutHelp);
        rootLayout = findViewById(R.id.layoutRoot);
        recordingLayout = findViewById(R.id.layoutRecording);
        recordLayout = findViewById(R.id.layoutRecord);
        whereLayout = findViewById(R.id.layoutWhere);
        finishedLayout = findViewById(R.id.layoutFinished);

        categoryText=findViewById(R.id.txtCategory);
        categoryImage=findViewById(R.id.imgCategory);

        FloatingActionButton fab = findViewById(R.id.fabRecord);
        saveImage = findViewById(R.id.imgSave);
        stopImage = findViewById(R.id.imgStop);
        whereEdit = findViewById(R.id.edtWhere);
        counterText = findViewById(R.id.txtCounter);

        titleText=(TextView) findViewById(R.id.txtPopupTitle);
        hadisArText=(TextView) findViewById(R.id.txtPopupHadisAr);
        hadisFarsiText=(TextView) findViewById(R.id.txtPopupHadisFarsi);
        descriptionText=(TextView) findViewById(R.id.txtPopupDescription);
        TextView txtDate = (TextView) findViewById(R.id.txtPopupDate);
        TextView txtMonasebat = (TextView) findViewById(R.id.txtPopupMonasebat);
        TextView txtTime = (TextView) findViewById(R.id.txtPopupTime);

        // The title is drawn 4 sp larger, and date, monasebat and time 4 sp smaller, than the
        // three body texts.
        titleText.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 4);
        hadisArText.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        hadisFarsiText.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        descriptionText.setTextSize(G.preferences.getInt("FONT_SIZE", 14));
        txtDate.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);
        txtMonasebat.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);
        txtTime.setTextSize(G.preferences.getInt("FONT_SIZE", 14) - 4);

        if((searchTerms!=null)&&(searchTerms.size()>0)) {

            // Each of the four fields gets its own pass. Every term found in the text is matched
            // literally through Pattern.quote, and each occurrence gets a red span on a copy of
            // the text. Example: term "ab" in "abcab" colours 0 to 2 and 3 to 5.
            Spannable word = new SpannableString(salatein.getTitle());
            // Counts terms that matched; at 0 the plain string is set instead of the span copy.
            int isObtained = 0;
            for (String s : searchTerms) {
                Log.e("LOG", "Search Text is : " + s);

                if (salatein.getTitle().contains(s)) {

                    Pattern pattern = Pattern.compile(Pattern.quote(s));
                    Matcher matcher = pattern.matcher(salatein.getTitle());

                    while (matcher.find()) {
                        word.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    isObtained++;

                }

            }

            if (isObtained == 0) {
                titleText.setText(salatein.getTitle());


            } else {
                titleText.setText(word);
            }


            // Same highlighting pass for the hadisAr text.
            word = new SpannableString(salatein.getHadisAr());
            isObtained = 0;
            for (String s : searchTerms) {

                if (salatein.getHadisAr().contains(s)) {

                    Pattern pattern = Pattern.compile(Pattern.quote(s));
                    Matcher matcher = pattern.matcher(salatein.getHadisAr());

                    while (matcher.find()) {
                        word.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    isObtained++;

                }

            }

            if (isObtained == 0) {
                hadisArText.setText(salatein.getHadisAr());

            } else {
                hadisArText.setText(word);
            }
            // Same highlighting pass for the hadisFarsi text.
            word = new SpannableString(salatein.getHadisFarsi());
            isObtained = 0;
            for (String s : searchTerms) {

                if (salatein.getHadisFarsi().contains(s)) {

                    Pattern pattern = Pattern.compile(Pattern.quote(s));
                    Matcher matcher = pattern.matcher(salatein.getHadisFarsi());

                    while (matcher.find()) {
                        word.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    isObtained++;


                }

            }
            if (isObtained == 0) {

                hadisFarsiText.setText(salatein.getHadisFarsi());

            } else {
                hadisFarsiText.setText(word);
            }

            // Same highlighting pass for the description.
            word = new SpannableString(salatein.getDescription());
            isObtained = 0;
            for (String s : searchTerms) {

                if (salatein.getDescription().contains(s)) {

                    Pattern pattern = Pattern.compile(Pattern.quote(s));
                    Matcher matcher = pattern.matcher(salatein.getDescription());

                    while (matcher.find()) {
                        word.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    isObtained++;

                }

            }

            if (isObtained == 0) {
                descriptionText.setText(salatein.getDescription());

            } else {
                descriptionText.setText(word);
            }

        }else{
            titleText.setText(salatein.getTitle());
            hadisArText.setText(salatein.getHadisAr());
            hadisFarsiText.setText(salatein.getHadisFarsi());
            descriptionText.setText(salatein.getDescription());
        }

        // A monasebat of five characters or fewer is hidden with GONE, so it takes no space.
        if(salatein.getMonasebat().length()<=5)
            txtMonasebat.setVisibility(View.GONE);
        else
            txtMonasebat.setText(salatein.getMonasebat());

        // Day -1 marks an entry with no date; INVISIBLE keeps the label's space so the row does
        // not shift.
        if(salatein.getDay()==-1){
            txtDate.setVisibility(View.INVISIBLE);
        }else {
            txtDate.setText(formatDate(salatein.getYear(), salatein.getMonth(), salatein.getDay()));
        }

        // setListeners uses the views found above, so it must run after every findViewById.
        setListeners();


        // Time 0 hides the label; 1 to 3 pick the morning, zohre and maghreb strings; other values
        // keep the layout's text.
        switch (salatein.getTime()){

            case 0:
                txtTime.setVisibility(View.INVISIBLE);
                break;
            case 1:
                txtTime.setText(G.resources.getString(R.string.morning));
                break;
            case 2:
                txtTime.setText(G.resources.getString(R.string.zohre));
                break;
            case 3:
                txtTime.setText(G.resources.getString(R.string.maghreb));
                break;
        }

        recordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Recording does not start here; it starts from the permission callback once the
               // answer arrives.
               requestPermissions();
            }
        });

        stopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });

        saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The place name needs at least 3 characters; a shorter one only shows a toast and
                // keeps the current state.
                if(whereEdit.getText().toString().length()>=3) {

                    voice.setWhere(whereEdit.getText().toString());
                    voice.setDescription("");

                    // The voice row is written by calling addNewVoice directly from this click
                    // handler.
                    DBApp.getAppDatabase(G.context).dbAction().addNewVoice(voice);

                    whereLayout.setVisibility(View.GONE);
                    finishedLayout.setVisibility(View.VISIBLE);

                    // Clearing voice and restoring cancelability lets back and outside taps close
                    // the dialog normally again.
                    voice = null;

                    setCancelable(true);
                    setCanceledOnTouchOutside(true);

                }else{
                    Toast.makeText(G.context, G.resources.getString(R.string.error_short_place_name), Toast.LENGTH_LONG).show();
                }

            }
        });

        // The help hint is hidden 7000 ms after creation via a task posted on G.HANDLER.
        G.HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {

                helpLayout.setVisibility(View.GONE);

            }
        },7000);

    }

    /**
     * Ticks once per second while recording is true. Each tick increments elapsedSeconds on this
     * thread and posts the counter text update to G.HANDLER rather than touching counterText from
     * here.
     */
    private class CounterThread extends Thread {

        @Override
        public void run() {

            while (recording) {
                try {

                    Thread.sleep(1000);

                    elapsedSeconds++;

                    G.HANDLER.post(new Runnable() {
                        @Override
                        public void run() {

                            counterText.setText(formatTime(elapsedSeconds));

                        }
                    });

                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop goes on while recording stays true.
                    e.printStackTrace();
                }

            }

        }
    }
}
