/*
 * Fills the eight view fields of the recordings header holder by looking up each view by id inside
 * the item view, and clears them again in unbind. The constructor keeps the holder as target, and
 * unbind works once: it drops that reference and nulls every field it set, so a second call
 * throws. Each lookup here is required, so a layout missing any of these ids fails when the holder
 * is created.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class RecordingRealmAdapter$RecordingViewFirstHolder_ViewBinding implements Unbinder {
  private RecordingRealmAdapter.RecordingViewFirstHolder target;

  public RecordingRealmAdapter$RecordingViewFirstHolder_ViewBinding(RecordingRealmAdapter.RecordingViewFirstHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredView throws IllegalStateException naming the field in quotes when the id
    // is not in source, so layout errors show up at holder creation rather than later as null
    // fields.
    target.pastView = Utils.findRequiredView(source, R.id.past_view, "field 'pastView'");
    target.futureView = Utils.findRequiredView(source, R.id.future_view, "field 'futureView'");
    target.pastTextView = Utils.findRequiredViewAsType(source, R.id.past_textView, "field 'pastTextView'", TextView.class);
    target.futureTextView = Utils.findRequiredViewAsType(source, R.id.future_textView, "field 'futureTextView'", TextView.class);
    target.freeTextView = Utils.findRequiredViewAsType(source, R.id.free_textView, "field 'freeTextView'", TextView.class);
    target.spaceTextView = Utils.findRequiredViewAsType(source, R.id.space_textView, "field 'spaceTextView'", TextView.class);
    target.pastProgresBar = Utils.findRequiredViewAsType(source, R.id.past_progressBar, "field 'pastProgresBar'", ProgressBar.class);
    target.futureProgresBar = Utils.findRequiredViewAsType(source, R.id.future_progresBar, "field 'futureProgresBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RecordingRealmAdapter.RecordingViewFirstHolder target = this.target;
    // A null target means unbind already ran; a second call fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that even if nulling the fields below fails, a repeated
    // unbind is still rejected.
    this.target = null;

    target.pastView = null;
    target.futureView = null;
    target.pastTextView = null;
    target.futureTextView = null;
    target.freeTextView = null;
    target.spaceTextView = null;
    target.pastProgresBar = null;
    target.futureProgresBar = null;
  }
}
