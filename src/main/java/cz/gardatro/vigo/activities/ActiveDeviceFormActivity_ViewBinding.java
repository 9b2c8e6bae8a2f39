/*
 * Hooks up this activity's views on top of the parent binding. The four fields are looked up by id
 * in source, and each must be present with its declared type. unbind clears them before the parent
 * clears its own.
 */
package cz.gardatro.vigo.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomRelativeLayout;

public class ActiveDeviceFormActivity_ViewBinding extends CustomActionBarActivity_ViewBinding {
    private ActiveDeviceFormActivity target;

    public ActiveDeviceFormActivity_ViewBinding(ActiveDeviceFormActivity target) {
        // With no explicit root view, the window's decor view is searched, so setContentView must
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    public ActiveDeviceFormActivity_ViewBinding(ActiveDeviceFormActivity target, View source) {
        super(target, source);

        this.target = target;

        target.authPin = Utils
                .findRequiredViewAsType(source, R.id.activate_device_pin_input,
                        "field 'authPin'", EditText.class);
        target.form = Utils
                .findRequiredViewAsType(source, R.id.form, "field 'form'",
                        LinearLayout.class);
        target.waiting = Utils
                .findRequiredViewAsType(source, R.id.waiting, "field 'waiting'",
                        LinearLayout.class);
        target.rootLayout = Utils
                .findRequiredViewAsType(source, R.id.device_from_layout, "field 'rootLayout'",
                        CustomRelativeLayout.class);
    }

    @Override
    public void unbind() {
        ActiveDeviceFormActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target is nulled on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.authPin = null;
        target.form = null;
        target.waiting = null;
        target.rootLayout = null;

        super.unbind();
    }
}
