// Stand-in for PictureSelector 2.x PictureVideoPlayActivity: plays the file named by the "video_path" extra full screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class PictureVideoPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No media controls are shown, unlike the library's player; the screen closes when
        // playback ends.
        VideoView videoView = new VideoView(this);
        FrameLayout layout = new FrameLayout(this);
        layout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(layout);
        String path = getIntent().getStringExtra("video_path");
        if (path != null) {
            videoView.setVideoPath(path);
            videoView.setOnCompletionListener(mp -> finish());
            videoView.start();
        }
    }
}
