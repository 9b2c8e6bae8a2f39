/*
 * Base for the app's activities. It fills shared helper fields by dependency injection and opens
 * three Realm databases that last as long as the activity. onCreate runs the platform setup, asks
 * the application component to inject the fields, then opens each Realm from a configuration held
 * by MainApplication. onDestroy closes the same three Realms before the platform teardown.
 * Subclasses may use the injected helpers and the Realms only after calling super.onCreate.
 */
package cz.gardatro.vigo.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkManager;

import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;
import com.dorrobex.vigoutils.interfaces.FavoritesUtilsApi;
import com.dorrobex.vigoutils.interfaces.LastPlayUtilsApi;
import com.dorrobex.vigoutils.interfaces.ParentalControlUtilsApi;
import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;
import com.dorrobex.vigoutils.interfaces.RecordingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ReminderUtilsApi;
import com.dorrobex.vigoutils.interfaces.UserUtilsApi;
import com.dorrobex.vigoutils.interfaces.VodUtilsApi;

import cz.gardatro.vigo.MainApplication;

import io.realm.Realm;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseActivity extends FragmentActivity {

    @Inject
    protected ReminderUtilsApi reminderUtils;
    @Inject
    protected UserUtilsApi userUtils;
    @Inject
    protected ChannelUtilsApi channelUtils;
    @Inject
    protected VodUtilsApi vodUtils;
    @Inject
    protected FavoritesUtilsApi favoritesUtils;
    @Inject
    protected LastPlayUtilsApi lastPlayUtils;
    @Inject
    protected ParentalControlUtilsApi parentalControlUtils;
    @Inject
    protected ProgramUtilsApi programUtils;
    @Inject
    protected RecordingUtilsApi recordingUtils;
    @Inject
    protected WorkManager workManager;

    /**
     * Each Realm opened with Realm.getInstance holds a reference that must be released with close.
     * onDestroy releases all three.
     */
    protected Realm mRealm;
    protected Realm mGssRealm;
    protected Realm mUserDataRealm;
    /**
     * Assigned from MainApplication when the activity object is constructed, which is before
     * onCreate runs.
     */
    protected Context mContext = MainApplication.getContext();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainApplication) getApplication()).getApplicationComponent().inject(this);

        Timber.d("BaseActivity onCreate");
        mRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        mGssRealm = Realm.getInstance(MainApplication.getGssConfig());
        mUserDataRealm = Realm.getInstance(MainApplication.getUserDataConfig());

        Timber.d("Intent filter registered");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                Timber.d("onSystemUiVisibilityChange called");
            }
        });
    }

    @Override
    protected void onDestroy() {
        Timber.i("BaseActivity onDestroy");
        // Each close pairs with one getInstance in onCreate, and all three run before
        // super.onDestroy.
        mRealm.close();
        mGssRealm.close();
        mUserDataRealm.close();
        super.onDestroy();
    }
}
