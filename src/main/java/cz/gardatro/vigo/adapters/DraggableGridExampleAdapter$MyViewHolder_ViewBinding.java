/*
 * Binds the seven view fields of the grid item holder to their layout ids when constructed, and
 * nulls them again in unbind. findRequiredViewAsType fails when a view with the id is missing or
 * has another type, and it names the quoted field in the error. unbind works once only: it clears
 * the target reference first, so a second call throws.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class DraggableGridExampleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DraggableGridExampleAdapter.MyViewHolder target;

  public DraggableGridExampleAdapter$MyViewHolder_ViewBinding(DraggableGridExampleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.list_grid_item, "field 'mContainer'", ConstraintLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.channel_title_grid, "field 'mTitleText'", TextView.class);
    target.mParentalIcon = Utils.findRequiredViewAsType(source, R.id.parental_icon, "field 'mParentalIcon'", ImageView.class);
    target.mParentalText = Utils.findRequiredViewAsType(source, R.id.parental_text, "field 'mParentalText'", TextView.class);
    target.mFavoritesIcon = Utils.findRequiredViewAsType(source, R.id.favorites_icon, "field 'mFavoritesIcon'", ImageView.class);
    target.mFavoritesText = Utils.findRequiredViewAsType(source, R.id.favorites_text, "field 'mFavoritesText'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.channel_item_logo, "field 'mLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DraggableGridExampleAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mTitleText = null;
    target.mParentalIcon = null;
    target.mParentalText = null;
    target.mFavoritesIcon = null;
    target.mFavoritesText = null;
    target.mLogo = null;
  }
}
