/*
 * Process-wide holder of the audio focus used for playback, created once from the application
 * context.
 */
package core.base.audio.focus;

import android.content.Context;
import android.media.AudioManager;

/**
 * 语音播放的音频焦点：播放时申请短暂焦点，停止或录音前放弃。
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private static AudioFocusManager instance;
    private final AudioManager audioManager;
    private boolean hasFocus;

    private AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized AudioFocusManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioFocusManager(context);
        }
        return instance;
    }

    public boolean requestFocus() {
        if (audioManager == null) return false;
        // Transient focus on the music stream; hasFocus records whether the request was granted.
        hasFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        return hasFocus;
    }

    public boolean hasFocus() {
        return hasFocus;
    }

    public void abandonFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
        // Cleared even when no AudioManager exists, so hasFocus is false after every abandon.
        hasFocus = false;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a permanent loss clears the flag; transient losses leave it set.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            hasFocus = false;
        }
    }
}
