/*
 * Single-method callback that receives a finished voice recording's file path and length.
 */
package com.welronia.ui.menu.listener;

/**
 * 录音完成: 文件路径与时长 (秒)
 */
public interface VoiceRecorderCallback {
    void onVoiceRecordComplete(String filePath, int length);
}
