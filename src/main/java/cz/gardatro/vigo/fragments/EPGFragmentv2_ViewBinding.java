/*
 * Assigns the row RecyclerView to EPGFragmentv2.channelListView and clears it on unbind. Because
 * unbind is @CallSuper, any subclass overriding it must call this version.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class EPGFragmentv2_ViewBinding implements Unbinder {
  private EPGFragmentv2 target;

  @UiThread
  public EPGFragmentv2_ViewBinding(EPGFragmentv2 target, View source) {
    this.target = target;

    target.channelListView = Utils.findRequiredViewAsType(source, R.id.row, "field 'channelListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPGFragmentv2 target = this.target;
    // target is nulled before the field is cleared, so a repeated unbind throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelListView = null;
  }
}
