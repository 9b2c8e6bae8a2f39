/*
 * Finds the nine views of a reminder row by id in the given root view: the date, time, title,
 * length and channel texts, the wrapper layout and the record, play and delete buttons. It assigns
 * them straight to the public fields of the row holder, which the adapter then fills in and
 * attaches click listeners to. unbind nulls every field and can run only once, because the target
 * reference is cleared first.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class ReminderRealmAdapter$ReminderViewHolder_ViewBinding implements Unbinder {
  private ReminderRealmAdapter.ReminderViewHolder target;

  public ReminderRealmAdapter$ReminderViewHolder_ViewBinding(ReminderRealmAdapter.ReminderViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw at bind time rather than
    // failing later when the adapter uses the field.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", TextView.class);
    target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
    target.itemWrap = Utils.findRequiredViewAsType(source, R.id.item_wrap, "field 'itemWrap'", ConstraintLayout.class);
    target.recordingButton = Utils.findRequiredViewAsType(source, R.id.recordingButton, "field 'recordingButton'", ImageButton.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.playButton, "field 'playButton'", ImageButton.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ReminderRealmAdapter.ReminderViewHolder target = this.target;
    // Reading the target into a local and clearing the member before nulling the fields lets a
    // repeated unbind be detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.time = null;
    target.title = null;
    target.length = null;
    target.channel = null;
    target.itemWrap = null;
    target.recordingButton = null;
    target.playButton = null;
    target.deleteButton = null;
  }
}
