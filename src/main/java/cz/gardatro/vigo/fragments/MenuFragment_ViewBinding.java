/*
 * Connects MenuFragment's view fields to the inflated menu layout, in the form ButterKnife uses.
 * The constructor finds each of the fourteen views by id in the source view and assigns it to the
 * matching field of the target. unbind clears the same fourteen fields and drops the target, so a
 * binding can be cleared only once.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  /**
   * Each lookup checks that the view is present and of the given class, and fails otherwise. The
   * quoted field description is used in the error message.
   */
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.menuRoot = Utils.findRequiredViewAsType(source, R.id.menu_root, "field 'menuRoot'", RelativeLayout.class);
    target.mProfileAvatar = Utils.findRequiredViewAsType(source, R.id.menu_profil_avatar, "field 'mProfileAvatar'", ImageView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.menu_logo, "field 'mLogo'", ImageView.class);
    target.mProfileTitle = Utils.findRequiredViewAsType(source, R.id.menu_profile_title, "field 'mProfileTitle'", TextView.class);
    target.mLogoutButton = Utils.findRequiredViewAsType(source, R.id.menu_logout_button, "field 'mLogoutButton'", Button.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mVersionLayout = Utils.findRequiredViewAsType(source, R.id.version_linear_layout, "field 'mVersionLayout'", LinearLayout.class);
    target.mDemo = Utils.findRequiredViewAsType(source, R.id.demo, "field 'mDemo'", TextView.class);
    target.menuItemTv = Utils.findRequiredViewAsType(source, R.id.menu_item_tv, "field 'menuItemTv'", ImageButton.class);
    target.menuItemEpg = Utils.findRequiredViewAsType(source, R.id.menu_item_epg, "field 'menuItemEpg'", ImageButton.class);
    target.menuItemVod = Utils.findRequiredViewAsType(source, R.id.menu_item_vod, "field 'menuItemVod'", ImageButton.class);
    target.menuItemMyContent = Utils.findRequiredViewAsType(source, R.id.menu_item_my_content, "field 'menuItemMyContent'", ImageButton.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // Clearing this.target first makes a second call throw IllegalStateException, not null the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its view without keeping the destroyed views
    // reachable.
    target.menuRoot = null;
    target.mProfileAvatar = null;
    target.mLogo = null;
    target.mProfileTitle = null;
    target.mLogoutButton = null;
    target.mVersion = null;
    target.mName = null;
    target.mVersionLayout = null;
    target.mDemo = null;
    target.menuItemTv = null;
    target.menuItemEpg = null;
    target.menuItemVod = null;
    target.menuItemMyContent = null;
    target.mSettings = null;
  }
}
