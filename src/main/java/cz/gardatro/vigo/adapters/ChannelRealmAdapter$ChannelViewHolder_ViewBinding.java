/*
 * Looks up the eight views of a channel row by id in the row's view: wrapper, logo, missing-data
 * label, current and next program times and titles, and progress bar. Each view is checked against
 * its expected class and stored in the holder's fields. findRequiredViewAsType fails with an error
 * naming the field when an id is missing or has the wrong type. unbind nulls all eight fields and
 * the holder reference.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class ChannelRealmAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private ChannelRealmAdapter.ChannelViewHolder target;

  public ChannelRealmAdapter$ChannelViewHolder_ViewBinding(ChannelRealmAdapter.ChannelViewHolder target,
      View source) {
    this.target = target;

    target.wrap = Utils.findRequiredViewAsType(source, R.id.item_wrap, "field 'wrap'", ConstraintLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.channel_item_logo, "field 'logo'", ImageView.class);
    target.data_miss = Utils.findRequiredViewAsType(source, R.id.data_miss, "field 'data_miss'", TextView.class);
    target.now_time = Utils.findRequiredViewAsType(source, R.id.now_time, "field 'now_time'", TextView.class);
    target.now_title = Utils.findRequiredViewAsType(source, R.id.now_title, "field 'now_title'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.channel_item_progress, "field 'progress'", ProgressBar.class);
    target.next_time = Utils.findRequiredViewAsType(source, R.id.next_time, "field 'next_time'", TextView.class);
    target.next_title = Utils.findRequiredViewAsType(source, R.id.next_title, "field 'next_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelRealmAdapter.ChannelViewHolder target = this.target;
    // The holder reference doubles as the bound flag: it is null only after unbind has run, so a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrap = null;
    target.logo = null;
    target.data_miss = null;
    target.now_time = null;
    target.now_title = null;
    target.progress = null;
    target.next_time = null;
    target.next_title = null;
  }
}
