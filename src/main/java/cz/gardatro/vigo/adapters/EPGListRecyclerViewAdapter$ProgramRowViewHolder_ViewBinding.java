/*
 * Binds the row holder's horizontal program list, channel logo and wrapping layout to views looked
 * up by id in the inflated row. Each lookup is required, so a missing or mistyped view makes the
 * bind fail, and unbind clears the three fields again.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class EPGListRecyclerViewAdapter$ProgramRowViewHolder_ViewBinding implements Unbinder {
  private EPGListRecyclerViewAdapter.ProgramRowViewHolder target;

  public EPGListRecyclerViewAdapter$ProgramRowViewHolder_ViewBinding(
      EPGListRecyclerViewAdapter.ProgramRowViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_horizontal, "field 'recyclerView'", RecyclerView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.channel_item_logo, "field 'logo'", ImageView.class);
    target.wrap = Utils.findRequiredViewAsType(source, R.id.wrap, "field 'wrap'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EPGListRecyclerViewAdapter.ProgramRowViewHolder target = this.target;
    // The target is nulled on the first unbind, so this guard makes a second unbind throw instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.logo = null;
    target.wrap = null;
  }
}
