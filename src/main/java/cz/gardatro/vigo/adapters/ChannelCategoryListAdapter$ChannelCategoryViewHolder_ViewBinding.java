/*
 * Looks up the category row's title text view and underline view in the row's view and stores them
 * in the holder's fields. If an id is absent, findRequired fails with an error naming the field.
 * unbind clears both fields and the stored holder, and a second unbind throws
 * IllegalStateException.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class ChannelCategoryListAdapter$ChannelCategoryViewHolder_ViewBinding implements Unbinder {
  private ChannelCategoryListAdapter.ChannelCategoryViewHolder target;

  public ChannelCategoryListAdapter$ChannelCategoryViewHolder_ViewBinding(
      ChannelCategoryListAdapter.ChannelCategoryViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
  }

  @Override
  public void unbind() {
    ChannelCategoryListAdapter.ChannelCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.underline = null;
  }
}
