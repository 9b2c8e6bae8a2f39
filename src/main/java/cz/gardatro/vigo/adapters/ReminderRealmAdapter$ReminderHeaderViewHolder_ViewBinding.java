/*
 * Looks up the header row's caption, divider and wrapper views by id in the given root view and
 * stores them on the header holder's fields. unbind clears those fields and works once: a second
 * call throws IllegalStateException because the target has already been dropped.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class ReminderRealmAdapter$ReminderHeaderViewHolder_ViewBinding implements Unbinder {
  private ReminderRealmAdapter.ReminderHeaderViewHolder target;

  public ReminderRealmAdapter$ReminderHeaderViewHolder_ViewBinding(ReminderRealmAdapter.ReminderHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or its view has the wrong
    // type, so the layout must contain all three ids.
    target.headerCaption = Utils.findRequiredViewAsType(source, R.id.reminder_header_caption, "field 'headerCaption'", TextView.class);
    target.headerDivider = Utils.findRequiredView(source, R.id.reminder_header_divider, "field 'headerDivider'");
    target.wrapHeader = Utils.findRequiredViewAsType(source, R.id.wrap_header, "field 'wrapHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReminderRealmAdapter.ReminderHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerCaption = null;
    target.headerDivider = null;
    target.wrapHeader = null;
  }
}
