/*
 * Plays a single voice in a modal popup, starting from a MediaPlayer that the caller has already
 * prepared. onCreate fills the texts, wires the seek bar and the buttons, starts playback and
 * begins a self-reposting tick on G.HANDLER that refreshes the seek bar and the time every 500 ms.
 * The click handlers and the player's seek and completion callbacks all update the view through
 * showPosition and showPlaying. onStop cancels the tick and then releases the player, so after the
 * dialog stops nothing may touch the player again.
 */
package dialogs;

import activities.G;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import database.StructVoice;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.util.Locale;

/**
 * Plays one voice: where it was recorded, a seek bar with the time played and the duration, play
 * and pause, and five seconds back or forward. The player is released when the dialog closes.
 */
public class PlayVoiceDialog extends Dialog {

    /**
     * The jump, in milliseconds, of the back and forward buttons.
     */
    private static final int STEP = 5000;

    private final StructVoice voice;
    private final MediaPlayer player;
    private SeekBar seekBar;
    private TextView txtCurrentTime;
    private ImageView imgPlay;

    // Shows the position twice a second while the dialog is open.
    private final Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            showPosition();
            // The runnable reposts itself, so the chain runs until onStop removes it; nothing else
            // stops it.
            G.HANDLER.postDelayed(this, 500);
        }
    };

    /**
     * The player must be prepared; this dialog starts it and releases it.
     */
    public PlayVoiceDialog(Activity activity, StructVoice voice, MediaPlayer player) {
        super(activity);
        this.voice = voice;
        this.player = player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_play_voice);

        seekBar = findViewById(R.id.seekBarCurrentLocation);
        txtCurrentTime = findViewById(R.id.txtCurrentTime);
        imgPlay = findViewById(R.id.imgPlay);
        ((TextView) findViewById(R.id.txtWhere)).setText(voice.getWhere());
        ((TextView) findViewById(R.id.txtDescription)).setText(voice.getDescription());
        ((TextView) findViewById(R.id.txtDuration)).setText(formatTime(player.getDuration()));
        // The seek bar's range is the duration in milliseconds, so its progress and the player
        // position use the same unit.
        seekBar.setMax(player.getDuration());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in showPosition also fires this callback; only drags by the user
                // seek, otherwise every tick would seek to the position it just read.
                if (fromUser)
                    player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is refreshed after the state change, so it shows pause while playing
                // and play while paused.
                if (player.isPlaying())
                    player.pause();
                else
                    player.start();
                showPlaying();
            }
        });

        findViewById(R.id.imgBackward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is clamped at zero: at 3000 ms, back goes to max(0, -2000) = 0.
                player.seekTo(Math.max(0, player.getCurrentPosition() - STEP));
            }
        });

        findViewById(R.id.imgForward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is clamped at the end: with a 60000 ms duration at 58000 ms, forward
                // goes to min(60000, 63000) = 60000.
                player.seekTo(Math.min(player.getDuration(), player.getCurrentPosition() + STEP));
            }
        });

        findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                // Refreshes the bar and the time as soon as a seek lands, instead of waiting up to
                // 500 ms for the next tick.
                showPosition();
            }
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of the file the player no longer reports playing, so the button turns
                // back into play.
                showPlaying();
            }
        });

        // start comes before showPlaying so that the first icon shown is pause; the first tick is
        // posted without delay.
        player.start();
        showPlaying();
        G.HANDLER.post(positionUpdater);
    }

    @Override
    protected void onStop() {
        // The tick is removed before release; a tick that ran after release would call
        // getCurrentPosition on a released player, which throws.
        G.HANDLER.removeCallbacks(positionUpdater);
        player.release();
        super.onStop();
    }

    private void showPosition() {
        // Reads the position twice, so the bar and the text can differ by the time between the two
        // calls.
        seekBar.setProgress(player.getCurrentPosition());
        txtCurrentTime.setText(formatTime(player.getCurrentPosition()));
    }

    private void showPlaying() {
        imgPlay.setImageResource(player.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    // mm:ss in Persian digits, e.g. 65000 ms gives ۰۱:۰۵
    private static String formatTime(int millis) {
        // Minutes are not wrapped at 60: 3700000 ms gives 61:40 before the digits are changed,
        // since %02d pads but never truncates.
        return new PersianNumberFormater().toPersianNumber(String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60));
    }
}
