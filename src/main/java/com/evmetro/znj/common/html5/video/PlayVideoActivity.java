/*
 * Builds its whole screen in code, with no layout file: a VideoView becomes the content view, gets
 * playback controls and starts at once on the path taken from the intent.
 */
package com.evmetro.znj.common.html5.video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video at "intent_key_key_video_path" on the whole screen.
 */
public class PlayVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("intent_key_key_video_path"));
        videoView.start();
    }
}
