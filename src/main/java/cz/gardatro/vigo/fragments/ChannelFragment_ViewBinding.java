/*
 * Binds ChannelFragment's spinner and recycler view fields to views found by id under the given
 * root, and clears them again on unbind. A missing view, or one of the wrong type, makes the
 * lookup throw.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.AutofitRecyclerView;

public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
    this.target = target;

    target.waiting = Utils.findRequiredViewAsType(source, R.id.waiting, "field 'waiting'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.channelRecyclerView, "field 'recyclerView'", AutofitRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.waiting = null;
    target.recyclerView = null;
  }
}
