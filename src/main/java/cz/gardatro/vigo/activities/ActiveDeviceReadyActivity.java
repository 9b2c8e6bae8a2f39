/*
 * Shows the progress of the initial data sync after device activation, then moves on to
 * ProfilesActivity once that sync is complete. onResume starts the sync service, and depending on
 * the launch extras it may wipe local content or show a release dialog. Sync progress arrives as
 * app-internal broadcasts, which PercentSyncReceiver folds into seven per-section percentages and
 * completion flags and averages into one on-screen percentage. When all seven flags are set and
 * the rounded average reaches 100, the activity clicks its own ready button, which saves the
 * critical-sync flag, opens ProfilesActivity and finishes. A second receiver shows a refresh
 * dialog on request, and its buttons can either fetch EPG changes or report the EPG section as
 * done through the same percent broadcast.
 */
package cz.gardatro.vigo.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomRelativeLayout;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.PreferencesHelper;
import cz.gardatro.vigo.helpers.RealmUtility;
import cz.gardatro.vigo.services.ProgramService;
import cz.gardatro.vigo.services.SyncHolderService;
import cz.gardatro.vigo.services.SyncService;

import timber.log.Timber;

public class ActiveDeviceReadyActivity extends CustomActionBarActivity {
    public static final String TAG = "ActiveDeviceReadyActivity";
    @BindView(R.id.percent)
    TextView percentTextView;
    @BindView(R.id.activate_device_ready_button)
    Button readyButton;
    @BindView(R.id.infoText)
    TextView infoText;
    @BindView(R.id.loadingProgress)
    ProgressBar loadingProgress;
    @BindView(R.id.device_ready_layout)
    CustomRelativeLayout rootLayout;
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.channel_status)
    TextView channelStatusView;
    @BindView(R.id.customer_status)
    TextView customerStatusView;
    @BindView(R.id.profile_status)
    TextView profileStatusView;
    @BindView(R.id.recording_status)
    TextView recordingStatusView;
    @BindView(R.id.epg_today_status)
    TextView epgTodayStatusView;
    @BindView(R.id.parental_status)
    TextView parentalStatusView;
    @BindView(R.id.channel_order_status)
    TextView channelOrderStatusView;

    /**
     * Holds the release dialog built by showNewReleaseDialog. onDestroy cancels it, and the ready
     * button dismisses it if it is still showing, so it is not left attached to a finished
     * activity.
     */
    private Dialog alertDialog;

    /**
     * Last reported percentage for each of the seven sync sections, from 0 to 100.
     * PercentSyncReceiver overwrites a section's value on every broadcast for that section and
     * sums all seven into the displayed total.
     */
    private int channelPercent = 0;
    private int customerPercent = 0;
    private int profilePercent = 0;
    private int recordingPercent = 0;
    private int programTodayPercent = 0;
    private int parentalPercent = 0;
    private int channelOrderPercent = 0;

    /**
     * Completion flag for each section. Once a broadcast with status true sets a flag, the flag
     * stays true even if later broadcasts for that section report false.
     */
    private boolean channelStatus = false;
    private boolean customerStatus = false;
    private boolean profileStatus = false;
    private boolean recordingStatus = false;
    private boolean programTodayStatus = false;
    private boolean parentalStatus = false;
    private boolean channelOrderStatus = false;

    private PercentSyncReceiver percentSyncReceiver;
    private RefreshButtonReceiver refreshButtonReceiver;

    /**
     * Set by the first ready-button click, so later clicks do not open ProfilesActivity again,
     * whether they come from the user or from performClick on repeated broadcasts.
     */
    private boolean blockFutureClicks = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_device_ready);
        ButterKnife.bind(this);

        // Stays hidden until PercentSyncReceiver has seen all seven sections complete.
        readyButton.setVisibility(View.GONE);
        readyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("How many times?");
                if (!blockFutureClicks) {
                    blockFutureClicks = true;
                    Timber.d("Prevented?");
                    PreferencesHelper.saveAppCriticalSyncToRealm(true);
                    Intent profileIntent = new Intent(ActiveDeviceReadyActivity.this, ProfilesActivity.class);
                    startActivity(profileIntent);
                    // Dismissed here because finish() follows, and a dialog still attached to a
                    // finishing activity would leak its window.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            }
        });

        // Both receivers listen for plain action strings. They are registered here and
        // unregistered only in onDestroy, so they also receive broadcasts while the activity is
        // paused.
        IntentFilter filter = new IntentFilter("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
        percentSyncReceiver = new PercentSyncReceiver();
        registerAppReceiver(percentSyncReceiver, filter);

        IntentFilter refreshButFilter = new IntentFilter("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON");
        refreshButtonReceiver = new RefreshButtonReceiver();
        registerAppReceiver(refreshButtonReceiver, refreshButFilter);

        // Runs ColorHelper.changeMainBackgroundView once, after the first layout pass. The
        // observer is fetched again and the listener removes itself first, so later layouts do not
        // repeat the call and an observer that is no longer alive is never used.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = rootLayout.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
                ColorHelper.changeMainBackgroundView(ActiveDeviceReadyActivity.this, mRealm, rootLayout);
            }
        });
    }

    /**
     * On API 33 and later the receiver is registered as not exported, so only this app's own
     * broadcasts reach it. On older versions, senders must hold a permission whose name is built
     * from the package name.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".permission.INTERNAL_BROADCAST", null);
        }
    }

    private void initStatusViews() {
        channelStatusView.setText("Channel: false");
        customerStatusView.setText("Customer: false");
        profileStatusView.setText("Profile: false");
        recordingStatusView.setText("Recording: false");
        epgTodayStatusView.setText("EPG today: false");
        parentalStatusView.setText("Parental: false");
        channelOrderStatusView.setText("Channel order: false");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These extras come from the launching intent. The removed-data extra is cleared once
        // acted on, and the update dialog is not shown again while it is still showing.
        Intent intent = getIntent();

        // The update-dialog extra is never removed, so the dialog appears again on every resume
        // after it has been closed.
        if (intent.getBooleanExtra("SHOW_UPDATE_DIALOG", false)
                && (alertDialog == null || !alertDialog.isShowing())) {
            showNewReleaseDialog(this);
        }

        // Removing the extra from the activity's own intent stops a later onResume, such as after
        // returning from the background, from deleting local content a second time.
        if (intent.getBooleanExtra("REMOVED_DATA", false)) {
            intent.removeExtra("REMOVED_DATA");
            Timber.d("Deleting local content");
            RealmUtility.deleteLocalContent(this);
        }

        // Runs on every resume. Calling startService on a service that is already running only
        // delivers another start command to it.
        MainApplication.wakeUpSyncService();

        startService(new Intent(this, SyncService.class));
    }

    @Override
    protected void onDestroy() {
        // Cancels the release dialog rather than leaving it showing, because its window belongs to
        // this activity.
        if (null != alertDialog) {
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
        }
        // Both unregister calls share one try block. If the first throws IllegalArgumentException
        // because that receiver is not registered, the second receiver is not unregistered.
        try {
            Timber.d("removing percentSyncReceiver");
            unregisterReceiver(percentSyncReceiver);
            unregisterReceiver(refreshButtonReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Trying unregister already removed");
        }
        super.onDestroy();
    }

    /**
     * Show informative dialog that we have new version ready for you
     *
     * @param context context
     */
    private void showNewReleaseDialog(final Context context) {
        // Each call builds a new Dialog and replaces the alertDialog reference that onResume, the
        // ready button and onDestroy all check.
        alertDialog = new Dialog(context);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_new_version);

        Button ok = (Button) alertDialog.findViewById(R.id.ok);

        TextView mwUrl = (TextView) alertDialog.findViewById(R.id.mw_url);
        TextView mwToken = (TextView) alertDialog.findViewById(R.id.mw_token);
        TextView version = (TextView) alertDialog.findViewById(R.id.app_version);
        // Hides the mw_url, mw_token and app_version fields, leaving the layout's other content
        // and the OK button visible.
        mwToken.setVisibility(View.GONE);
        mwUrl.setVisibility(View.GONE);
        version.setVisibility(View.GONE);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private void showDebugInfo(TextView mwToken, TextView mwUrl, TextView version) {
        String token = PreferencesHelper.getAuthKey(mContext);
        if (!TextUtils.isEmpty(token)) {
            mwToken.setText(token);
        } else {
            mwToken.setText("Missing token");
        }
        String mw = PreferencesHelper.getMwUrl(mContext);
        if (!TextUtils.isEmpty(mw)) {
            mwUrl.setText(mw);
        } else {
            mwUrl.setText("Missing mw url");
        }
        String zz = String.valueOf(PreferencesHelper.getSavedVersion(mContext));
        if (!TextUtils.isEmpty(zz)) {
            version.setText(zz);
        } else {
            version.setText("Missing app version in shared preferences");
        }
    }

    /**
     * Shows at most one refresh dialog at a time. isShown is set before the dialog is built and
     * reset when the dialog closes.
     */
    class RefreshButtonReceiver extends BroadcastReceiver {
        private boolean isShown = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // With the filter registered in onCreate, only this action should arrive here; any
            // other action is ignored.
            if (!action.equals("ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON")) {
                return;
            }
            Timber.d("We have received a refresh intent...");
            if (!isShown) {
                Timber.d("...and showing dialog");
                isShown = true;
                // The type extra must be present, because both click handlers call type.equals on
                // it. The message and the two button labels may be absent.
                final String type = intent.getStringExtra("type");
                String message = intent.getStringExtra("message");
                String cancelText = intent.getStringExtra("cancelButton");
                String okText = intent.getStringExtra("okButton");

                Dialog networkAlertDialog = new Dialog(ActiveDeviceReadyActivity.this);
                networkAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                networkAlertDialog.setContentView(R.layout.dialog_request_refresh);

                TextView infoTextView;
                infoTextView = (TextView) networkAlertDialog.findViewById(R.id.info);
                infoTextView.setText(message);

                Button ok = (Button) networkAlertDialog.findViewById(R.id.ok);
                ok.setBackground(ColorHelper.getStateListWithUserColor());
                Button cancel = (Button) networkAlertDialog.findViewById(R.id.cancel);

                // An absent or empty label makes its button INVISIBLE, which keeps the button's
                // space in the layout. For example, a broadcast with only okButton set shows a
                // single OK button and an empty slot where Cancel would be.
                if (TextUtils.isEmpty(cancelText)) {
                    cancel.setVisibility(View.INVISIBLE);
                } else {
                    cancel.setText(cancelText);
                }

                if (TextUtils.isEmpty(okText)) {
                    ok.setVisibility(View.INVISIBLE);
                } else {
                    ok.setText(okText);
                }

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Timber.d("OK button clicked!");
                        // Only the epgChanges type triggers work: OK asks ProgramService for EPG
                        // changes since SyncHolderService's last program update. For any other
                        // type, OK just closes the dialog.
                        if (type.equals("epgChanges")) {
                            ProgramService.getInstance(context).getEpgChanges(context, SyncHolderService.getInstance(context).getProgramsLastUpdate());
                        }
                        isShown = false;
                        networkAlertDialog.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining the EPG refresh reports the EPG-today section as complete,
                        // using the action PercentSyncReceiver filters on. This lets activation
                        // finish without fetching the changes.
                        if (type.equals("epgChanges")) {
                            Intent successIntent = new Intent("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC");
                            successIntent.putExtra("type", "ACTION_SYNC_TYPE_PROGRAM_TODAY");
                            successIntent.putExtra("status", true);
                            mContext.sendBroadcast(successIntent);
                        }
                        isShown = false;
                        networkAlertDialog.cancel();
                    }
                });

                // Also resets isShown when the dialog closes by a back press or an outside touch,
                // which bypass both button handlers. Dialog.cancel in the cancel handler reaches
                // this listener as well.
                networkAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        isShown = false;
                    }
                });
                networkAlertDialog.show();
            }
        }
    }

    protected class PercentSyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!action.equals("ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC")) {
                return;
            }
            // A missing percent reads as 0 and a missing status reads as false. The type extra
            // must be present, because a switch on a null String throws NullPointerException.
            String type = intent.getStringExtra("type");
            int statusPercent = intent.getIntExtra("percent", 0);
            boolean status = intent.getBooleanExtra("status", false);
            Timber.d("STATUS_SYNC intent received for %s, percent %d, status %b", type, statusPercent, status);
            // A completed section always counts as 100, whatever percent the broadcast carried.
            if (status) {
                statusPercent = 100;
            }
            // An unknown type updates no section, but the total below is still recomputed and
            // shown.
            switch (type) {
                case "ACTION_SYNC_TYPE_PROFILE":
                    profilePercent = statusPercent;
                    profileStatus = status || profileStatus;
                    if (profileStatus) {
                        profileStatusView.setText("Profile: true");
                    }
                    break;
                case "ACTION_SYNC_TYPE_CHANNEL":
                    channelPercent = statusPercent;
                    channelStatus = status || channelStatus;
                    if (channelStatus) {
                        channelStatusView.setText("Channel: true");
                    }
                    break;
                case "ACTION_SYNC_TYPE_CUSTOMER":
                    customerPercent = statusPercent;
                    customerStatus = status || customerStatus;
                    if (customerStatus) {
                        customerStatusView.setText("Customer: true");
                    }
                    break;
                case "ACTION_SYNC_TYPE_RECORDING":
                    recordingPercent = statusPercent;
                    recordingStatus = status || recordingStatus;
                    if (recordingStatus) {
                        recordingStatusView.setText("Recording: true");
                    }
                    break;
                case "ACTION_SYNC_TYPE_CHANNEL_ORDER":
                    channelOrderPercent = statusPercent;
                    channelOrderStatus = status || channelOrderStatus;
                    if (channelOrderStatus) {
                        channelOrderStatusView.setText("Channel order: true");
                    }
                    break;
                case "ACTION_SYNC_TYPE_PARENTAL":
                    parentalPercent = statusPercent;
                    parentalStatus = status || parentalStatus;
                    if (parentalStatus) {
                        parentalStatusView.setText("Parental: true");
                    }
                    break;
                case "ACTION_SYNC_TYPE_PROGRAM_TODAY":
                    Timber.d("Action Sync Type Program Today");
                    programTodayPercent = statusPercent;
                    programTodayStatus = status || programTodayStatus;
                    if (programTodayStatus) {
                        epgTodayStatusView.setText("EPG today: true");
                    }
                    break;
            }
            // Example: channel and customer complete at 100 each and profile at 50, with the
            // others at 0. That gives 250 * 100 / 700 = 35.7, which is shown as 36.
            int totalPercent = channelPercent + customerPercent + profilePercent
                    + recordingPercent + parentalPercent + channelOrderPercent + programTodayPercent;
            // seven sections of up to 100 each
            float percent = totalPercent * 100.0f / 700.0f;
            // Because of rounding, any total of 697 or more already shows 100.
            int finalPercent = Math.round(percent);

            percentTextView.setText(getString(R.string.percentText, finalPercent));
            // The ready button appears as soon as all seven flags are true, even if a later
            // false-status broadcast lowered some section's percent. The automatic click happens
            // only when the rounded total is also 100.
            if (channelStatus && customerStatus && profileStatus && recordingStatus && channelOrderStatus && parentalStatus && programTodayStatus) {
                infoText.setVisibility(View.GONE);
                readyButton.setVisibility(View.VISIBLE);
                if (finalPercent == 100) {
                    loadingProgress.setVisibility(View.GONE);
                    if (readyButton != null) {
                        // performClick runs the same listener as a user tap, so blockFutureClicks
                        // stops further complete broadcasts from opening ProfilesActivity more
                        // than once.
                        readyButton.performClick();
                    }
                }
            }
        }
    }
}
