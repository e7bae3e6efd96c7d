/*
 * Recording overlay driven by the talk button's touches. onPressToSpeakBtnTouch starts a
 * MediaRecorder on down and updates the cancel hint on move. On up it either hands the AMR file to
 * VoiceRecorderCallback or discards it. A handler ticks the visible timer every second while
 * recording. recorder is non-null only between a successful start and the next stop, and
 * stopRecording uses this to tell an active recording apart.
 */
package com.welronia.ui.menu;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.hyphenate.util.PathUtil;
import com.welronia.common.utils.Logger;
import com.welronia.ui.menu.listener.VoiceRecorderCallback;
import com.welronia.zhaofangbao.android.binding.ChatVoiceRecorderBinding;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import java.io.File;

/**
 * 按住说话时的录音提示: 按下开始录音, 上滑松开取消, 松开发送 (不足 1 秒不发)
 */
public class ChatVoiceRecorderView extends RelativeLayout {
    private final ChatVoiceRecorderBinding binding;
    private final Handler handler = new Handler();
    private MediaRecorder recorder;
    private File voiceFile;
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not skew the length.
     */
    private long startTime;

    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Shows whole seconds truncated, e.g. 2500 ms shows "2″"; the task reposts itself
            // until stopRecording removes it.
            binding.tvTimer.setText((SystemClock.elapsedRealtime() - startTime) / 1000 + "″");
            handler.postDelayed(this, 1000);
        }
    };

    public ChatVoiceRecorderView(Context context) {
        this(context, null);
    }

    public ChatVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ChatVoiceRecorderBinding.inflate(LayoutInflater.from(context), this, true);
        // 只在录音时显示
        setVisibility(GONE);
    }

    /**
     * 按住说话按钮的触摸事件
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, VoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the top edge of the pressed view.
                binding.recordingHint.setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    int length = stopRecording();
                    // A length of 0 means the press was shorter than a second; -1 means recording
                    // never started, which stays silent because the start failure already showed a
                    // toast.
                    if (length > 0) {
                        callback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), length);
                    } else if (length == 0) {
                        ToastUtils.showLayoutToast("录音时间太短");
                    }
                }
                return true;
            // Any other action, such as a cancel, stops and drops the recording and reports the
            // event as unhandled.
            default:
                v.setPressed(false);
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        voiceFile = new File(PathUtil.getInstance().getVoicePath(), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs the source, then the format, then the encoder and the file
            // before prepare and start; changing this order makes it throw.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Logger.logError("录音失败:" + e.getMessage());
            // Released and cleared on failure, so a later stop sees no recording and returns -1.
            recorder.release();
            recorder = null;
            ToastUtils.showLayoutToast("录音失败，请检查录音权限");
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        binding.recordingHint.setText("手指上滑，取消发送");
        binding.tvTimer.setText("0″");
        setVisibility(VISIBLE);
        handler.postDelayed(timerTask, 1000);
    }

    /**
     * @return 时长 (秒); 不足 1 秒为 0, 没有在录音为 -1
     */
    private int stopRecording() {
        if (recorder == null) {
            return -1;
        }
        handler.removeCallbacks(timerTask);
        setVisibility(GONE);
        try {
            // stop can throw, e.g. when no audio has been captured yet; the recorder is still
            // released below.
            recorder.stop();
        } catch (RuntimeException e) {
            Logger.logError("录音停止失败:" + e.getMessage());
        }
        recorder.release();
        recorder = null;
        // Truncating division: 999 ms gives 0, and the file is removed here; 1500 ms gives 1.
        int length = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (length < 1) {
            voiceFile.delete();
        }
        return length;
    }

    private void discardRecording() {
        // Short recordings were already deleted inside stopRecording, so only a kept file needs
        // removing here.
        if (stopRecording() > 0) {
            voiceFile.delete();
        }
    }
}
