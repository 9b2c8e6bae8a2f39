/*
 * Fills ReminderFragment's list, empty wrapper and empty text fields with the views that have
 * matching ids in an inflated layout, and sets those fields back to null on unbind.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class ReminderFragment_ViewBinding implements Unbinder {
  private ReminderFragment target;

  public ReminderFragment_ViewBinding(ReminderFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is missing or the view has another
    // type.
    target.reminderRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'reminderRecyclerView'", RecyclerView.class);
    target.mEmptyWrapper = Utils.findRequiredViewAsType(source, R.id.reminder_empty_wraper, "field 'mEmptyWrapper'", RelativeLayout.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReminderFragment target = this.target;
    // unbind can run once. The target is cleared, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reminderRecyclerView = null;
    target.mEmptyWrapper = null;
    target.mEmptyText = null;
  }
}
