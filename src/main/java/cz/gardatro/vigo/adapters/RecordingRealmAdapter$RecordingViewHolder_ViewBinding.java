/*
 * Fills the view fields of a recording row holder from the row's item view by id, and clears them
 * in unbind. All ids are required except episode, which may be absent from the layout and is then
 * left null. unbind may run once: it drops the target reference, nulls each field it set and
 * throws on a second call. The adapter relies on this: it sets the episode text only when that
 * field is non-null.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class RecordingRealmAdapter$RecordingViewHolder_ViewBinding implements Unbinder {
  private RecordingRealmAdapter.RecordingViewHolder target;

  public RecordingRealmAdapter$RecordingViewHolder_ViewBinding(RecordingRealmAdapter.RecordingViewHolder target,
      View source) {
    this.target = target;

    target.itemWrap = Utils.findRequiredViewAsType(source, R.id.item_wrap, "field 'itemWrap'", ConstraintLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findOptionalViewAsType returns null instead of throwing when the id is missing, so callers
    // must null-check episode before use.
    target.episode = Utils.findOptionalViewAsType(source, R.id.episode, "field 'episode'", TextView.class);
    // The field named length is bound to the id R.id.lenght; the field and id names differ, so
    // both must be kept in sync with the layout.
    target.length = Utils.findRequiredViewAsType(source, R.id.lenght, "field 'length'", TextView.class);
    target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.playButton, "field 'playButton'", ImageButton.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", ImageButton.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    RecordingRealmAdapter.RecordingViewHolder target = this.target;
    // Null target means bindings were already cleared; repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWrap = null;
    target.date = null;
    target.time = null;
    target.title = null;
    target.episode = null;
    target.length = null;
    target.channel = null;
    target.playButton = null;
    target.deleteButton = null;
    target.divider = null;
  }
}
