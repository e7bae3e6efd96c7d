/*
 * Plays one voice message at a time through a fresh MediaPlayer per play. play calls stop first,
 * and stop is also reached on completion and when setup throws, so the previous message's
 * completion listener runs when a new message starts, when it finishes or when it is stopped. Each
 * listener is called at most once because stop clears it before invoking it.
 */
package core.common.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.welronia.common.utils.Logger;

import java.io.File;

import core.base.audio.focus.AudioFocusManager;

/**
 * 聊天语音播放，全局一个。同一时间只播一条：播放新消息或 stop 时，
 * 上一条的完成回调会被调用（界面据此恢复图标）。
 */
public class AudioPlayer {
    private static AudioPlayer instance;
    private final Context context;
    private MediaPlayer mediaPlayer;
    private EMMessage playingMessage;
    private MediaPlayer.OnCompletionListener completionListener;
    private boolean playing;

    private AudioPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AudioPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayer(context);
        }
        return instance;
    }

    public boolean isPlaying() {
        return playing;
    }

    public EMMessage getPlayingMessage() {
        return playingMessage;
    }

    /**
     * 优先播放本地文件，没有时播放远程地址。
     */
    public void play(EMMessage message, MediaPlayer.OnCompletionListener listener) {
        stop();
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        String source = body.getLocalUrl();
        if (TextUtils.isEmpty(source) || !new File(source).exists()) {
            source = body.getRemoteUrl();
        }
        playingMessage = message;
        completionListener = listener;
        playing = true;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(source);
            mediaPlayer.setOnCompletionListener(mp -> stop());
            mediaPlayer.setOnPreparedListener(mp -> {
                // Ignores a prepare callback from a player that a later play or stop has already
                // replaced.
                if (mp != mediaPlayer) {
                    return;
                }
                // Focus is requested only once the audio is ready, just before playback starts.
                AudioFocusManager.getInstance(context).requestFocus();
                mp.start();
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.logError("voice play failed:" + e.getMessage());
            stop();
        }
    }

    public void stop() {
        MediaPlayer player = mediaPlayer;
        MediaPlayer.OnCompletionListener listener = completionListener;
        // Fields are cleared before the old listener runs, so a listener that starts another
        // message sees a stopped player and its new state is not wiped.
        mediaPlayer = null;
        completionListener = null;
        playingMessage = null;
        playing = false;
        if (player != null) {
            try {
                // MediaPlayer.stop throws IllegalStateException in states where stopping is not
                // allowed; it is ignored so that release still runs.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            AudioFocusManager.getInstance(context).abandonFocus();
        }
        if (listener != null) {
            // The listener receives the released player, or null when nothing was playing.
            listener.onCompletion(player);
        }
    }

    /** 停止播放并清空状态（新列表创建时调用） */
    public void reset() {
        stop();
    }
}
