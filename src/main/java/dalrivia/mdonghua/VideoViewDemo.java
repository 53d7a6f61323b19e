/*
 * Builds its only view in code, a VideoView filling the screen with the platform playback
 * controls; the extra is parsed as a URI.
 */
package dalrivia.mdonghua;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video named by the "urlString" extra.
 */
public class VideoViewDemo extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("urlString")));
        // start() may come before the video is prepared; VideoView begins playing once it is
        // ready.
        videoView.start();
    }
}
