/*
 * Binds the views of a program detail layout into the fields of a ProgramDetailViewHelper with
 * ButterKnife, and later releases them. The constructor looks up each view by id inside the given
 * source view and assigns it to the matching field. unbind sets the same fields back to null, and
 * it may run only once for each binding object.
 */
package cz.gardatro.vigo.helpers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class ProgramDetailViewHelper_ViewBinding implements Unbinder {
  /**
   * Holds the helper until unbind runs. A null value here marks the binding as already cleared.
   */
  private ProgramDetailViewHelper target;

  public ProgramDetailViewHelper_ViewBinding(ProgramDetailViewHelper target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // requested class. The quoted field description appears in that error.
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    // Field names need not match ids. R.id.name fills programName, and R.id.description fills
    // programDescription below.
    target.programName = Utils.findRequiredViewAsType(source, R.id.name, "field 'programName'", TextView.class);
    target.recordingButton = Utils.findRequiredViewAsType(source, R.id.recording_button, "field 'recordingButton'", ImageButton.class);
    target.reminderButton = Utils.findRequiredViewAsType(source, R.id.reminder_button, "field 'reminderButton'", ImageButton.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageButton.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'infoButton'", ImageButton.class);
    target.programDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'programDescription'", TextView.class);
    target.programProduction = Utils.findRequiredViewAsType(source, R.id.production, "field 'programProduction'", TextView.class);
    target.programScreenplay = Utils.findRequiredViewAsType(source, R.id.screenplay, "field 'programScreenplay'", TextView.class);
    target.programDirector = Utils.findRequiredViewAsType(source, R.id.director, "field 'programDirector'", TextView.class);
    target.programActors = Utils.findRequiredViewAsType(source, R.id.actors, "field 'programActors'", TextView.class);
    target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.episode_title, "field 'episodeTitle'", TextView.class);
    target.episodePerex = Utils.findRequiredViewAsType(source, R.id.episode_perex, "field 'episodePerex'", TextView.class);
    // cover is an ImageView and detailWrapper is a ConstraintLayout. The other fields are
    // TextViews or ImageButtons, so changing a view type in the layout means changing the class
    // here too.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.detailWrapper = Utils.findRequiredViewAsType(source, R.id.detail_wrapper, "field 'detailWrapper'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProgramDetailViewHelper target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Nulls every field the constructor assigned, so the helper no longer references the layout's
    // views. This list must stay in step with the constructor.
    target.info = null;
    target.programName = null;
    target.recordingButton = null;
    target.reminderButton = null;
    target.playButton = null;
    target.infoButton = null;
    target.programDescription = null;
    target.programProduction = null;
    target.programScreenplay = null;
    target.programDirector = null;
    target.programActors = null;
    target.episodeTitle = null;
    target.episodePerex = null;
    target.cover = null;
    target.detailWrapper = null;
  }
}
