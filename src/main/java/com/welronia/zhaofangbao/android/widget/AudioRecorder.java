/*
 * Records microphone audio into a timestamped file in a folder on external storage, and plays
 * audio back through one MediaPlayer field. startRecording sets up and starts a MediaRecorder,
 * then updateAmplitude re-posts itself every 100 ms to report decibels and elapsed time.
 * stopRecording and cancelRecording release the recorder and null it, which ends that polling
 * loop. stop hands the file path to the listener, while cancel deletes the file. playAudio stops
 * any current playback; asking for the url already playing just stops it, and any other request
 * builds a fresh player through createMediaPlayer.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;

import com.welronia.zhaofangbao.android.App;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * android 语音录音器
 * 实现语音录制 语音试听
 */
public class AudioRecorder {

    /**
     * Passed to setMaxDuration in startRecording, so the recorder itself caps a take at this
     * length.
     */
    public static final int MAX_DURATION_MS = 90000;       // 最多允许录音的时长 90秒
    public MediaPlayer player = new MediaPlayer();  // 播放器
    /**
     * Starts as an empty string rather than null, so the equals call in playAudio can run before
     * anything has played.
     */
    private String currentUrl = ""; // 当前播放的url
    /**
     * Cleared to an empty string after each stop or cancel, so it names a file only while a take
     * is in progress.
     */
    private String outputFilePath;  // 录音输出文件路径
    private MediaRecorder recorder; // 录音任务
    private long recordStartTime;   // 开始录音的时间 以便计算录音时长
    private AudioStatusListener audioStatusListener;    // 录音状态监听器
    private PlayRecordListener playRecordListener;      //播放监听器

    /**
     * 监听播放事件
     */
    public interface PlayRecordListener {
        //开始播放
        void onPlayStart();

        //播放结束
        void onPlayEnd();
    }

    /**
     * 监听录音事件
     * 录音状态改变、录音时的音量变化
     */
    public interface AudioStatusListener {
        //录音状态改变，返回音频文件路径
        void onRecordFinished(String path);

        /**
         * 录音时的音量变化
         *
         * @param volume   当前分贝
         * @param duration 录音时长
         */
        void onAmplitude(double volume, long duration);
    }

    public AudioRecorder() {
        File folder = new File(Environment.getExternalStorageDirectory() + "/找房豹/");
        if (!folder.exists()) {
            //强制创建文件夹
            folder.mkdirs();
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that builds this object, so both the
     * amplitude polling and its callbacks run on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * A single Runnable instance, so every post in the polling loop schedules the same task.
     */
    private final Runnable amplitudeTask = () -> updateAmplitude();

    /**
     * getMaxAmplitude returns the peak since the previous call. A peak of 1000 gives 20 *
     * log10(1000) = 60 dB, while peaks of 0 or 1 skip the callback. The loop re-posts only while a
     * recorder is held, so nulling it in stop or cancel ends polling after at most one more run.
     */
    private void updateAmplitude() {
        if (recorder != null) {
            // 计算公式：20 * log10(振幅)
            double db = (double) recorder.getMaxAmplitude() / 1;
            if (db > 1) {
                db = 20 * Math.log10(db);
                if (audioStatusListener != null) {
                    audioStatusListener.onAmplitude(db, System.currentTimeMillis() - recordStartTime);// 回调录音状态事件
                }
            }
            //每100ms更新一次录音状态
            handler.postDelayed(amplitudeTask, 100);
        }
    }

    /**
     * 取消录音
     * 删除现有录音文件
     */
    public void cancelRecording() {
        // MediaRecorder.stop throws a RuntimeException when no valid audio was captured. The catch
        // branch therefore still resets and releases, so the next startRecording builds a new
        // recorder.
        try {
            recorder.stop();
            recorder.reset();
            recorder.release();  // 释放录音机
            recorder = null;    // 释放后 必须改变引用地址 防止在后续录音时 无法 调用 setAudioSource
        } catch (RuntimeException e) {
            recorder.reset();
            recorder.release();  // 释放录音机
            recorder = null;
        }

        // The partial take is deleted whether or not stop succeeded.
        File file = new File(outputFilePath);
        if (file.exists()) {
            file.delete();
        }
        outputFilePath = "";
    }

    /**
     * 开始录音，需要callback接受录音的音量大小和录音文件的存储路径
     * preparing the recorder before it can be started
     */
    public void startRecording() {

        // Makes a new one when none is held, because the last one was released and nulled.
        if (recorder == null) {
            recorder = new MediaRecorder();
        }

        // MediaRecorder requires this order: source, format, encoder, output file, prepare, start.
        // Breaking it throws the IllegalStateException caught below.
        try {
            // 1、设置音源
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 2、设置输出格式与音频编码
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 录音文件保存在目录中
            outputFilePath = Environment.getExternalStorageDirectory() + "/找房豹/" + System.currentTimeMillis() + ".m4a";
            recorder.setOutputFile(outputFilePath);

            recorder.setMaxDuration(MAX_DURATION_MS);

            // 3、准备
            try {
                // If prepare fails, the recorder is left unprepared and start throws
                // IllegalStateException, which the outer catch handles.
                recorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 4、开始
            recorder.start();

            // 记录开始录音的时间
            recordStartTime = System.currentTimeMillis();

            // The first direct call reports nothing useful yet but posts the next run, starting
            // the 100 ms loop.
            updateAmplitude();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // On failure the recorder is released and nulled, so a later call starts again from a
            // new instance.
            recorder.release();  // 释放录音机
            recorder = null;
        }
    }

    /**
     * 停止录音
     *
     * @return 录音时长 单位为ms
     */
    public long stopRecording() {

        // With no recorder held nothing is being recorded, so the duration reported is zero.
        if (recorder == null) {
            return 0;
        }

        // The time is taken before teardown, so the returned duration excludes the stop and
        // release work.
        long now = System.currentTimeMillis();

        try {
            recorder.stop();
            recorder.reset();
            recorder.release();  // 释放录音机
            recorder = null;    // 释放后 必须改变引用地址 防止在后续录音时 无法 调用 setAudioSource
            // 回调录音状态事件
            if (audioStatusListener != null) {
                // The listener receives the path before the field is cleared below.
                audioStatusListener.onRecordFinished(outputFilePath);
            }
            outputFilePath = "";
        } catch (RuntimeException e) {
            recorder.reset();
            recorder.release();  // 释放录音机
            recorder = null;
            File file = new File(outputFilePath);
            if (file.exists()) {
                file.delete();
            }
            outputFilePath = "";
        }

        // For example, a start at 1000 and a stop at 4500 return 3500 ms.
        return now - recordStartTime;
    }

    // 注册录音状态回调
    public void setOnAudioStatusUpdateListener(AudioStatusListener audioStatusListener) {
        this.audioStatusListener = audioStatusListener;
    }

    /**
     * 设置播放监听器
     */
    public void setPlayRecordListener(PlayRecordListener playRecordListener) {
        this.playRecordListener = playRecordListener;
    }

    /**
     * 停止当前播放
     */
    public void stopPlaying() {

        // Requires a PlayRecordListener to have been set, because onPlayEnd is called without a
        // null check.
        if (player != null && player.isPlaying()) {
            playRecordListener.onPlayEnd();
            player.stop();
            player.reset();
        }
    }

    /**
     * 播放音频
     * 同一时间只播放一段语音
     *
     * @param path 音频文件路径
     * @param url  音频地址
     */
    public void playAudio(Context context, String path, String url) {

        // Pauses the live view held in the App static and clears that reference, so this runs only
        // once per live screen.
        if (App.liveDetailActivity != null) {// 暂停正在播放的直播
            App.liveDetailActivity.playerView.appBacked();
            App.liveDetailActivity.playerView.onPause();
            App.liveDetailActivity = null;
        }

        try {
            if (player != null && player.isPlaying()) {
                playRecordListener.onPlayEnd();
                player.stop();
                player.reset();
                // Stopping the same url acts as a toggle: a second tap on playing audio ends it
                // and plays nothing.
                if (currentUrl.equals(url)) { // 如果是播放同一文件
                    return;
                }
            }

            currentUrl = url;   // 赋值当前播放地址
            // Each playback releases the old player and builds a new one rather than reusing it.
            if (player != null) {
                player.release();
            }
            player = createMediaPlayer(context);
            player.setDataSource(path); // 设置文件路径

            player.prepareAsync();  // 异步准备
            // Playback starts only once asynchronous preparation finishes; completion then stops
            // and resets the player and reports the end.
            player.setOnPreparedListener(mediaPlayer -> {
                playRecordListener.onPlayStart();
                player.start();
            });

            player.setOnCompletionListener(mediaPlayer -> {
                playRecordListener.onPlayEnd();
                player.stop();
                player.reset();
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure still reports onPlayEnd, so a listener that showed a playing state can
            // reset it.
            if (playRecordListener != null) {
                playRecordListener.onPlayEnd();
            }

        }
    }


    /**
     * 创建播放器，并通过反射为其设置 SubtitleController
     *
     * @param context
     * @return
     */
    private MediaPlayer createMediaPlayer(Context context) {

        // Uses reflection to build the hidden android.media.SubtitleController, set its mHandler
        // field to a new Handler on the calling thread, and attach it with setSubtitleAnchor. If
        // any reflective step fails, the plain player is returned unchanged.
        MediaPlayer player = new MediaPlayer();

        try {
            Class<?> timeProviderClass = Class.forName("android.media.MediaTimeProvider");
            Class<?> subtitleControllerClass = Class.forName("android.media.SubtitleController");
            Class<?> subtitleControllerAnchorClass = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> subtitleControllerListenerClass = Class.forName("android.media.SubtitleController$Listener");

            Constructor<?> constructor = subtitleControllerClass.getConstructor(new Class[]{Context.class, timeProviderClass, subtitleControllerListenerClass});

            Object subtitleInstance = constructor.newInstance(context, null, null);

            Field f = subtitleControllerClass.getDeclaredField("mHandler");

            f.setAccessible(true);
            try {
                f.set(subtitleInstance, new Handler());
            } catch (IllegalAccessException e) {
                // If the field cannot be written, the player is returned without the controller
                // attached.
                return player;
            } finally {
                // Accessibility is restored even on the early return above.
                f.setAccessible(false);
            }

            Method setsubtitleanchor = player.getClass().getMethod("setSubtitleAnchor", subtitleControllerClass, subtitleControllerAnchorClass);

            setsubtitleanchor.invoke(player, subtitleInstance, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return player;
    }

}
