/*
 * Shows the activation info screen in fullscreen landscape, with a button that opens
 * ActiveDeviceFormActivity and finishes this one. When launched with the deleteRealm extra set, as
 * MainApplication.unPairComplete does, it first shows a waiting panel with the delete text. It
 * then runs RealmUtility.deleteUnPair on a separate thread and returns to the UI thread to hide
 * the panel. The page background is applied once, after the first layout.
 */
package cz.gardatro.vigo.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomRelativeLayout;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.RealmUtility;

import timber.log.Timber;

public class ActiveDeviceInfoActivity extends CustomActionBarActivity {
    @BindView(R.id.device_info_layout) protected CustomRelativeLayout rootLayout;
    // Buttons
    @BindView(R.id.activate_device_button) protected Button activateDeviceButton;

    @BindView(R.id.waiting) protected LinearLayout waiting;
    @BindView(R.id.waiting_text) protected TextView waitingText;
    @BindView(R.id.form) protected LinearLayout form;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.v("onCreate start");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_device_info);
        ButterKnife.bind(this);
        // The extra defaults to false, so normal launches skip the delete and the waiting panel
        // never appears.
        if(getIntent().getBooleanExtra("deleteRealm", false)) {
            showWaiting(WaitingTypes.DELETE_OLD);
            Runnable deleteTask = new Runnable() {
                @Override
                public void run() {
                    RealmUtility.deleteUnPair();
                    // Views may only be changed on the main thread, so hiding the panel is posted
                    // back with runOnUiThread after the delete returns.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideWaiting();
                        }
                    });
                }
            };
            // The delete runs on its own named thread, so onCreate continues and the screen draws
            // while data is removed.
            Thread thread = new Thread(deleteTask);
            thread.setPriority(Thread.NORM_PRIORITY);
            thread.setName("deleteRealmOnStartupThread");
            thread.start();
        }
        initToolbar();
        // Landscape is locked, following the sensor between the two landscape directions.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activateDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActiveDeviceInfoActivity.this,
                        ActiveDeviceFormActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });

        rootLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed before acting, so the background change runs only for the first
                        // layout pass.
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ColorHelper.changeMainBackgroundView(ActiveDeviceInfoActivity.this, mRealm, rootLayout);
                    }
                });
        Timber.v("onCreate end");
    }


    public enum WaitingTypes {
        PROGRESS,
        INSTALLATION,
        DELETE_OLD
    }

    /**
     * Swaps the form for the waiting panel and picks its text by type; hideWaiting restores the
     * form without resetting the text.
     */
    private void showWaiting(WaitingTypes waitingText) {
        waiting.setVisibility(View.VISIBLE);
        form.setVisibility(View.INVISIBLE);
        switch (waitingText) {
            case PROGRESS:
                this.waitingText.setText(getString(R.string.confirm_in_progress));
                break;
            case INSTALLATION:
                this.waitingText.setText(getString(R.string.installation_in_progress));
                break;
            case DELETE_OLD:
                this.waitingText.setText(getString(R.string.delete_in_progress));
                break;
            default:
                Timber.e("Value out of enum");
                break;
        }
    }

    private void hideWaiting() {
        waiting.setVisibility(View.INVISIBLE);
        form.setVisibility(View.VISIBLE);
    }

}
