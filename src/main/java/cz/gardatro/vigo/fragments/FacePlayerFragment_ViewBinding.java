/*
 * Connects a FacePlayerFragment's view fields to the views in a layout through ButterKnife, and
 * disconnects them again. The constructor looks up each id under the given root view and stores
 * the result in the matching field of the fragment. unbind sets the same fields to null and drops
 * its own reference to the fragment. The constructor must run before the fragment uses these
 * fields. unbind works once per binding, and a second call throws.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.StaticGridView;

public class FacePlayerFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FacePlayerFragment target;

  /**
   * source is the root view that every lookup searches under, so each listed id must exist
   * somewhere below it.
   */
  public FacePlayerFragment_ViewBinding(FacePlayerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The description string names the field in that error, so a layout mismatch shows up here
    // rather than later as a null.
    target.contentWrapper = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentWrapper'", RelativeLayout.class);
    target.controlButtons = Utils.findRequiredViewAsType(source, R.id.control_buttons, "field 'controlButtons'", RelativeLayout.class);
    target.descriptionPlace = Utils.findRequiredViewAsType(source, R.id.description_place, "field 'descriptionPlace'", RelativeLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.replayButton = Utils.findRequiredViewAsType(source, R.id.replay_button, "field 'replayButton'", ImageButton.class);
    target.pauseButton = Utils.findRequiredViewAsType(source, R.id.pause_button, "field 'pauseButton'", ImageButton.class);
    target.liveButton = Utils.findRequiredViewAsType(source, R.id.live_button, "field 'liveButton'", ImageButton.class);
    target.settingsButton = Utils.findRequiredViewAsType(source, R.id.settings, "field 'settingsButton'", ImageButton.class);
    // findRequiredView does no class check, so this field receives a plain View. The field name is
    // used as spelled, and the description text matches it.
    target.touchLisener = Utils.findRequiredView(source, R.id.touch_listener, "field 'touchLisener'");
    // The toolbar id is bound as a plain View into a field meant as a touch target, not as a
    // toolbar type.
    target.touchListenerActionBar = Utils.findRequiredView(source, R.id.toolbar, "field 'touchListenerActionBar'");
    target.timeFrom = Utils.findRequiredViewAsType(source, R.id.timeFrom, "field 'timeFrom'", TextView.class);
    target.timeTill = Utils.findRequiredViewAsType(source, R.id.timeTill, "field 'timeTill'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.timeToSet = Utils.findRequiredViewAsType(source, R.id.set_time, "field 'timeToSet'", TextView.class);
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.timeSeekBar, "field 'timeSeekBar'", SeekBar.class);
    target.timeSeekBarFakeLeft = Utils.findRequiredViewAsType(source, R.id.timeSeekBar_fake_left, "field 'timeSeekBarFakeLeft'", FrameLayout.class);
    target.timeSeekBarFakeRight = Utils.findRequiredViewAsType(source, R.id.timeSeekBar_fake_right, "field 'timeSeekBarFakeRight'", FrameLayout.class);
    target.epgTextView = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'epgTextView'", TextView.class);
    target.clone = Utils.findRequiredView(source, R.id.clone, "field 'clone'");
    target.bitrateGridWrap = Utils.findRequiredViewAsType(source, R.id.bitrate_wrap, "field 'bitrateGridWrap'", GridLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_wrap, "field 'scrollView'", ScrollView.class);
    // StaticGridView comes from the app's own component package. The bitrate, audio and subtitle
    // lists each pair with a caption TextView bound on a nearby line.
    target.bitrateGridView = Utils.findRequiredViewAsType(source, R.id.bitrate_list, "field 'bitrateGridView'", StaticGridView.class);
    target.videoCaption = Utils.findRequiredViewAsType(source, R.id.settings_video_section, "field 'videoCaption'", TextView.class);
    target.audioGridView = Utils.findRequiredViewAsType(source, R.id.audio_list, "field 'audioGridView'", StaticGridView.class);
    target.audioCaption = Utils.findRequiredViewAsType(source, R.id.settings_audio_section, "field 'audioCaption'", TextView.class);
    target.textGridView = Utils.findRequiredViewAsType(source, R.id.subs_list, "field 'textGridView'", StaticGridView.class);
    target.subsCaption = Utils.findRequiredViewAsType(source, R.id.settings_subs_section, "field 'subsCaption'", TextView.class);
    target.mPlayCircle = Utils.findRequiredViewAsType(source, R.id.play_circle, "field 'mPlayCircle'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the guard and the clearing of this.target happen before any
    // fields are touched.
    FacePlayerFragment target = this.target;
    // A second call to unbind on the same binding stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared in this block, so the fragment no longer holds
    // the old views. A field added to the constructor must also be added here.
    target.contentWrapper = null;
    target.controlButtons = null;
    target.descriptionPlace = null;
    target.footer = null;
    target.replayButton = null;
    target.pauseButton = null;
    target.liveButton = null;
    target.settingsButton = null;
    target.touchLisener = null;
    target.touchListenerActionBar = null;
    target.timeFrom = null;
    target.timeTill = null;
    target.pager = null;
    target.timeToSet = null;
    target.timeSeekBar = null;
    target.timeSeekBarFakeLeft = null;
    target.timeSeekBarFakeRight = null;
    target.epgTextView = null;
    target.clone = null;
    target.bitrateGridWrap = null;
    target.scrollView = null;
    target.bitrateGridView = null;
    target.videoCaption = null;
    target.audioGridView = null;
    target.audioCaption = null;
    target.textGridView = null;
    target.subsCaption = null;
    target.mPlayCircle = null;
  }
}
