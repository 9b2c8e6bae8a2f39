/*
 * Assigns VodFragment's empty wrapper, empty text and grid fields from the inflated layout by id,
 * and sets them back to null on unbind.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.AutofitRecyclerView;

public class VodFragment_ViewBinding implements Unbinder {
  private VodFragment target;

  public VodFragment_ViewBinding(VodFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.mEmptyWrapper = Utils.findRequiredViewAsType(source, R.id.reminder_empty_wraper, "field 'mEmptyWrapper'", RelativeLayout.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.vod_list, "field 'mGridView'", AutofitRecyclerView.class);
  }

  @Override
  public void unbind() {
    VodFragment target = this.target;
    // unbind can run once. The target is cleared, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyWrapper = null;
    target.mEmptyText = null;
    target.mGridView = null;
  }
}
