/*
 * Binds the view fields of a ProgramRealmAdapter.ProgramViewHolder to the child views of its row,
 * then later clears them. The constructor finds each required view by id in the source view,
 * checks that it has the declared widget type, and stores it on the holder. unbind nulls the same
 * eleven fields so the holder no longer refers to the views. Because unbind clears the stored
 * target on its first call, it can run only once per binding.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class ProgramRealmAdapter$ProgramViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, which is how a second
   * unbind is detected.
   */
  private ProgramRealmAdapter.ProgramViewHolder target;

  @UiThread
  public ProgramRealmAdapter$ProgramViewHolder_ViewBinding(ProgramRealmAdapter.ProgramViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'layout'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.perex = Utils.findRequiredViewAsType(source, R.id.perex, "field 'perex'", TextView.class);
    target.recordingButton = Utils.findRequiredViewAsType(source, R.id.recordButton, "field 'recordingButton'", ImageButton.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.playButton, "field 'playButton'", ImageButton.class);
    target.reminderButton = Utils.findRequiredViewAsType(source, R.id.reminderButton, "field 'reminderButton'", ImageButton.class);
    target.progressTime = Utils.findRequiredViewAsType(source, R.id.progress_time, "field 'progressTime'", ProgressBar.class);
    target.reminderIndicator = Utils.findRequiredViewAsType(source, R.id.reminder_indicator, "field 'reminderIndicator'", ImageView.class);
    target.favoriteIndicator = Utils.findRequiredViewAsType(source, R.id.favorite_indicator, "field 'favoriteIndicator'", ImageView.class);
    target.subtitlesIndicator = Utils.findRequiredViewAsType(source, R.id.subtitles_indicator, "field 'subtitlesIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramRealmAdapter.ProgramViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.name = null;
    target.time = null;
    target.perex = null;
    target.recordingButton = null;
    target.playButton = null;
    target.reminderButton = null;
    target.progressTime = null;
    target.reminderIndicator = null;
    target.favoriteIndicator = null;
    target.subtitlesIndicator = null;
  }
}
