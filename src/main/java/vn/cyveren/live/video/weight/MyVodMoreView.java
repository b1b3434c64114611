/*
 * Inflates video_more_layout and wires its three controls in the constructor. The speed RadioGroup
 * maps the checked button to a float and reports it through Callback, which has an effect only
 * once setmCallback has set it. The speed row stays hidden until showSpeed is called. The volume
 * slider reads and writes the system music stream, and the brightness slider reads and writes the
 * hosting activity's window brightness, both on a 0–100 scale.
 */
package vn.cyveren.live.video.weight;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.cyveren.live.R;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The "more" side panel of the player's control bars: media volume and screen brightness sliders, and, for on-demand
 * video (showSpeed), the playback speeds 0.5x, 1x, 1.5x and 2x, told to the callback.
 */
public class MyVodMoreView extends RelativeLayout {

    public interface Callback {
        void onSpeedChange(float speed);
    }

    /**
     * Null until setmCallback is called; speed changes are dropped while it is null.
     */
    private Callback mCallback;
    private final LinearLayout llSpeed;
    private final AudioManager audioManager;

    public MyVodMoreView(@NonNull Context context) {
        this(context, null);
    }

    public MyVodMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVodMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.video_more_layout, this, true);
        llSpeed = findViewById(R.id.superplayer_ll_speed);
        llSpeed.setVisibility(GONE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        RadioGroup rg = findViewById(R.id.superplayer_rg);
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the three listed, including the 1x button, yields 1.0.
            float speed = 1.0f;
            if (checkedId == R.id.superplayer_rb_speed05) {
                speed = 0.5f;
            } else if (checkedId == R.id.superplayer_rb_speed15) {
                speed = 1.5f;
            } else if (checkedId == R.id.superplayer_rb_speed2) {
                speed = 2.0f;
            }
            if (mCallback != null) {
                mCallback.onSpeedChange(speed);
            }
        });

        SeekBar sbAudio = findViewById(R.id.superplayer_sb_audio);
        SeekBar sbLight = findViewById(R.id.superplayer_sb_light);
        // Both sliders run from 0 to 100 and are scaled to the real ranges on read and on write.
        sbAudio.setMax(100);
        sbLight.setMax(100);
        if (audioManager != null) {
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (max > 0) {
                // Example: volume 9 of a maximum of 15 shows 9 * 100 / 15 = 60. A maximum of 0
                // skips the division and leaves the slider at 0.
                sbAudio.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max);
            }
        }
        Activity activity = PlayerUtils.scanForActivity(context);
        if (activity != null) {
            float brightness = activity.getWindow().getAttributes().screenBrightness;
            // A negative window brightness means no override is set and the system setting
            // applies; it is shown as the middle value 50. Otherwise the range 0.0–1.0 maps to
            // 0–100.
            sbLight.setProgress(brightness < 0 ? 50 : (int) (brightness * 100));
        }
        sbAudio.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the volume, not the setProgress calls above. Example:
                // progress 60 with a maximum of 15 sets 60 * 15 / 100 = 9, and no UI flag is
                // passed.
                if (fromUser && audioManager != null) {
                    int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress * max / 100, 0);
                }
            }
        });
        sbLight.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Activity a = PlayerUtils.scanForActivity(getContext());
                if (fromUser && a != null) {
                    WindowManager.LayoutParams lp = a.getWindow().getAttributes();
                    // Progress 0 is raised to 1, giving 0.01 rather than 0, so the screen is never
                    // set fully dark. The change applies to this window only.
                    lp.screenBrightness = Math.max(progress, 1) / 100f;
                    a.getWindow().setAttributes(lp);
                }
            }
        });
    }

    public void setmCallback(Callback callback) {
        mCallback = callback;
    }

    /** Shows the speed choices (on-demand video; a live stream has none). */
    public void showSpeed() {
        llSpeed.setVisibility(VISIBLE);
    }

    /**
     * Supplies empty start and stop handlers so each listener above overrides only
     * onProgressChanged.
     */
    private abstract static class SimpleSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
