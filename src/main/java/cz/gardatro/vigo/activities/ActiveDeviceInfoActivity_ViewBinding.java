/*
 * Binds five view fields of ActiveDeviceInfoActivity to views found by id under a source view, and
 * clears them again in unbind. The superclass constructor runs before these lookups, and
 * super.unbind runs only after this class has nulled its own fields.
 */
package cz.gardatro.vigo.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomRelativeLayout;

public class ActiveDeviceInfoActivity_ViewBinding extends CustomActionBarActivity_ViewBinding {
  private ActiveDeviceInfoActivity target;

  public ActiveDeviceInfoActivity_ViewBinding(ActiveDeviceInfoActivity target) {
    // With no explicit source, views are looked up under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveDeviceInfoActivity_ViewBinding(ActiveDeviceInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.device_info_layout, "field 'rootLayout'", CustomRelativeLayout.class);
    target.activateDeviceButton = Utils.findRequiredViewAsType(source, R.id.activate_device_button, "field 'activateDeviceButton'", Button.class);
    target.waiting = Utils.findRequiredViewAsType(source, R.id.waiting, "field 'waiting'", LinearLayout.class);
    target.waitingText = Utils.findRequiredViewAsType(source, R.id.waiting_text, "field 'waitingText'", TextView.class);
    target.form = Utils.findRequiredViewAsType(source, R.id.form, "field 'form'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActiveDeviceInfoActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.activateDeviceButton = null;
    target.waiting = null;
    target.waitingText = null;
    target.form = null;

    super.unbind();
  }
}
