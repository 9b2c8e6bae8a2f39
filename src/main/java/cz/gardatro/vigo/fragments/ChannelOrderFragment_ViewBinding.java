/*
 * Looks up grid_wrap, waiting and recycler_view in the inflated view, assigns them to
 * ChannelOrderFragment's fields of the same role, and nulls them again on unbind.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class ChannelOrderFragment_ViewBinding implements Unbinder {
  private ChannelOrderFragment target;

  @UiThread
  public ChannelOrderFragment_ViewBinding(ChannelOrderFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name in its message if the id is absent or the view is not of
    // the requested type.
    target.gridWrap = Utils.findRequiredViewAsType(source, R.id.grid_wrap, "field 'gridWrap'", GridLayout.class);
    target.waiting = Utils.findRequiredViewAsType(source, R.id.waiting, "field 'waiting'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelOrderFragment target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridWrap = null;
    target.waiting = null;
    target.mRecyclerView = null;
  }
}
