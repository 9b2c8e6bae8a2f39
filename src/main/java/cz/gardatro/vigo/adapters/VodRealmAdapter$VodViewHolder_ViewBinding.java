/*
 * Looks up the eight child views of a VOD list row by id and assigns them to the matching
 * VodViewHolder fields, then clears those fields again in unbind. The constructor runs on the UI
 * thread with the inflated row view. Unbind works once: a second call finds the target already
 * cleared and throws.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class VodRealmAdapter$VodViewHolder_ViewBinding implements Unbinder {
  private VodRealmAdapter.VodViewHolder target;

  @UiThread
  public VodRealmAdapter$VodViewHolder_ViewBinding(VodRealmAdapter.VodViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in quotes, if the id is missing from the row
    // layout or the view is not of the given class.
    target.wrap = Utils.findRequiredViewAsType(source, R.id.item_wrap, "field 'wrap'", ConstraintLayout.class);
    target.coverImageUrl = Utils.findRequiredViewAsType(source, R.id.cover_image_url, "field 'coverImageUrl'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", TextView.class);
    target.watchCount = Utils.findRequiredViewAsType(source, R.id.watch_count, "field 'watchCount'", TextView.class);
    target.expirate = Utils.findRequiredViewAsType(source, R.id.expirate, "field 'expirate'", TextView.class);
    target.playImage = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'playImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodRealmAdapter.VodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding single-use, and nulling the fields lets
    // the holder drop its references to the views.
    this.target = null;

    target.wrap = null;
    target.coverImageUrl = null;
    target.name = null;
    target.category = null;
    target.length = null;
    target.watchCount = null;
    target.expirate = null;
    target.playImage = null;
  }
}
