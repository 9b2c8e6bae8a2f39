/*
 * Looks up the six views of ProfilesActivity by id and stores them in its fields, then clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which fails when the view is absent or
 * of the wrong type and names the field in its message.
 */
package cz.gardatro.vigo.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomRelativeLayout;

public class ProfilesActivity_ViewBinding implements Unbinder {
  private ProfilesActivity target;

  public ProfilesActivity_ViewBinding(ProfilesActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ProfilesActivity_ViewBinding(ProfilesActivity target, View source) {
    this.target = target;

    target.pin = Utils.findRequiredViewAsType(source, R.id.pin, "field 'pin'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'pager'", ViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.activity_layout, "field 'rootLayout'", CustomRelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_profiles, "field 'mProgressBar'", ProgressBar.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.realtive_layout_profiles, "field 'mRelativeLayout'", RelativeLayout.class);
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfilesActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pin = null;
    target.pager = null;
    target.rootLayout = null;
    target.mProgressBar = null;
    target.mRelativeLayout = null;
    target.privacyPolicy = null;
  }
}
