/*
 * Assigns seven views of the EPG check layout to EpgCheckFragment's fields, each required to exist
 * with the stated type, and nulls all seven on unbind.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class EpgCheckFragment_ViewBinding implements Unbinder {
  private EpgCheckFragment target;

  @UiThread
  public EpgCheckFragment_ViewBinding(EpgCheckFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is absent or the view
    // has a different type, so a layout change surfaces here at bind time.
    target.daysList = Utils.findRequiredViewAsType(source, R.id.days_list, "field 'daysList'", ListView.class);
    target.checkEpgIntegrity = Utils.findRequiredViewAsType(source, R.id.check_epg_integrity, "field 'checkEpgIntegrity'", Button.class);
    target.channelCount = Utils.findRequiredViewAsType(source, R.id.channel_count, "field 'channelCount'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
    target.forceEpgSync = Utils.findRequiredViewAsType(source, R.id.force_epg_sync, "field 'forceEpgSync'", Button.class);
    target.deleteFirstChannel = Utils.findRequiredViewAsType(source, R.id.delete_first_channel, "field 'deleteFirstChannel'", Button.class);
    target.sync = Utils.findRequiredViewAsType(source, R.id.sync, "field 'sync'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpgCheckFragment target = this.target;
    // target is cleared before the fields, so unbind may run only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds these views, so its listeners and receiver must not
    // use them once unbind has run.
    target.daysList = null;
    target.checkEpgIntegrity = null;
    target.channelCount = null;
    target.close = null;
    target.forceEpgSync = null;
    target.deleteFirstChannel = null;
    target.sync = null;
  }
}
