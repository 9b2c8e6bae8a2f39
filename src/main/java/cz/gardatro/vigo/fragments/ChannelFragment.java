/*
 * Shows the channels of the selected channel category in a recycler grid and lets the user step
 * between categories by swiping, with slide-and-fade animations. The category state
 * (activeCategory), the title, the category list adapter, mRealm and the utility APIs come from
 * AppFragment. This class reads activeCategory, builds a ChannelRealmAdapter from the matching
 * Realm query results whenever it changes, and puts that adapter on the recycler view. A broadcast
 * receiver registered in onCreate and removed in onDestroy triggers the same rebuild when the
 * reload action arrives. Views must be bound in onCreateView before initData runs, because the
 * data setup fills and animates them.
 */
package cz.gardatro.vigo.fragments;

import androidx.core.content.ContextCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.ChannelRealmAdapter;
import cz.gardatro.vigo.component.AutofitRecyclerView;
import cz.gardatro.vigo.decorations.ChannelDecoration;
import cz.gardatro.vigo.helpers.SwipeDetector;
import cz.gardatro.vigo.interfaces.SwipeInterface;

import io.realm.RealmResults;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ChannelFragment extends AppFragment implements SwipeInterface {
    /**
     * Compile-time constant, so every timing block guarded by it always runs.
     */
    private static final boolean logTimes = true;

    @BindView(R.id.waiting)
    ProgressBar waiting;

    @BindView(R.id.channelRecyclerView)
    AutofitRecyclerView recyclerView;
    private ChannelRealmAdapter channelAdapter;
    private ReloadReceiver reloadReceiver;
    /**
     * Set in onCreate and read again at the end of onCreateView, so the second log there spans
     * from fragment creation to view creation.
     */
    long onCreateStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(logTimes) onCreateStart = System.nanoTime();
        super.onCreate(savedInstanceState);

// prijem intentu o nutnosti refreshnutí fragmentu
        IntentFilter intentFilter = new IntentFilter("VideoExoActivity.ACTION_RELOAD_CHANNELS");
        // Kept in a field so that onDestroy unregisters the same instance.
        reloadReceiver = new ReloadReceiver();

        // Registered on the activity and not exported, so only broadcasts from within the app that
        // carry this exact action string reach it; it stays registered until onDestroy.
        ContextCompat.registerReceiver(getActivity(), reloadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        if(logTimes) {
            long onCreateEnd = System.nanoTime();
            Timber.d("onCreate duration was %d ms", (onCreateEnd-onCreateStart));
        }
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets super.onDestroy still run.
        try {
            getActivity().unregisterReceiver(reloadReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Reload receiver already unregistered");
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long start = System.nanoTime();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View layout = inflater.inflate(R.layout.fragment_channel_v2, container, false);
        // Binding must come before initData, which fades the waiting spinner and, through
        // reloadChannelAdapter, sets the adapter on recyclerView; both fields would otherwise be
        // unset.
        ButterKnife.bind(this, layout);
        initToolbar(layout);
        initData();

        recyclerView.addItemDecoration(new ChannelDecoration(getActivity()));
        SwipeDetector mSwipeDetector = new SwipeDetector(this);
        // Horizontal swipes on the grid come back through left2right and right2left, which step to
        // the previous or next category.
        recyclerView.setOnTouchListener(mSwipeDetector);

        // Needed for key events
        recyclerView.bringToFront();
        recyclerView.requestFocus();

        long end = System.nanoTime();

        if (logTimes)
            Timber.d("ChannelFragment onCreateView duration was %dms", (end - start));
        if(logTimes) {
            long onCreateEnd = System.nanoTime();
            Timber.d("onCreate duration was %d ms",  (onCreateEnd-onCreateStart));
        }

        return layout;
    }

    @Override
    protected void changeChannelCategory(int change) {
        // Any change of zero or less counts as backwards. For example, change = 2 gives direction
        // 1 and a slide of +500 px, while change = 0 or -1 gives -1 and a slide of -500 px.
        int direction = (change > 0 ? 1 : -1);
        // Slides and fades the grid out over 200 ms, and only then does changeCategory reload for
        // the current activeCategory. This method does not change activeCategory itself.
        recyclerView.animate().setDuration(200).translationX(direction * 500).alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the fragment is no longer visible at the end of the fade-out, the reload is
                // skipped and the grid stays transparent and offset.
                if (isVisible()) {
                    changeCategory();
                    recyclerView.setTranslationX(0);
                    // View.animate returns the same animator every time and keeps its listener, so
                    // installing a no-op listener here stops the outer listener from running again
                    // when the fade-in ends.
                    recyclerView.animate().setDuration(200).alpha(1).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void setPrevChannelCategory() {
        // Remembers the category by reference, so the animation runs only when the superclass call
        // actually moved to a different category object.
        ChannelCategory tmpCat = activeCategory;
        super.setPrevChannelCategory();
        if (tmpCat != activeCategory) {
            // Moving to the previous category slides the grid right by +500 px;
            // setNextChannelCategory below mirrors this with -500 px.
            recyclerView.animate().setDuration(200).translationX(500).alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (isVisible()) {
                        changeCategory();
                        recyclerView.setTranslationX(0);
                        recyclerView.animate().setDuration(200).alpha(1).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void setNextChannelCategory() {
        ChannelCategory tmpCat = activeCategory;
        super.setNextChannelCategory();
        if (tmpCat != activeCategory) {
            recyclerView.animate().setDuration(200).translationX(-500).alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (isVisible()) {
                        changeCategory();
                        recyclerView.setTranslationX(0);
                        recyclerView.animate().setDuration(200).alpha(1).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                            }
                        });
                    }
                }
            });
        }
    }

    protected void initData() {
        // Reads the stored selection from Realm. The category whose uuid is "all" gets a localized
        // title instead of its stored name.
        activeCategory = channelCategoryUtils.getSelectedChannelCategory(mRealm);
        Timber.d("CHANNEL CATEGORY: %s", activeCategory.getName());
        if (activeCategory.getUuid().equals("all")) {
            title.setText(getResources().getString(R.string.all_channel));
        } else {
            title.setText(activeCategory.getName());
        }
        // The adapter is built before super.initActiveCategory runs, so reloadChannelAdapter uses
        // the category just read here unless it is null or invalid.
        reloadChannelAdapter();
        super.initActiveCategory();

        categoryListAdapter.notifyDataSetChanged();
        // Fades the progress spinner out, then removes it from the layout once the fade ends.
        waiting.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                waiting.setVisibility(View.GONE);

            }
        });
    }

    protected void reloadChannelAdapter() {
        Timber.v("reloadChannelAdapter start");
        // A Realm object becomes invalid once it is deleted or its Realm closes. One
        // re-initialisation is tried, and if the category is still unusable the method returns and
        // leaves the previous adapter in place.
        if (activeCategory == null || !activeCategory.isValid())
            initActiveCategory();
        if (activeCategory == null || !activeCategory.isValid()) {
            Timber.e("Missing active category");
            return;
        }
        RealmResults<Channel> channels;
        // The "all" category lists every active channel and logs each name; any other category
        // lists only its own channels.
        if (activeCategory == null || "all".equals(activeCategory.getUuid())) {
            channels = channelUtils.getAllActiveChannels(mRealm);
            for (Channel channel: channels) {
                Timber.d("CHANNEL NAME: %s", channel.getName());
            }
        } else {
            channels = channelCategoryUtils.getChannelListPerChannelCategory(mRealm, activeCategory);
        }

        // A new adapter is created on every reload rather than the old one being updated.
        channelAdapter = new ChannelRealmAdapter(getActivity(), channels, true);
        channelAdapter.setRealm(mRealm);
        // Stable ids must be set before setAdapter, because RecyclerView.Adapter rejects this
        // change once an observer is registered.
        channelAdapter.setHasStableIds(true);
        // recyclerView is null when views are not bound; in that case the adapter is built but not
        // shown.
        if (recyclerView != null)
            recyclerView.setAdapter(channelAdapter);
        // A Handler on the calling thread's looper clears the adapter's animation flag 10 ms
        // later. The runnable reads the channelAdapter field when it runs, so after two quick
        // reloads it clears the flag on the newer adapter.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        channelAdapter.isAnimationActive = false;
                    }
                },
                10);
        Timber.v("reloadChannelAdapter end");
    }

    protected void reloadChannels() {
        // Target of the reload broadcast; it rebuilds the adapter for the current category without
        // any animation.
        reloadChannelAdapter();
    }

    protected void changeCategory() {
        Timber.v("changeCategory called");
        // Unlike reloadChannelAdapter, this does not try to re-initialise a missing category; it
        // only logs and returns.
        if (activeCategory == null || !activeCategory.isValid()) {
            Timber.e("Active category null");
            return;
        }
        if ("all".equals(activeCategory.getUuid())) {
            Timber.d("activeCategory %s", "all");
            title.setText(getResources().getString(R.string.all_channel));
        } else {
            title.setText(activeCategory.getName());
        }
        reloadChannelAdapter();
    }

    @Override
    protected void openChannelCategory() {
        long start = System.nanoTime();
        super.openChannelCategory();
        // With a single value the animator runs up to the sub-bar height over 300 ms. Each frame
        // sets the grid's top margin to the current value, pushing the grid down to make room for
        // the category bar.
        ValueAnimator anim = ValueAnimator.ofInt((int) getResources().getDimension(R.dimen.action_bar_sub_height));

        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast requires the recycler view's parent to be a GridLayout; any other
                // parent makes this throw ClassCastException.
                GridLayout.LayoutParams lp = (GridLayout.LayoutParams) recyclerView.getLayoutParams();
                lp.setMargins(lp.leftMargin, (Integer) animation.getAnimatedValue(), lp.rightMargin, lp.bottomMargin);
                recyclerView.setLayoutParams(lp);

            }
        });
        anim.start();
        long end = System.nanoTime();
        // start returns at once, so this measures only the setup and not the 300 ms animation.
        Timber.d("openChannelCategory duration was %d ms",
                TimeUnit.NANOSECONDS.toMillis(end - start));
    }

    @Override
    protected void closeChannelCategory() {
        super.closeChannelCategory();
        ValueAnimator anim = ValueAnimator.ofInt((int) getResources().getDimension(R.dimen.action_bar_sub_height));

        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Frames can still arrive after the fragment is detached, when getResources would
                // throw, so updates are skipped then.
                if (isAdded()) {
                    GridLayout.LayoutParams lp = (GridLayout.LayoutParams) recyclerView.getLayoutParams();
                    // Inverts the open animation. With a height of 48 px and an animated value of
                    // 12, the margin is 36, and it falls to 0 as the value reaches the height.
                    Integer margin = (int) getResources().getDimension(R.dimen.action_bar_sub_height) - (Integer) animation.getAnimatedValue();
                    lp.setMargins(lp.leftMargin, margin, lp.rightMargin, lp.bottomMargin);
                    recyclerView.setLayoutParams(lp);

                }

            }
        });
        anim.start();
    }
    @Override
    public void left2right(View v) {
        setPrevChannelCategory();
    }

    @Override
    public void right2left(View v) {
        setNextChannelCategory();
    }

    class ReloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread, which reloadChannels needs because it replaces
            // the adapter on recyclerView.
            if ("VideoExoActivity.ACTION_RELOAD_CHANNELS".equals(intent.getAction())) {
                Timber.i("ReloadIntentReceived");
                reloadChannels();
            }
        }
    }
}
