/*
 * Binds the thirteen @BindView fields of ActiveDeviceReadyActivity to the views with matching ids
 * under a source view, and nulls them in unbind. The superclass constructor runs before these
 * lookups, and super.unbind runs only after this class's own fields are cleared. ButterKnife.bind
 * in the activity's onCreate leads here, after setContentView has inflated the layout.
 */
package cz.gardatro.vigo.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomRelativeLayout;

public class ActiveDeviceReadyActivity_ViewBinding extends CustomActionBarActivity_ViewBinding {
  private ActiveDeviceReadyActivity target;

  public ActiveDeviceReadyActivity_ViewBinding(ActiveDeviceReadyActivity target) {
    // With no explicit source, views are looked up under the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveDeviceReadyActivity_ViewBinding(ActiveDeviceReadyActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is not in the
    // layout or the view has a different type. A layout change therefore fails here rather than as
    // a later null reference.
    target.percentTextView = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percentTextView'", TextView.class);
    target.readyButton = Utils.findRequiredViewAsType(source, R.id.activate_device_ready_button, "field 'readyButton'", Button.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.infoText, "field 'infoText'", TextView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.device_ready_layout, "field 'rootLayout'", CustomRelativeLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    target.channelStatusView = Utils.findRequiredViewAsType(source, R.id.channel_status, "field 'channelStatusView'", TextView.class);
    target.customerStatusView = Utils.findRequiredViewAsType(source, R.id.customer_status, "field 'customerStatusView'", TextView.class);
    target.profileStatusView = Utils.findRequiredViewAsType(source, R.id.profile_status, "field 'profileStatusView'", TextView.class);
    target.recordingStatusView = Utils.findRequiredViewAsType(source, R.id.recording_status, "field 'recordingStatusView'", TextView.class);
    target.epgTodayStatusView = Utils.findRequiredViewAsType(source, R.id.epg_today_status, "field 'epgTodayStatusView'", TextView.class);
    target.parentalStatusView = Utils.findRequiredViewAsType(source, R.id.parental_status, "field 'parentalStatusView'", TextView.class);
    target.channelOrderStatusView = Utils.findRequiredViewAsType(source, R.id.channel_order_status, "field 'channelOrderStatusView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveDeviceReadyActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field on the activity is null, so any code that touches
    // them afterwards must check for null.
    target.percentTextView = null;
    target.readyButton = null;
    target.infoText = null;
    target.loadingProgress = null;
    target.rootLayout = null;
    target.statusLayout = null;
    target.channelStatusView = null;
    target.customerStatusView = null;
    target.profileStatusView = null;
    target.recordingStatusView = null;
    target.epgTodayStatusView = null;
    target.parentalStatusView = null;
    target.channelOrderStatusView = null;

    super.unbind();
  }
}
