/*
 * Ties audio routing to the proximity sensor for one activity. The constructor registers this
 * object as a lifecycle observer and as the proximity sensor listener, and every reading then
 * passes through onSensorChanged. While the AudioPlayer held in proximity is playing and no wired
 * headset is attached, a near reading calls onNear, takes a screen-off proximity wake lock and
 * turns the speakerphone off. A far reading calls onFar and drops the lock. The wakeLock field is
 * shared by every method that acquires or releases it, and onDestroy unregisters the sensor and
 * releases the lock at ON_DESTROY.
 */
package com.welronia.zhaofangbao.android.common;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import core.common.media.AudioPlayer;

import java.lang.ref.WeakReference;

public class AudioSensorBinder implements LifecycleObserver, SensorEventListener {
    /**
     * Assigned at the end of the constructor; onSensorChanged reads its isPlaying state to decide
     * whether readings matter at all.
     */
    public AudioPlayer proximity;
    /**
     * Created on the first acquire and set back to null on each release, so null means no lock
     * object exists since the last release.
     */
    private PowerManager.WakeLock wakeLock;
    private final AudioManager audioManager;
    private SensorManager sensorManager;
    private Sensor sensor;
    private ProximityListener listener;
    private final PowerManager powerManager;

    @Nullable
    private WeakReference<AppCompatActivity> activityRef;
    private static final String LOG_TAG = "-=-,AudioSensorBinder";

    @Nullable
    private AppCompatActivity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        } else {
            return null;
        }

    }

    public AudioSensorBinder(@NonNull AppCompatActivity activity, ProximityListener listener) {
        this.listener = listener;
        activityRef = new WeakReference<>(activity);
        if (getActivity() != null) {
            // Registering as an observer is what makes the annotated onDestroy run when the
            // activity is destroyed.
            getActivity().getLifecycle().addObserver(this);
        }
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // The listener is registered in the constructor, not on resume, so readings keep arriving
        // until onDestroy unregisters it.
        registerSensor();
        proximity = AudioPlayer.getInstance(activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    /**
     * Below API 23 (M) only isWiredHeadsetOn is available; from M on, every input and output
     * device is scanned for wired headphones or a wired headset. Bluetooth devices are not
     * counted, so they do not stop sensor handling.
     */
    private boolean isHeadsetConnected() {
        if (audioManager == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return audioManager.isWiredHeadsetOn();
        }

        AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
        for (AudioDeviceInfo deviceInfo : audioDevices) {
            if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns quietly if the activity is gone or the sensor service is missing; sensor stays null
     * on a device without a proximity sensor.
     */
    private void registerSensor() {
        if (getActivity() == null) {
            return;
        }
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireProximityLock() {
        // Only runs on API 21 (LOLLIPOP) and later; on older versions no lock is taken. The lock
        // object is reused, and each acquire carries a 10-minute timeout so the screen is not held
        // off indefinitely without a release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i(LOG_TAG, "setScreenOff: 熄灭屏幕");
            if (wakeLock == null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, LOG_TAG);
            }
            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        }
    }

    private void releaseProximityLock() {
        if (wakeLock != null) {
            // Turning reference counting off first lets this single release undo every acquire
            // made so far, since each near reading acquires again.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Changes the route only when the speakerphone is on: turns it off, returns to MODE_NORMAL and
     * writes the voice-call volume back with its current value and no flags.
     */
    private void switchToEarpiece() {
        acquireProximityLock();
        if (audioManager != null) {
            if (audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        }
    }

    /**
     * Unlike switchToEarpiece, sets MODE_IN_COMMUNICATION and rewrites the voice-call volume on
     * every call, not only when the speaker state changes.
     */
    private void switchToSpeaker() {
        releaseProximityLock();
        if (audioManager != null) {
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }
    }

    public void disableSpeaker() {
        if (audioManager == null) {
            return;
        }
        audioManager.setSpeakerphoneOn(false);
    }

    public void enterEarMode() {
        // The lock is taken even when audioManager is null, since that check comes after it.
        acquireProximityLock();
        if (audioManager == null) {
            return;
        }
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public void enterSpeakerMode() {
        // Mirror of enterEarMode: the lock is dropped first, then MODE_NORMAL with the speaker on.
        releaseProximityLock();
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unregistering stops further readings, and releasing the lock leaves the screen
        // independent of the sensor once the activity is gone.
        sensorManager.unregisterListener(this);
        sensorManager = null;
        releaseProximityLock();
        if (activityRef != null) {
            activityRef = null;
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (audioManager == null) {
            return;
        }
        // A wired headset takes over the audio, the sensor is ignored
        if (isHeadsetConnected()) {
            return;
        }
        // Only react to the proximity sensor while audio is playing
        if (proximity.isPlaying()) {
            // A reading at or above the sensor's maximum range counts as far; with a maximum of
            // 5.0, a reading of 5.0 is far and 0.0 is near.
            if (event.values[0] >= sensor.getMaximumRange()) {
                listener.onFar();
                releaseProximityLock();
            } else {
                listener.onNear();
                acquireProximityLock();
                audioManager.setSpeakerphoneOn(false);
            }
        } else {
            // Once playback stops, the next reading releases the lock so the screen comes back.
            releaseProximityLock();
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Called only from onSensorChanged, and only while the player is playing and no wired headset
     * is attached.
     */
    public interface ProximityListener {
        public void onFar();

        public void onNear();
    }
}
