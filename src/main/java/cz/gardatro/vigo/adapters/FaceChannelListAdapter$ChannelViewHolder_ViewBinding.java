/*
 * Connects the logo, underline and item-wrapper fields of a channel view holder to the views with
 * matching ids inside an inflated item, and disconnects them again on unbind.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomImageView;

public class FaceChannelListAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private FaceChannelListAdapter.ChannelViewHolder target;

  public FaceChannelListAdapter$ChannelViewHolder_ViewBinding(FaceChannelListAdapter.ChannelViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout and names the field in the message.
    // A renamed or removed view therefore fails here at binding time, not later when the field is
    // first used.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CustomImageView.class);
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
    target.wrap = Utils.findRequiredViewAsType(source, R.id.channel_item, "field 'wrap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaceChannelListAdapter.ChannelViewHolder target = this.target;
    // Unbinding works only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.underline = null;
    target.wrap = null;
  }
}
