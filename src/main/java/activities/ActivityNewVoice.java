package activities;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import database.DBApp;
import database.StructVoice;

import ir.drasatia.app.drasatia.R;
import ir.drasatia.app.drasatia.VisualizerViewRecorder;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

/**
 * Records one voice at a time into G.musicAddress and saves it with the place it was recorded
 * at: record, then stop, then enter the place, then save.
 */
public class ActivityNewVoice extends ActivityDrawer {

    public String TAG = getClass().getSimpleName();
    boolean isRecording;
    // A non-null voice is a recording that has not been saved yet.
    StructVoice voice = null;
    private MediaRecorder recorder;
    private long recordStart;

    private FloatingActionButton recordFab;
    private FloatingActionButton saveFab;
    private ImageView stopImage;
    private EditText whereEdit;
    private VisualizerViewRecorder visualizer;

    // Adds the recorder's level to the visualizer ten times a second while recording.
    private final Runnable levelUpdater = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                // The visualizer has no buffers before it is measured.
                if (visualizer.getWidth() > 0) {
                    visualizer.addAmplitude(recorder.getMaxAmplitude());
                }
                G.HANDLER.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_voice);
        // The drawer has no entry of its own for this screen, so none is checked.
        setupDrawer(0, R.string.title_new_voice);

        recordFab = findViewById(R.id.fabRecord);
        saveFab = findViewById(R.id.fabSave);
        stopImage = findViewById(R.id.imgStop);
        whereEdit = findViewById(R.id.edtWhere);
        visualizer = findViewById(R.id.visualizer);
        showRecordStep();

        recordFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
            }
        });
        stopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopRecording();
                stopImage.setVisibility(View.GONE);
                whereEdit.setVisibility(View.VISIBLE);
                saveFab.setVisibility(View.VISIBLE);
            }
        });
        saveFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A place name needs at least 3 characters, as on the ruling's detail screen.
                if (whereEdit.getText().toString().length() >= 3) {
                    voice.setWhere(whereEdit.getText().toString());
                    voice.setDescription("");
                    DBApp.getAppDatabase(G.context).dbAction().addNewVoice(voice);
                    voice = null;
                    whereEdit.setText("");
                    showRecordStep();
                } else {
                    Toast.makeText(G.context, G.resources.getString(R.string.error_short_place_name), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // Only the record button shows until a recording starts.
    private void showRecordStep() {
        recordFab.setVisibility(View.VISIBLE);
        stopImage.setVisibility(View.GONE);
        whereEdit.setVisibility(View.GONE);
        saveFab.setVisibility(View.GONE);
    }

    /**
     * Recording starts only when the answer to the request arrives and grants the microphone.
     */
    private void requestPermission() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.RECORD_AUDIO)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        startRecording();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(G.context, R.string.permission_deny, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

    private void startRecording() {
        voice = new StructVoice();
        Calendar calendar = Calendar.getInstance();
        voice.setDate(calendar.getTimeInMillis());
        // The file name is the start time in milliseconds plus ".mp3". onBackPressed deletes the
        // file through the same G.musicAddress + getAddress() path.
        voice.setAddress(calendar.getTimeInMillis() + ".mp3");
        try {
            recorder = new MediaRecorder();
            recorder.setOutputFile(G.musicAddress + voice.getAddress());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "can not record", e);
            recorder.release();
            voice = null;
            return;
        }
        isRecording = true;
        recordStart = SystemClock.elapsedRealtime();
        recordFab.setVisibility(View.GONE);
        stopImage.setVisibility(View.VISIBLE);
        G.HANDLER.post(levelUpdater);
    }

    private void stopRecording() {
        if (isRecording) {
            isRecording = false;
            // Whole seconds since start
            voice.setDuration((int) ((SystemClock.elapsedRealtime() - recordStart) / 1000));
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured.
                recorder.stop();
            } catch (RuntimeException re) {
                Log.e(TAG, "error is : " + re.toString());
            }
            recorder.release();
        }
    }

    @Override
    public void onBackPressed() {
        // An unsaved recording asks first; choosing yes deletes its file and finishes.
        if (voice != null) {
            Snackbar.make(findViewById(R.id.layoutRoot), G.resources.getString(R.string.error_exit_without_saving_voice), Snackbar.LENGTH_SHORT)
                    .setAction(R.string.error_yes, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            stopRecording();
                            File musicFile = new File(G.musicAddress + voice.getAddress());
                            if (musicFile.exists()) {
                                musicFile.delete();
                            }
                            voice = null;
                            G.currentActivity.finish();
                        }
                    })
                    .setActionTextColor(G.resources.getColor(android.R.color.holo_red_light))
                    .show();
        } else {
            G.currentActivity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaves no microphone open behind a closed screen.
        stopRecording();
        super.onDestroy();
    }
}
