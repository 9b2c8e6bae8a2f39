/*
 * Base fragment that opens two Realm databases, takes injected utility objects and drives a shared
 * toolbar with a sliding, horizontally scrolling channel category picker. The host activity is
 * reached through VideoCommunication, set in onAttach, which must happen before onCreate reads the
 * injected utilities. A subclass inflates its layout, calls initToolbar to bind the toolbar views
 * and adapter, and then reacts to category changes through changeChannelCategory or the
 * next/previous helpers. Two broadcast receivers update the toolbar: the offline receiver lives
 * from onCreate to onDestroy, the sync receiver from onResume to onPause.
 */
package cz.gardatro.vigo.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.dorrobex.vigoutils.interfaces.ChannelCategoryUtilsApi;
import com.dorrobex.vigoutils.interfaces.ChannelOrderingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;
import com.dorrobex.vigoutils.interfaces.CustomerUtilsApi;
import com.dorrobex.vigoutils.interfaces.DateUtilsApi;
import com.dorrobex.vigoutils.interfaces.DisplayUtilsApi;
import com.dorrobex.vigoutils.interfaces.FavoritesUtilsApi;
import com.dorrobex.vigoutils.interfaces.LastPlayUtilsApi;
import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;
import com.dorrobex.vigoutils.interfaces.RecordingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ReminderUtilsApi;
import com.dorrobex.vigoutils.interfaces.UserUtilsApi;
import com.dorrobex.vigoutils.interfaces.VodUtilsApi;
import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.Customer;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.ChannelCategoryListAdapter;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.observable.ChannelCategoryResult;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.services.AuthService;
import cz.gardatro.vigo.services.SyncHolderService;

import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import timber.log.Timber;

public abstract  class AppFragment extends Fragment {

    /**
     * Set in onAttach from the host context; onAttach throws if the host does not implement the
     * interface, so later calls can use it without a null check.
     */
    protected VideoCommunication mVideoCommunication; // communication interface for the host activity

    /**
     * Both Realm instances are opened in onCreate and closed in onDestroy; each getInstance must
     * be paired with exactly one close, so neither may be reopened or closed elsewhere.
     */
    protected Realm mRealm;
    protected Realm mGssRealm;

    protected ImageButton back;
    protected ImageButton close;
    protected ImageButton menu;
    protected TextView demo;
    protected TextView offline;
    protected ImageView sync;

    /**
     * Category that the subclass's content reflects; replaced on picker clicks, in
     * initActiveCategory and by the next/previous helpers.
     */
    protected ChannelCategory activeCategory = null;
    protected int position;
    /**
     * Tracks whether the picker is shown; triggerSelectCategory flips it after choosing between
     * openChannelCategory and closeChannelCategory.
     */
    protected boolean isCategorySelectOpen = false;
    protected Context mContext;

    protected View toolbar;
    protected View background;
    protected View leftBlock;
    protected View rightBlock;

    protected ImageButton category;
    protected TextView title;

    protected SyncReceiver syncReceiver;
    protected OfflineReceiver offlineReceiver;

    protected RecyclerView categoryListGridView;
    protected RealmResults<ChannelCategory> categoryRealmList;
    protected ChannelCategoryListAdapter categoryListAdapter;
    /**
     * Vertical offset of the picker's hidden position in pixels; 0 means it has not been computed
     * yet, and openChannelCategory fills it in on first use.
     */
    protected float dimension = 0;
    /**
     * Picker width last measured by hackFWidth and copied into the side blocks when the picker
     * opens; stays 0 until a measurement succeeds.
     */
    protected int width;

    protected MediaRouteButton chromecast;

    // Utils
    @Inject
    protected ChannelOrderingUtilsApi channelOrderingUtils;
    @Inject
    protected ChannelCategoryUtilsApi channelCategoryUtils;
    @Inject
    protected ChannelUtilsApi channelUtils;
    @Inject
    protected FavoritesUtilsApi favoritesUtils;
    @Inject
    protected LastPlayUtilsApi lastPlayUtils;
    @Inject
    protected ReminderUtilsApi reminderUtils;
    @Inject
    protected RecordingUtilsApi recordingUtils;
    @Inject
    protected DateUtilsApi dateUtils;
    @Inject
    protected ProgramUtilsApi programUtils;
    @Inject
    protected DisplayUtilsApi displayUtils;
    @Inject
    protected  VodUtilsApi vodUtils;
    @Inject
    protected CustomerUtilsApi customerUtils;
    @Inject
    protected UserUtilsApi userUtils;

    /**
     * The inflated view should contain the toolbar ids that initToolbar looks up, since that
     * method dereferences every found view without checks.
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context outlives this fragment, so it can be kept in a field and used by
        // the sync service lookup.
        mContext = MainApplication.getContext();

        mRealm = Realm.getInstance(MainApplication.getVigoDataConfig());

        mGssRealm = Realm.getInstance(MainApplication.getGssConfig());

        // Start with the virtual all category so activeCategory is set even before initToolbar or
        // initActiveCategory runs.
        activeCategory = channelCategoryUtils.getVirtualAllCategory(mRealm);

        offlineReceiver = new OfflineReceiver();

        final IntentFilter intentFilterOffline = new IntentFilter(ACTION_SHOW_OFFLINE);
        intentFilterOffline.addAction(ACTION_HIDE_OFFLINE);

        // Registered on the activity before any view exists, so OfflineReceiver must check that
        // the offline text view has been bound; unregistered in onDestroy.
        ContextCompat.registerReceiver(getActivity(), offlineReceiver, intentFilterOffline, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MainApplication app = (MainApplication) context.getApplicationContext();
        // Fills the @Inject fields; onAttach runs before onCreate, so channelCategoryUtils is
        // ready when onCreate uses it.
        app.getApplicationComponent().inject(this);

        // check, if class is implementing required callback method
        if (context instanceof VideoCommunication) {
            mVideoCommunication = (VideoCommunication) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; in that case syncReceiver stays non-null and onResume tries again, catching
        // the same exception.
        try {
            getActivity().unregisterReceiver(syncReceiver);
            syncReceiver = null;
        } catch(IllegalArgumentException e) {
            Timber.e(e, "Trying unregister already removed");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This literal must match the action the sync status sender broadcasts, and SyncReceiver
        // compares against the same string.
        final IntentFilter intentFilter = new IntentFilter("SyncHolderService.ACTION_SYNC_STATUS");

        // Drop any receiver left over from an earlier resume before registering a new one, so at
        // most one SyncReceiver stays registered.
        try {
            if(syncReceiver != null) {
                getActivity().unregisterReceiver(syncReceiver);
            }
        } catch(IllegalArgumentException e) {
            Timber.e(e, "Trying unregister already removed");
        } finally {
            // Runs in finally so a fresh receiver is registered even when the old one could not be
            // unregistered.
            syncReceiver = new SyncReceiver();
            ContextCompat.registerReceiver(getActivity(), syncReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

    }

    @Override
    public void onDestroy() {
        // Realms are closed before super.onDestroy; nothing in this class may touch mRealm,
        // mGssRealm or categoryRealmList afterwards.
        mRealm.close();
        mGssRealm.close();
        try {
            if(offlineReceiver != null) {
                getActivity().unregisterReceiver(offlineReceiver);
            }
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Destroying offline receiver, which was already destroyed?");
        }
        super.onDestroy();
    }

    /**
     * Binds every toolbar view, sets their listeners, shows the demo and sync indicators and
     * builds the category picker; the field lookups must come first because the listeners and
     * later methods use those fields.
     */
    protected void initToolbar(View v) {
        Timber.d("initToolbar");

        toolbar = v.findViewById(R.id.toolbar);

        menu = toolbar.findViewById(R.id.menu);
        background = toolbar.findViewById(R.id.background);

        back = toolbar.findViewById(R.id.back);
        title = toolbar.findViewById(R.id.title);
        demo = toolbar.findViewById(R.id.demo);
        offline = toolbar.findViewById(R.id.offline);
        sync = toolbar.findViewById(R.id.sync);
        category = toolbar.findViewById(R.id.category);
        close = toolbar.findViewById(R.id.close);

        leftBlock = toolbar.findViewById(R.id.actionbar_left_block);
        rightBlock = toolbar.findViewById(R.id.actionbar_right_block);

        chromecast = v.findViewById(R.id.media_route_button);

        menu.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goMenu();
                    }
                }
        );

        // The title opens the picker only while the category button is visible, so
        // toggleCategory(false) also disables this path.
        title.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(category.getVisibility() == View.VISIBLE) {
                            triggerSelectCategory();
                        }
                    }
                }
        );

        // A null customer makes getIsDemo throw NullPointerException, which is caught below and
        // treated as a non-demo account.
        Customer customer = AuthService.getInstance().getActiveCustomer(mRealm);
        try {
            if (customer.getIsDemo()) {
                demo.setVisibility(View.VISIBLE);
            } else {
                demo.setVisibility(View.GONE);
            }
        } catch(NullPointerException e) {
            demo.setVisibility(View.GONE);
        }

        // Set the sync indicator from the service's current state, because a sync may already be
        // running before SyncReceiver is registered; the drawable must implement Animatable or the
        // cast throws.
        if(SyncHolderService.getInstance(mContext).isSyncRunning()) {
            sync.setVisibility(View.VISIBLE);
            ((Animatable) sync.getDrawable()).start();
        } else {
            sync.setVisibility(View.INVISIBLE);
            ((Animatable) sync.getDrawable()).stop();
        }


        category.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        triggerSelectCategory();
                    }
                }
        );

        close.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Timber.d("close onClick detected");
                        mVideoCommunication.closeMenu();
                    }
                }
        );


        // Category Picker

        categoryListGridView = toolbar.findViewById(R.id.channel_category_v2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        // Categories come from mRealm and are passed to the adapter, so the adapter positions
        // match indexOf positions in categoryRealmList used by the next/previous helpers.
        categoryRealmList = channelCategoryUtils.getAllChannelCategories(mRealm);

        for(ChannelCategory cc:categoryRealmList) {
            Timber.i("CHANNEL CATEGORY: %s", cc.getName());
        }

        categoryListAdapter = new ChannelCategoryListAdapter(getActivity(), categoryRealmList, true);

        categoryListGridView.setLayoutManager(layoutManager);
        categoryListGridView.setAdapter(categoryListAdapter);

        RecyclerView.ItemDecoration itemDecoration = new
                DividerItemDecoration(categoryListGridView.getContext(), layoutManager.getOrientation());
        categoryListGridView.addItemDecoration(itemDecoration);

        // With a favorite category present the initial highlight is position 1, otherwise position
        // 0; initActiveCategory applies the same rule to activeCategory.
        if (channelCategoryUtils.isFavoriteCategory()) {
            categoryListAdapter.setActivePosition(1);
        } else {
            // without a favorite category, default to the first category
            categoryListAdapter.setActivePosition(0);
        }

        categoryListAdapter.getPositionClicks()
                .subscribe(new Consumer<ChannelCategoryResult>() {
                    @Override
                    public void accept(ChannelCategoryResult channelCategoryResult) throws Exception {
                        Timber.tag("OUT_OF_BOUNDS").d("ChannelCategoryResult received");

                        // The old active position is read before setActivePosition overwrites it;
                        // for example, active 3 and a click on 1 give 3 - 1 = 2, which is passed
                        // to changeChannelCategory.
                        int difference =
                                categoryListAdapter.getActivePosition() -
                                channelCategoryResult.getPosition();

                        activeCategory = channelCategoryResult.getChannelCategory();

                        categoryListAdapter.setActivePosition(channelCategoryResult.getPosition());

                        categoryListAdapter.notifyDataSetChanged();

                        changeChannelCategory(difference);
                    }
                });
    }

    /**
     * Sets both the adapter highlight and activeCategory, falling back to position 0 when the
     * favorite rule would point past a single-item list.
     */
    protected void initActiveCategory() {
        if (channelCategoryUtils.isFavoriteCategory()) {
            if(categoryListAdapter.getItemCount() == 1) {
                categoryListAdapter.setActivePosition(0);
                activeCategory = categoryListAdapter.getItem(0);
            } else {
                categoryListAdapter.setActivePosition(1);
                activeCategory = categoryListAdapter.getItem(1);
            }
        } else {
            categoryListAdapter.setActivePosition(0);
            try {
                activeCategory = categoryListAdapter.getItem(0);
            } catch (ArrayIndexOutOfBoundsException ex) {
                Timber.d("ArrayIndexOutOfBounds");
            }
        }
    }

    /**
     * Receives the old active position minus the new one from a picker click, so a positive value
     * means the selection moved left.
     */
    protected void changeChannelCategory(int index) {
        // Hook for subclasses; does nothing by default.
    }

    private int findScrollPosition(int index, int count, int active) {
        return 0;
    }

    /**
     * Warms the Picasso cache with each active channel's cover so images are ready when the picker
     * opens; fetch loads without a target view.
     */
    private void preloadChannelImages() {
        RealmResults<Channel> channels = channelUtils.getAllActiveChannels(mRealm);
        if(channels == null) {
            Timber.w("No active channel");
            return;
        }

        for(Channel channel:channels) {
            try {
                // The stream server is looked up per channel; if it is not initialized every
                // channel logs an error and nothing is fetched, but the loop still finishes.
                String streamServerUrl = ViGoApi.getActiveStreamServer().getApiUrl();
                String urlToChannelCover =
                        MainApplication.getContext().getString(R.string.channel_cover_endpoint, streamServerUrl, channel.getUuid());

                Timber.i("Channel logo url: %s", urlToChannelCover);
                Picasso.get().load(urlToChannelCover).fetch();

            } catch (StreamServerNotInitializedException e) {
                Timber.e(e, "No stream server available");
            }
        }
    }

    /**
     * Covers are preloaded only on the opening branch, and the flag is flipped last so both checks
     * see the state from before the toggle.
     */
    protected void triggerSelectCategory() {

        // Preload channel covers
        if (!isCategorySelectOpen) {
            preloadChannelImages();
        }

        // Trigger select dialog
        if (isCategorySelectOpen) {
            closeChannelCategory();
        } else {
            openChannelCategory();
        }
        isCategorySelectOpen = !isCategorySelectOpen;
    }

    /**
     * Sets the picker's layout width to the on-screen span from its first to its last item; for
     * example, a first item at x 20, a last item at x 500 measuring 120 wide gives 500 - 20 + 120
     * = 600.
     */
    protected void hackFWidth() {
        Timber.d("Recomputing channelCategoryWrapper width");

        LinearLayout first = null;
        LinearLayout last = null;

        try {
            Timber.d("item count %d", categoryListGridView.getAdapter().getItemCount());
            first = (LinearLayout) categoryListGridView.getLayoutManager().getChildAt(0);
            // getChildAt indexes attached child views, so if the last item is not laid out as a
            // child this yields null and the method returns below, leaving width unchanged.
            last = (LinearLayout) categoryListGridView.getLayoutManager().getChildAt(categoryListGridView.getAdapter().getItemCount() - 1);
        } catch(NullPointerException e) {
            Timber.e(e, "NullPointer during hackWidth");
        }

        if(last == null || first == null) {
            return;
        }

        // These display metrics are filled but not read by the width calculation, which uses only
        // the item positions.
        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int[] firstPos = new int[2];
        int[] lastPos = new int[2];

        first.getLocationOnScreen(firstPos);
        last.getLocationOnScreen(lastPos);

        int width =
                lastPos[0] -
                firstPos[0] +
                last.getMeasuredWidthAndState();

        // The picker's parent must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) categoryListGridView.getLayoutParams();
        params.width = width;
        this.width = width;
        Timber.d("Width %d", params.width);
    }

    protected void openChannelCategory() {

        // Measure first so the side blocks below get the current picker width.
        hackFWidth();

        // Offset of the hidden position, computed once
        if(dimension == 0) {
            // Negated so the hidden position sits above the resting one by the sub action bar
            // height; each view starts there at alpha 0.1 and slides down to 0 while fading in.
            dimension = getResources().getDimension(R.dimen.action_bar_sub_height) * -1;
        }

        leftBlock.getLayoutParams().width = width;

        leftBlock.setVisibility(View.VISIBLE);
        leftBlock.setTranslationY(dimension);
        leftBlock.setAlpha(0.1f);
        leftBlock.animate()
                .translationY(0f)
                .alpha(1)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                            }
                        }
                );

        rightBlock.getLayoutParams().width = width;

        rightBlock.setTranslationY(dimension);
        rightBlock.setAlpha(0.1f);
        rightBlock.setVisibility(View.VISIBLE);
        rightBlock.animate()
                .translationY(0f)
                .alpha(1)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                            }
                        }
                );

        // Animate categories in
        categoryListGridView.setVisibility(View.VISIBLE);
        categoryListGridView.setTranslationY(dimension);
        categoryListGridView.setAlpha(0.1f);
        categoryListGridView.animate()
                .translationY(0f)
                .alpha(1)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                            }
                        }
                );

        category.setImageResource(R.drawable.icon_up);
    }

    /**
     * Slides the picker and both side blocks back up to dimension while fading them out; they
     * become GONE only when each animation ends, so they stay visible during the fade.
     */
    protected void closeChannelCategory() {


        categoryListGridView.animate()
                .translationY(dimension)
                .alpha(0f)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                categoryListGridView.setVisibility(View.GONE);
                            }
                        }
                );

        leftBlock.animate()
                .translationY(dimension)
                .alpha(0f)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                leftBlock.setVisibility(View.GONE);
                            }
                        }
                );

        rightBlock.animate()
                .translationY(dimension)
                .alpha(0f)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                rightBlock.setVisibility(View.GONE);
                            }
                        }
                );

        category.setImageResource(R.drawable.icon_down_white);
    }

    /**
     * Moves the selection one step right, clamped to the last index; for example, with 5
     * categories and activeCategory at index 4, 5 is clamped to 4. If activeCategory is not in the
     * list, indexOf gives -1 and the result is 0. The list must not be empty, since the clamp
     * would then give -1.
     */
    protected void setNextChannelCategory() {

        // Locate next channel category
        Timber.d("next index: %d", categoryRealmList.indexOf(activeCategory));
        int next = categoryRealmList.indexOf(activeCategory) + 1;
        if(next > categoryRealmList.size() - 1) {
            next = categoryRealmList.size() - 1;
        }

        // Set it as active
        activeCategory = categoryRealmList.get(next);

        // Set a new position
        categoryListAdapter.setActivePosition(next);

        // Cause refresh of UI
        categoryListAdapter.notifyDataSetChanged();

        // Cause scroll of selected category
        fixPosition();
    }

    /**
     * Moves the selection one step left, clamped at 0; an activeCategory missing from the list
     * gives -1 - 1 = -2, which is clamped to 0.
     */
    protected void setPrevChannelCategory() {
        Timber.d("prev index: %d", categoryRealmList.indexOf(activeCategory));
        int prev = categoryRealmList.indexOf(activeCategory) - 1;
        if(prev < 0) {
            prev = 0;
        }

        activeCategory = categoryRealmList.get(prev);

        categoryListAdapter.setActivePosition(prev);
        categoryListAdapter.notifyDataSetChanged();

        fixPosition();
    }

    /**
     * Showing or hiding both the category button and the title keeps the two picker entry points
     * in step, and the title's click handler checks the button's visibility.
     */
    protected void toggleCategory(boolean yes) {
        if(yes) {
            category.setEnabled(true);
            category.setVisibility(View.VISIBLE);
            title.setEnabled(true);
            title.setVisibility(View.VISIBLE);

        } else {
            category.setEnabled(false);
            category.setVisibility(View.GONE);
            title.setEnabled(false);
            title.setVisibility(View.GONE);
        }
    }

    /**
     * scrollToPosition scrolls only as far as needed to bring the active category into view.
     */
    protected void fixPosition() {

        categoryListGridView.scrollToPosition(categoryListAdapter.getActivePosition());
    }

    protected void goMenu() {
        mVideoCommunication.showMenu();
    }

    /**
     * Broadcast receiving handler for sync status informations
     */
    protected class SyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            if ("SyncHolderService.ACTION_SYNC_STATUS".equals(intent.getAction())) {
                // A missing "status" extra reads as false and hides the indicator.
                final boolean running = intent.getBooleanExtra("status", false);

                // sync is null until initToolbar runs, and this receiver can be registered before
                // that.
                if(sync != null) {
                    if (running) {
                        sync.setVisibility(View.VISIBLE);
                    } else {
                        sync.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Broadcast receiving handler for offline informations
     */
    class OfflineReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {

            // This receiver is registered in onCreate, before initToolbar binds offline, so early
            // broadcasts are dropped here.
            if(offline == null) {
                Timber.e("Text View offline is null.");
                return;
            }

            if(intent.getAction() == null) {
                Timber.e("intent action is null.");
                return;
            }

            // Actions other than the two constants are ignored.
            if (intent.getAction().equals(ACTION_SHOW_OFFLINE)) {
                offline.setVisibility(View.VISIBLE);
            } else if(intent.getAction().equals(ACTION_HIDE_OFFLINE)) {
                offline.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used both for the IntentFilter in onCreate and for matching in OfflineReceiver; any sender
     * must use these exact action strings.
     */
    public static final String ACTION_SHOW_OFFLINE = "DialogFragment.ACTION_SHOW_OFFLINE";

    public static final String ACTION_HIDE_OFFLINE = "DialogFragment.ACTION_HIDE_OFFLINE";
}
