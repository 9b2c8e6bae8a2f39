/*
 * Looks up nine views of VideoExoActivity by id from a source view and assigns them to the
 * activity's fields, then sets each of those fields back to null on unbind. The single-argument
 * constructor uses the activity window's decor view as the source, so it must be called after the
 * layout is set.
 */
package cz.gardatro.vigo.activities;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.text.SubtitleLayout;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomConstraintLayout;

public class VideoExoActivity_ViewBinding implements Unbinder {
  private VideoExoActivity target;

  public VideoExoActivity_ViewBinding(VideoExoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoExoActivity_ViewBinding(VideoExoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id makes the Butterknife helper throw, naming the field
    // in its message. The AsType variants also cast to the given class, while debugRootView and
    // videoOverlay stay plain View.
    target.debugRootView = Utils.findRequiredView(source, R.id.controls_root, "field 'debugRootView'");
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.videoOverlay = Utils.findRequiredView(source, R.id.video_overlay, "field 'videoOverlay'");
    target.subtitleLayout = Utils.findRequiredViewAsType(source, R.id.subtitles, "field 'subtitleLayout'", SubtitleLayout.class);
    target.watermarkView = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'watermarkView'", ImageView.class);
    target.topFrameLayout = Utils.findRequiredViewAsType(source, R.id.top_frame_layout, "field 'topFrameLayout'", CustomConstraintLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", AspectRatioFrameLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menuLayout'", FrameLayout.class);
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.face, "field 'faceLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoExoActivity target = this.target;
    // A second call finds target already null and throws. Target is cleared before the fields, so
    // this binder no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debugRootView = null;
    target.surfaceView = null;
    target.videoOverlay = null;
    target.subtitleLayout = null;
    target.watermarkView = null;
    target.topFrameLayout = null;
    target.rootLayout = null;
    target.menuLayout = null;
    target.faceLayout = null;
  }
}
