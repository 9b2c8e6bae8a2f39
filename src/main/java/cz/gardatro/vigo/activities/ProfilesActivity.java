/*
 * Lets the user pick a profile in a swipeable pager and, for profiles with a PIN, enter a
 * four-character code before going on to video playback. Profiles are reloaded from the database
 * on every resume and when a profile-change broadcast arrives, and each reload rebuilds the pager
 * adapter. Choosing a profile through setActiveProfile decides whether the PIN field is shown.
 * Typing the fourth character, or a direct call to login, then checks the block state, the PIN and
 * the failure count. A successful login sets the active user, refreshes channel, reminder and
 * favorite data, opens VideoExoActivity and finishes this screen.
 */
package cz.gardatro.vigo.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.DisplayUtils;
import com.dorrobex.vigoutils.utils.db.ChannelCategoryUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.ProfilePageAdapter;
import cz.gardatro.vigo.component.CustomRelativeLayout;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.services.LockHolderService;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ProfilesActivity extends BaseActivity {
    public static final String TAG = "ProfilesActivity";

    /**
     * Both actions arrive only through the non-exported registrations in onCreate, so only
     * broadcasts sent from inside the app reach them.
     */
    public static final String ACTION_CLOSE = "ProfilesActivity.ACTION_CLOSE";
    public static final String ACTION_UNLOCK = "ProfilesActivity.ACTION_UNLOCK";
    /**
     * Define any number of different scales
     */
    public static final float BIG_SCALE = 1f;
    public static final float SMALL_SCALE = 0.7f;
    /**
     * Span between the two scales: 1 - 0.7 = 0.3.
     */
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;
    public ProfilePageAdapter adapter;
    @BindView(R.id.pin)
    public TextView pin;
    @BindView(R.id.custom_list)
    public ViewPager pager;
    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;

    @BindView(R.id.activity_layout)
    CustomRelativeLayout rootLayout;

    @BindView(R.id.progress_bar_profiles)
    ProgressBar mProgressBar;

    @BindView(R.id.realtive_layout_profiles)
    RelativeLayout mRelativeLayout;

    /**
     * Backing list for the pager; loadProfiles clears and refills it, and its size is the value
     * getPages returns.
     */
    public RealmList<User> profiles = new RealmList<>();

    /**
     * Profile currently chosen; login does nothing while this is null.
     */
    private User activeProfile = null;
    /**
     * Counts wrong PIN attempts; it is reset to zero when the fifth miss starts a PIN lock.
     */
    private int pinErrorCount = 0;
    private CloseReceiver closeReceiver;
    private ChangeProfilesReceiver changeProfilesReceiver;
    private UnlockReceiver unlockReceiver;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profiles);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The listener removes itself on the first layout pass, so the background is applied once,
        // after rootLayout has been measured.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ColorHelper.changeMainBackgroundView(ProfilesActivity.this, mRealm, rootLayout);
            }
        });

        privacyPolicy.setVisibility(View.INVISIBLE);

        pager.setVisibility(View.VISIBLE);

        pin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Login fires as soon as the field holds four characters; clearing the field after
                // a wrong PIN runs this again with length 0, which does nothing.
                if (pin.length() == 4) {
                    closeKeyboard();
                    login();
                }
            }
        });

        // The three receivers are registered here and unregistered in onDestroy, so they stay
        // active for the whole life of the activity, not only while it is visible.
        final IntentFilter closeFilter = new IntentFilter(ProfilesActivity.ACTION_CLOSE);
        closeReceiver = new CloseReceiver();
        ContextCompat.registerReceiver(this, closeReceiver, closeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        final IntentFilter changeProfilesFilter = new IntentFilter("AuthService.action_change_profile");
        changeProfilesReceiver = new ChangeProfilesReceiver();
        ContextCompat.registerReceiver(this, changeProfilesReceiver, changeProfilesFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        final IntentFilter unlockFilter = new IntentFilter(ACTION_UNLOCK);
        unlockReceiver = new UnlockReceiver();
        ContextCompat.registerReceiver(this, unlockReceiver, unlockFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Swaps the profile content for the spinner while login prepares data; the activity finishes
     * right after login, so this is not reverted.
     */
    public void loadingDataWaiting() {
        Timber.d("Progress bar");
        mRelativeLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }


    /**
     * Hides the PIN keyboard and the navigation bar together; if no input service is available,
     * only a log line is written.
     */
    public void closeKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            Timber.d("This hide keyboard");
            imm.hideSoftInputFromWindow(pin.getWindowToken(), 0);
            DisplayUtils.hideNavigationBar(getWindow());
        } else {
            Timber.d("Null :(");
        }
    }

    @Override
    protected void onDestroy() {
        // All three unregister calls share one try, so an IllegalArgumentException from one skips
        // the calls after it; the exception is logged, not rethrown.
        try {
            unregisterReceiver(closeReceiver);
            unregisterReceiver(changeProfilesReceiver);
            unregisterReceiver(unlockReceiver);
        } catch (IllegalArgumentException iae) {
            Timber.e(iae, "Trying unregister already removed");
        }

        super.onDestroy();
    }

    /**
     * Works in stages, each returning early: a blocked profile stops silently, a locked profile
     * whose field does not hold four characters gets focus and the keyboard, and a wrong PIN
     * counts a failure. Only when none applies does it switch the active user and leave for
     * playback.
     */
    public void login() {
        final long start = System.nanoTime();
        if (activeProfile != null) { // user has selected active profile, so he wants work with concrete profile
            if (isProfileBlocked(activeProfile)) {
                Timber.w("Profile is blocked temporarily");
                return;
            }

            if (isProfileLocked(activeProfile) && pin.getText().length() != 4) {
                pin.requestFocus();
                final InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    DisplayUtils.showNavigationBar(getWindow());
                    imm.showSoftInput(pin, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    Timber.e("Problem during keyboard showing");
                }
                return;
            }

            Timber.d("Checking PIN");
            // getPin cannot be null here, because isProfileLocked returns true only for a
            // non-empty PIN.
            if (isProfileLocked(activeProfile) && !activeProfile.getPin().equals(pin.getText().toString())) {
                Timber.w("User set wrong ping");
                CustomToast toast;
                ++pinErrorCount;
                // Attempts one to four show the plain error; the fifth raises the count to 5,
                // which starts a PIN lock for this profile's UUID, disables the field through
                // isProfileBlocked and resets the count to 0.
                if (pinErrorCount > 4) {
                    toast = new CustomToast(this, getString(R.string.wrong_pin_more));
                    LockHolderService.getInstance().startPinLock(activeProfile.getUuid());
                    isProfileBlocked(activeProfile);
                    pinErrorCount = 0;
                } else {
                    toast = new CustomToast(this, getString(R.string.wrong_pin));
                }
                toast.showLongAlert();
                pin.setText("");
                return;
            }

            loadingDataWaiting();
            userUtils.setActiveUser(activeProfile.getUuid());

            ChannelCategoryUtils.getInstance().addVirtualAllCategory();

            // Reminder, favorite and VOD refreshes run off the main thread. The thread opens its
            // own Realm instance, because a Realm instance is bound to the thread that opened it,
            // and closes it in finally even if a query throws.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    reminderUtils.rebuildReminders(mContext);
                    favoritesUtils.generateAllFavorites();
                    vodUtils.reactivateVods();
                    Realm mRealm = Realm.getInstance(MainApplication.getVigoDataConfig());

                    try {
                        RealmResults<Channel> favorites = ChannelUtils.getInstance().getAllFavoriteChannels(mRealm);
                        // The virtual favorites category is added only when at least one favorite
                        // channel exists; otherwise it is removed.
                        if (favorites != null && !favorites.isEmpty()) {
                            ChannelCategoryUtils.getInstance().addFavoriteCategory();
                        } else {
                            ChannelCategoryUtils.getInstance().removeVirtualFavoriteCategory();
                        }
                    } finally {
                        mRealm.close();
                    }

                }
            }).start();

            parentalControlUtils.reactivateChannels(mContext);

            lastPlayUtils.initLastPlay();

            // The background thread is not awaited, so playback can start before it ends; finish
            // then takes this screen off the back stack.
            startActivity(new Intent(getBaseContext(), VideoExoActivity.class));

            // The elapsed time counts from start and leaves out the background thread's work.
            Timber.d("login duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));

            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * A profile counts as locked only when its PIN is non-null and non-empty; a null user is
     * treated as unlocked.
     */
    public boolean isProfileLocked(final User user) {
        if (user == null) {
            Timber.d("isProfileLocked status: %b", false);
            return false;
        }
        final boolean locked = user.getPin() != null && !user.getPin().isEmpty();
        Timber.d("isProfileLocked status: %b", locked);
        return locked;
    }

    /**
     * Also updates the PIN field: a blocked profile gets the blocked hint and a disabled field,
     * any other gets the normal hint and an enabled field, so callers use it to refresh the UI
     * even when they ignore the result. The user must not be null.
     */
    protected boolean isProfileBlocked(final User user) {
        if (LockHolderService.getInstance().isProfileBlocked(user.getUuid())) {
            pin.setHint(R.string.profiles_pin_blocked);
            pin.setEnabled(false);
            return true;
        } else {
            pin.setHint(R.string.profiles_enter_pin);
            pin.setEnabled(true);
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume called");

        // Reloading on every resume picks up profiles that changed while the screen was hidden.
        loadProfiles();

        // The wake call here and the sleep call in onPause bracket the time this screen is in the
        // foreground.
        MainApplication.wakeUpSyncService();
    }

    @Override
    protected void onPause() {
        MainApplication.sleepSyncService();
        super.onPause();
    }

    public User getActiveProfile() {
        return activeProfile;
    }

    public int getPages() {
        return profiles.size();
    }

    /**
     * Shows and clears the PIN field only for a locked profile and refreshes its blocked state;
     * any other choice, null included, hides the field. The keyboard is hidden in every case.
     */
    public void setActiveProfile(final User activeProfile) {
        this.activeProfile = activeProfile;
        if (activeProfile != null) {
            if (isProfileLocked(activeProfile)) {
                pin.setVisibility(View.VISIBLE);
                pin.setText("");
                isProfileBlocked(this.activeProfile);
            } else {
                pin.setVisibility(View.INVISIBLE);
            }
        } else {
            pin.setVisibility(View.INVISIBLE);
        }
        final InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(pin.getWindowToken(), 0);
        }
    }

    /**
     * Refills profiles from the database and rebuilds the adapter. With exactly one profile, that
     * profile is selected at once, so setActiveProfile immediately decides whether a PIN is
     * needed.
     */
    private void loadProfiles() {
        Timber.v("loadProfiles start");
        profiles.clear();


        Timber.d("Loading users from DB");
        profiles.addAll(userUtils.getAllUsers(mRealm));
        Timber.d("Loading users from DB %d", profiles.size());

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (profiles.size() == 1) {
            setActiveProfile(profiles.get(0));
        }

        setAdapter();

        Timber.v("loadProfiles end");
    }

    /**
     * Starts at the last user's index plus ten times the profile count. For example, three
     * profiles with the last user at index 1 give 1 + 3 * 10 = 31. With no last user it returns
     * 500.
     */
    public int getFirstIndex() {
        Timber.v("getFirstIndex called");

        final User lastUser = userUtils.getLastUser(mRealm);
        if (lastUser != null) {
            final int position = profiles.indexOf(lastUser) + (profiles.size() * 10);
            Timber.d("Last one was %s", lastUser.getUserName());
            Timber.d("Returning value %d", position);
            return position;
        }

        return 5 * 100;
    }

    public int getLoops() {
        if (profiles.size() <= 2) {
            return 1;
        } else {
            return 100 * 10;
        }
    }

    /**
     * Creates a new adapter on each call; the old one is first removed as a page-change listener,
     * so listeners do not pile up across reloads.
     */
    private void setAdapter() {
        Timber.d("setAdapter called");
        if (adapter != null) {
            pager.removeOnPageChangeListener(adapter);
        }
        adapter = new ProfilePageAdapter(ProfilesActivity.this, getSupportFragmentManager());

        pager.removeAllViews();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(adapter);

        // Keeps up to 20 pages on each side of the current one attached instead of recreating them
        // while swiping.
        pager.setOffscreenPageLimit(20);
        pager.setCurrentItem(getFirstIndex());

        final Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        final int width = size.x;

        // A negative margin makes neighboring pages overlap the current one by two thirds of the
        // screen width. For example, a width of 1080 gives 1080 * 2 / 3 = 720, so the margin is
        // -720.
        if (profiles.size() >= 2) {
            Timber.d("Profiles size is >=2");
            try {
                pager.setPageMargin(-Math.round(width * 2 / 3));
            } catch (NullPointerException npe) {
                // ignored
            }
        }
        // A single profile uses no overlap.
        if (profiles.size() == 1) {
            Timber.d("Profiles size is 1");
            pager.setPageMargin(0);
        }

        adapter.notifyDataSetChanged();
    }

    class CloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (ACTION_CLOSE.equals(intent.getAction())) {
                finish();
            }
        }
    }

    class ChangeProfilesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if ("AuthService.action_change_profile".equals(intent.getAction())) {
                Timber.i("Change profiles broadcast received");
                // The Handler binds to the thread running onReceive, which is the main thread for
                // this registration, and the reload runs one second later.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadProfiles();
                    }
                }, 1000);
            }
        }
    }

    class UnlockReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (ACTION_UNLOCK.equals(intent.getAction())) {
                Timber.i("Unlock received");
                // isProfileLocked returns false for null, so isProfileBlocked is never reached
                // without an active profile; when the lock has ended, this re-enables the PIN
                // field.
                if (isProfileLocked(activeProfile)) {
                    Timber.i("inside locked");
                    isProfileBlocked(activeProfile);
                }
            }
        }
    }
}
