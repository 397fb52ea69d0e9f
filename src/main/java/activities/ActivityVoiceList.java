package activities;

import adapters.AdapterVoice;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import database.DBApp;
import database.StructVoice;

import dialogs.PlayVoiceDialog;

import ir.drasatia.app.drasatia.R;

import java.io.File;
import java.util.ArrayList;

import listener.VoiceSelectListener;

import server.upload.UploadCall;
import server.upload.UploadListener;

/**
 * Lists the saved voices behind a navigation drawer. A row plays its file in PlayVoiceDialog;
 * fabNew records a new voice and fabUpload sends every voice not yet on the server.
 */
public class ActivityVoiceList extends ActivityDrawer {
    private TextView txtError;
    private AdapterVoice adapterVoice;
    private PlayVoiceDialog playerDialog;
    private ArrayList<StructVoice> voices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_list);
        setupDrawer(R.id.nav_voice_list, R.string.title_voice_list);
        txtError = findViewById(R.id.txtError);
        FloatingActionButton fabNew = findViewById(R.id.fabNew);
        FloatingActionButton fabUpload = findViewById(R.id.fabUpload);

        RecyclerView rcVoice = findViewById(R.id.rcVoice);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(G.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcVoice.setLayoutManager(linearLayoutManager);

        adapterVoice = new AdapterVoice(voices, new VoiceSelectListener() {
            @Override
            public void onSelect(StructVoice newVoice) {
                play(newVoice);
            }
        }, uploadListener);
        rcVoice.setAdapter(adapterVoice);

        fabNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityNewVoice.class);
            }
        });

        fabUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVoices();
            }
        });
    }

    /**
     * Runs on every resume, so a voice just recorded in ActivityNewVoice is listed on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadVoices();
    }

    @Override
    protected void onStop() {
        if (playerDialog != null)
            playerDialog.dismiss();
        super.onStop();
    }

    private void loadVoices() {
        voices.clear();
        voices.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllVoices());
        if (voices.size() <= 0)
            txtError.setVisibility(View.VISIBLE);
        else
            txtError.setVisibility(View.GONE);
        adapterVoice.notifyDataSetChanged();
    }

    /**
     * Opens the play popup. It is modal, so no other row can be played while it is open.
     */
    private void play(StructVoice voice) {
        // create returns null when the file is missing or unreadable.
        MediaPlayer player = MediaPlayer.create(G.context, Uri.fromFile(new File(G.musicAddress + voice.getAddress())));
        if (player != null) {
            playerDialog = new PlayVoiceDialog(this, voice, player);
            playerDialog.show();
        }
    }

    /**
     * Sends each unsent voice as AdapterVoice sends one. UploadCall marks a voice sent in the
     * database, and onFinished reloads the list so its server mark turns green.
     */
    private void sendVoices() {
        if (!G.isOnline()) {
            Toast.makeText(G.context, R.string.internet_connection_description, Toast.LENGTH_LONG).show();
        } else if (G.preferences.getString("NAME", "").length() <= 5 || G.preferences.getString("TOKEN", "").length() <= 5) {
            Toast.makeText(G.context, R.string.login_to_send_voices_to_server, Toast.LENGTH_LONG).show();
        } else {
            UploadCall uploadCall = UploadCall.prepare(G.context);
            for (StructVoice voice : DBApp.getAppDatabase(G.context).dbAction().getSentVoices(false))
                uploadCall.upload(voice, uploadListener);
        }
    }

    private UploadListener uploadListener = new UploadListener() {
        @Override
        public void onUploading(int percent) {
        }

        @Override
        public void onFailed(int code, String message) {
            // 2000 is a transport failure; any other code came back from the server.
            Toast.makeText(G.context, code == 2000 ? R.string.error_connecting_to_site : R.string.error_server_problem, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFinished() {
            loadVoices();
        }
    };
}
