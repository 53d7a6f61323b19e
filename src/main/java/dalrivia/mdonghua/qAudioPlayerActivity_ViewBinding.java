/*
 * Binds the audio player activity's views. The constructor looks up each required view by id under
 * the given root, which defaults to the window's decor view, and assigns it to the matching
 * activity field. unbind later nulls those fields exactly once so the activity no longer holds its
 * views.
 */
package dalrivia.mdonghua;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dalrivia.mdonghua.circle.rotatecircleimageview;

public class qAudioPlayerActivity_ViewBinding implements Unbinder {
  private qAudioPlayerActivity target;

  public qAudioPlayerActivity_ViewBinding(qAudioPlayerActivity target) {
    // Using the decor view as root lets ids anywhere in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public qAudioPlayerActivity_ViewBinding(qAudioPlayerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.qmVisualEffect = Utils.findRequiredViewAsType(source, R.id.iv_visual_effect, "field 'qmVisualEffect'", ImageView.class);
    target.qmArtist = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'qmArtist'", TextView.class);
    target.qmPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'qmPlayTime'", TextView.class);
    target.qmAudio = Utils.findRequiredViewAsType(source, R.id.sb_audio, "field 'qmAudio'", SeekBar.class);
    target.qmPlayMode = Utils.findRequiredViewAsType(source, R.id.btn_play_mode, "field 'qmPlayMode'", Button.class);
    target.mPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mPre'", Button.class);
    target.mmPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mmPlay'", Button.class);
    target.qmNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'qmNext'", Button.class);
    target.mrotateImageView = Utils.findRequiredViewAsType(source, R.id.mrotateImageView, "field 'mrotateImageView'", rotatecircleimageview.class);
  }

  @Override
  public void unbind() {
    qAudioPlayerActivity target = this.target;
    // A second unbind is rejected with IllegalStateException, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmVisualEffect = null;
    target.qmArtist = null;
    target.qmPlayTime = null;
    target.qmAudio = null;
    target.qmPlayMode = null;
    target.mPre = null;
    target.mmPlay = null;
    target.qmNext = null;
    target.mrotateImageView = null;
  }
}
