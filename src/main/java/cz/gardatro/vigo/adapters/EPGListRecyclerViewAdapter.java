/*
 * Builds the EPG's vertical list of channel rows, each with a logo and a horizontal list of that
 * channel's programs between the start and next day. Binding a row loads the logo from the active
 * stream server, queries the programs through Realm, and scrolls the row to the program at the
 * channel's remembered scroll date; a large gap is covered by a jump and then a smooth scroll. A
 * per-row scroll listener snaps the row to an item edge after drags and programmatic scrolls, then
 * saves the midpoint of the first visible program back on the channel for the next bind. The
 * holder carries the shared state: program adapter, last target, direction and a fix-pending flag.
 */
package cz.gardatro.vigo.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.DisplayUtils;
import com.dorrobex.vigoutils.utils.ProgramUtils;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.decorations.HorizontalSpaceItemDecoration;
import cz.gardatro.vigo.interfaces.IPlayCallback;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Date;

import timber.log.Timber;

public class EPGListRecyclerViewAdapter extends RecyclerView.Adapter<EPGListRecyclerViewAdapter.ProgramRowViewHolder> {
    // how many columns are allowed to scroll at once
    private static final int MAX_COLUMNS_SCROLL = 3;
    public boolean isAnimationActive = true; // Animation switch
    private final Activity mContext;
    private final Realm mRealm;
    private RealmList<Channel> mListData;
    private final Date mStartDay;
    private final Date mNextDay;
    private int mPosition;
    /**
     * Every row's scroll listener posts its delayed scroll-date saves here, so
     * resetAnimationHandler can cancel all of them at once.
     */
    private Handler animationHandler = new Handler();
    /**
     * These three sizes are filled by the first global layout pass of a bound row: the gap between
     * the first two items, the room right of the second item, and the first item's width.
     */
    private int mSpace;
    private int mPartOfSecond;
    private int mItemWidth;
    /**
     * Base API URL of the active stream server, used to build logo URLs; it stays null while no
     * server is available.
     */
    private String activeServer;


    /**
     * The channel list gives the row order; startDay and nextDay bound the program query that each
     * row runs.
     */
    public EPGListRecyclerViewAdapter(Realm realm, Activity context, RealmList<Channel> data, Date startDay, Date nextDay) {
        mContext = context;
        mRealm = realm;
        mListData = data;
        mStartDay = startDay;
        mNextDay = nextDay;
        // The server URL is read once, when the adapter is built or at the first bind if no server
        // was active yet, so every logo bound later uses that same server.
        try {
            activeServer = ViGoApi.getActiveStreamServer().getApiUrl();
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "No stream server available");
        }

        // Stable ids come from getItemId, which hashes the channel UUID.
        setHasStableIds(true);
    }

    public void setPosition(int positin) {
        this.mPosition = positin;
    }

    /**
     * Cancels every pending scroll-date save posted by the rows' position corrections, so none of
     * them runs against a changed channel list.
     */
    public void resetAnimationHandler() {
        Timber.tag("OUT_OF_BOUNDS").d("removing everything from animationHandler");
        animationHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public ProgramRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_epg_row_v2, parent, false);
        return new ProgramRowViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ProgramRowViewHolder holder, int position) {
        Date date1 = new Date();

        final Channel channel = mListData.get(position);
        // A missing or deleted (invalid) Realm channel ends the bind before any view of the row is
        // touched.
        if (channel == null || !channel.isValid()) {
            Timber.e("Invalid channel data, return");
            return;
        }
        try {
            // Retries the server lookup if the constructor could not resolve it; if it still
            // fails, the catch below loads the empty placeholder instead.
            if (activeServer == null) {
                activeServer = ViGoApi.getActiveStreamServer().getApiUrl();
            }
            // The cover URL comes from a format string filled with the server URL and the channel
            // UUID.
            String picassoKey = MainApplication.getContext().getString(
                    R.string.channel_cover_endpoint,
                    activeServer,
                    channel.getUuid()
            );
            Timber.i("Draggable logo url: %s", picassoKey);
            Picasso.get()
                    .load(picassoKey)
                    .into(holder.logo);
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "No stream server available");
            Picasso.get()
                    .load(R.drawable.empty)
                    .into(holder.logo);
        }
        Timber.i("START DAY: %s", mStartDay);
        Timber.i("NEXT DAY: %s", mNextDay);

        Timber.i("CHANNEL: %s", channel.getUuid());
        Timber.i("CHANNEL: %s", channel.getName());

        // Programs of this channel between the start and next day; an empty result is only logged,
        // and the row binds with an empty list.
        RealmResults<Program> listData = ProgramUtils.getInstance().getProgramListByChannelUuidForTimePeriod(
                mRealm, channel.getUuid(), mStartDay, mNextDay
        );

        if (listData.isEmpty()) {
            Timber.w("getProgramListByChannelUuidForTimePeriod results are empty");
        }

        // A fresh horizontal layout manager is set on every bind, prefetching six items and
        // caching four off-screen views.
        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        llm.setInitialPrefetchItemCount(6);
        // Enable RecyclerView prefetch
        llm.setItemPrefetchEnabled(true);
        holder.recyclerView.setLayoutManager(llm);
        holder.recyclerView.setItemViewCacheSize(4);
        // A new program adapter is built on every bind, tied to this row's Realm and channel UUID;
        // the scroll code below reads it back through the holder.
        holder.programAdapter = new ProgramRealmAdapter(
                holder.mContext, listData, true
        )
                .setRealm(mRealm)
                .setChannelUuid(channel.getUuid())
        ;

        holder.recyclerView.setAdapter(holder.programAdapter);
        // The holder owns a single decoration instance; removing it before adding keeps rebinds
        // from stacking extra 10dp gaps.
        holder.recyclerView.removeItemDecoration(holder.mItemDecoration);
        holder.recyclerView.addItemDecoration(holder.mItemDecoration);
        int target;


        // A value of -1 means the holder is new or was detached since its last bind, so the row
        // jumps straight to the program at the remembered scroll date with no animation.
        if (holder.previousPosition == -1) {
            Timber.d("previous -1 branch");
            // Scroll to its position for the first time
            Integer targetIndex = holder.programAdapter.getProgramIndex(channel.getChannelScrollDateInEpg());
            if (targetIndex != -1) {
                holder.previousPosition = targetIndex;
                LinearLayoutManager ll = (LinearLayoutManager) holder.recyclerView.getLayoutManager();
                ll.scrollToPositionWithOffset(targetIndex, 0);
            }
        } else {
            Timber.d("holder.previousPosition == %d", holder.previousPosition);
            Timber.d("for channel %s", channel.getName());
            // Scroll to user's position if previous position exists
            try {
                LinearLayoutManager ll = (LinearLayoutManager) holder.recyclerView.getLayoutManager();
                int originPosition = ll.findFirstVisibleItemPosition();
                Timber.d("channel scroll date %s", channel.getChannelScrollDateInEpg());
                // A null index from getProgramIndex throws here on unboxing and lands in the
                // NullPointerException catch below, which skips the scroll.
                target = holder.programAdapter.getProgramIndex(channel.getChannelScrollDateInEpg());
                // When the first visible item already is the target, nothing scrolls.
                if (originPosition != target) {
                    int scroll2Position = originPosition;
                    Timber.d("scroll from originPosition %d to targetPosition %d", originPosition, target);
                    // Long distances jump to MAX_COLUMNS_SCROLL items short of the target and
                    // smooth-scroll only the rest. Example: origin 10 and target 2 jump to 5 with
                    // direction LEFT; origin 2 and target 10 jump to 7 with direction RIGHT.
                    if (Math.abs(originPosition - target) > MAX_COLUMNS_SCROLL) {
                        // jump close to the target first, then scroll smoothly the rest
                        if (originPosition > target) {
                            scroll2Position = target + MAX_COLUMNS_SCROLL;
                            holder.direction = Direction.LEFT;
                        } else {
                            scroll2Position = target - MAX_COLUMNS_SCROLL;
                            holder.direction = Direction.RIGHT;
                        }
                    } else {
                        if (originPosition > target) {
                            holder.direction = Direction.LEFT;
                        } else {
                            holder.direction = Direction.RIGHT;

                        }
                    }

                    Timber.d("item width: %d", mItemWidth);
                    Timber.d("holder.direction: %s", holder.direction);
                    // The unshifted target is remembered before the rightward adjustment below.
                    holder.previousPosition = target;
                    if (holder.direction == Direction.RIGHT) {
                        // align to the right just a bit

                        target = target + 1;
                    }
                    // The instant jump runs now; the smooth part is posted 10 ms later so that it
                    // starts after the jump has been laid out.
                    holder.recyclerView.getLayoutManager().scrollToPosition(scroll2Position);
                    int finalTarget = target;
                    int fscroll2Position = scroll2Position;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The smooth scroll is skipped if the holder has no program adapter by
                            // then.
                            if (holder.programAdapter != null) {
                                Timber.d("scroll from %d to %d", fscroll2Position, finalTarget);
                                // let the idle scroll state correct the position
                                holder.shouldFix = true;
                                RecyclerView.LayoutManager manager = holder.recyclerView.getLayoutManager();
                                manager.smoothScrollToPosition(holder.recyclerView, null, finalTarget);
                            }
                        }
                    }, 10);
                } else {
                    Timber.d("previous == target position");
                }
            } catch (NullPointerException e) {
                Timber.e("Target index null, probably still syncing");
            }
        }

        // Drops the listener from this holder's previous bind, so each bind leaves one listener of
        // its own.
        holder.recyclerView.clearOnScrollListeners();
        holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int previousFirstVisibleItem = 0;
            private int previousFirstVisibleItemPosLeft = 0;
            private long previousEventTime = 0;
            private double speed = 0.00;
            private int mLastFirstVisibleItem;



            private boolean draggingScroll;
            // Starts locked, so settle and idle events from programmatic scrolls are ignored
            // unless holder.shouldFix asks for a correction; a finger drag unlocks it.
            private boolean isLocked = true;
            private Integer beforeState = RecyclerView.SCROLL_STATE_IDLE;
            private Integer mfirstVisibleItem = null;


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A drag unlocks correction and lets onScrolled record the direction.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // user is dragging (move finger)
                    Timber.d("scroll SCROLL_STATE_DRAGGING");
                    isLocked = false;
                    draggingScroll = true;
                }
                // A fling after a drag is corrected 250 ms later and then relocked, so the idle
                // event that follows does not correct it again.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && !isLocked) {
                    // View slides in/out or moves out of touch
                    Timber.d("scroll SCROLL_STATE_SETTLING");

                    correctPosition(recyclerView, 250);

                    isLocked = true;
                    draggingScroll = false;
                }
                // Idle corrects after a drag that ended without settling, or after the
                // programmatic smooth scroll in bind has set shouldFix.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (!isLocked || holder.shouldFix)) {
                    // view correction at the end of scroll
                    Timber.d("scroll SCROLL_STATE_IDLE");
                    isLocked = true;
                    correctPosition(recyclerView, 0);
                    draggingScroll = false;
                }
                beforeState = newState;
            }

            // Posts, after the given delay, a smooth scroll that aligns the row to an item edge
            // chosen by holder.direction, then saves the scroll date 150 ms later. Clearing
            // shouldFix first means one programmatic scroll triggers one correction.
            private void correctPosition(RecyclerView recyclerView, long delay) {
                holder.shouldFix = false;

                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Child 0 is the first laid-out view on screen; an empty row has nothing
                        // to align.
                        final View c0 = recyclerView.getChildAt(0);
                        final View c1;
                        int offset;
                        if (c0 == null) {
                            return;
                        }
                        // Scroll to right
                        if (holder.direction == Direction.RIGHT) {
                            if (Math.abs(c0.getLeft()) >= c0.getWidth()) {
                                Timber.d(">=");
                                offset = 0;
                                while (offset >= c0.getWidth()) {
                                    offset = c0.getLeft() + c0.getWidth() + DisplayUtils.getInstance().dpToPixels(10, mContext);
                                }
                            } else {
                                // A partly hidden first item is pulled fully into view: a left
                                // edge of -50 gives smoothScrollBy(-50).
                                offset = c0.getLeft();
                            }
                        } else {
                            offset = 0;
                        }
                        // Scroll to left
                        if (holder.direction == Direction.LEFT) {
                            // LEFT aligns the second child to the start edge; when there is only
                            // one child, the offset stays 0.
                            c1 = recyclerView.getChildAt(1);
                            try {
                                offset = c1.getLeft();
                            } catch (NullPointerException e) {
                                Timber.e("c1 null");
                                offset = 0;
                            }
                        }
                        if (holder.direction == Direction.NONE) {
                            // NONE snaps to the nearer edge: an item less than half hidden is
                            // scrolled back into view, otherwise the row scrolls past it plus the
                            // 10dp gap. Example: width 200 and left -120 give 200 - 120 + 10dp.
                            if (Math.abs(c0.getLeft()) < c0.getWidth() / 2) {
                                offset = c0.getLeft();
                            } else {
                                offset = c0.getWidth() + c0.getLeft() + DisplayUtils.getInstance().dpToPixels(10, mContext);
                            }
                        }

                        recyclerView.smoothScrollBy(
                                offset,
                                0
                        );


                        // remember the middle of the first visible program as the channel's scroll date
                        animationHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // position is the adapter position captured at bind time; the
                                // check drops the save when the channel list has since shrunk
                                // below it.
                                if (position >= mListData.size()) {
                                    Timber.tag("OUT_OF_BOUNDS").e("out of bounds");
                                    return;
                                }
                                LinearLayoutManager ll = (LinearLayoutManager) holder.recyclerView.getLayoutManager();
                                // The first fully visible program is preferred, with a partly
                                // visible one as fallback; with no visible item nothing is saved.
                                int index = ll.findFirstCompletelyVisibleItemPosition();
                                if (index == -1) {
                                    index = ll.findFirstVisibleItemPosition();
                                }
                                if (index == -1) {
                                    return;
                                }

                                Program program = holder.programAdapter.getItem(index);

                                if (program != null) {
                                    // Midpoint of the program's span: 10:00 to 11:00 saves 10:30,
                                    // which the next bind passes to getProgramIndex.
                                    Date d = new Date((
                                            program.getTimeTill().getTime() +
                                                    program.getTimeFrom().getTime()
                                    ) / 2);

                                    Channel tmpChannel = mListData.get(position);
                                    if (tmpChannel != null) {
                                        tmpChannel.setChannelScrollDateInEpg(d);
                                    }
                                }
                            }
                        }, 150);

                    }
                }, delay);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only user drags set the direction here: a negative dx records RIGHT, while zero
                // or positive records LEFT.
                if (draggingScroll) {
                    if (dx < 0) {
                        holder.direction = Direction.RIGHT;
                    } else {
                        holder.direction = Direction.LEFT;
                    }
                }
            }
        });


        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A deleted channel, or one without a UUID, shows a read error; otherwise the
                // hosting activity, if it implements VideoCommunication, plays the channel live
                // and closes its menu once playback starts.
                if (!channel.isValid() || channel.getUuid() == null) {
                    CustomToast toast = new CustomToast(mContext, mContext.getResources().getString(R.string.read_data_error));
                    toast.showInfo();
                    return;
                }
                if (mContext instanceof VideoCommunication) {
                    ((VideoCommunication) mContext).playLive(channel, new IPlayCallback() {
                        @Override
                        public void playing(Activity activity) {
                            ((VideoCommunication) activity).closeMenu();
                        }
                    });
                }
            }
        });

        // Measures the first two laid-out program items once and then removes itself; with fewer
        // than two children the stored sizes keep their old values.
        holder.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (holder.recyclerView.getChildAt(1) != null && holder.recyclerView.getChildAt(0) != null) {
                            // Distance from the second item's left edge to the list's right edge.
                            mPartOfSecond = holder.recyclerView.getMeasuredWidth() - holder.recyclerView.getChildAt(1).getLeft();
                            mItemWidth = holder.recyclerView.getChildAt(0).getMeasuredWidth();
                            mSpace = holder.recyclerView.getChildAt(1).getLeft() - holder.recyclerView.getChildAt(0).getRight();
                        }
                        holder.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
        if (isAnimationActive) {
            Animation animation;
            // Even rows push in from one side and odd rows from the other, each over 800 ms.
            if ((position % 2) == 0) {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_right);
            } else {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left);
            }
            animation.setDuration(800);
            holder.wrap.startAnimation(animation);
        }

        Timber.i("Duration was %d ms", (new Date().getTime() - date1.getTime()));
    }

    @Override
    public void onViewDetachedFromWindow(ProgramRowViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Timber.d("onViewDetachedFromWindow");
        // Makes the next bind of this holder take the first-time jump instead of the animated
        // scroll.
        holder.previousPosition = -1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mListData != null ? mListData.size() : 0;
    }

    public Channel getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A valid channel's id is its UUID hash, so a reordered list keeps row identity; an
        // invalid one falls back to RecyclerView's default, which is NO_ID.
        if (mListData.get(position).isValid()) {
            return mListData.get(position).getUuid().hashCode();
        } else {
            return super.getItemId(position);
        }
    }

    /**
     * Only swaps the reference; no change notification is sent from here.
     */
    public void setListData(RealmList<Channel> data) {
        mListData = data;
    }

    public void disableAnimation() {
        isAnimationActive = false;
    }

    /**
     * Which way a row was last scrolled; NONE is the holder's starting value and selects
     * nearest-edge snapping in correctPosition.
     */
    private enum Direction {
        LEFT,
        RIGHT,
        NONE,
    }

    /**
     * Views come from ButterKnife binding, and the fields below carry one row's scroll state from
     * one bind to the next.
     */
    public static class ProgramRowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.channel_item_logo)
        ImageView logo;

        @BindView(R.id.wrap)
        ConstraintLayout wrap;

        @BindView(R.id.recyclerview_horizontal)
        RecyclerView recyclerView;
        private ProgramRealmAdapter programAdapter;
        /**
         * Index of the last scroll target, -1 until the row has been positioned.
         */
        private int previousPosition = -1;
        Context mContext;
        private final HorizontalSpaceItemDecoration mItemDecoration;
        /**
         * Set before a programmatic smooth scroll so that the following idle state triggers a
         * correction; correctPosition clears it.
         */
        boolean shouldFix = false;
        Direction direction = Direction.NONE;

        public ProgramRowViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // One spacing decoration per holder, so that bind can remove and re-add the same
            // instance.
            mItemDecoration = new HorizontalSpaceItemDecoration(DisplayUtils.getInstance().dpToPixels(10, mContext));
            ButterKnife.bind(this, itemView);
        }
    }

}
