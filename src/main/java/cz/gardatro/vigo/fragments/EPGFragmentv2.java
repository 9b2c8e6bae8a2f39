/*
 * Shows a program guide as a vertical list of channel rows, with a strip of selectable days and a
 * seek bar that picks a time of day in five-minute steps. onCreateView wires views and listeners
 * through initUI; about 300 ms after the view exists, the next layout pass runs initData and
 * setTime. Choosing a day, moving the slider or pressing the now button updates the shared
 * activeDate. loadDataForAnotherDate turns a date into the mStartDay to mNextDay window, and
 * dataLoaded rebuilds the row adapter from filterEPGPerCategory. scrollToTime then moves every row
 * to activeDate, and a broadcast receiver registered for the fragment's lifetime triggers the same
 * reloads from outside.
 */
package cz.gardatro.vigo.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorrobex.vigoutils.model.Channel;
import com.jess.ui.TwoWayAdapterView;
import com.jess.ui.TwoWayGridView;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.DateListAdapter;
import cz.gardatro.vigo.adapters.EPGListRecyclerViewAdapter;
import cz.gardatro.vigo.decorations.VerticalSpaceItemDecoration;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.DateHelper;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.GregorianCalendar;

import timber.log.Timber;

public class EPGFragmentv2 extends AppFragment {

    private static final String TAG = "EPGFragment";

    private static final int ROLL_DURATION_MS = 1200;
    /**
     * Number of day cells shown before today when the date strip is first positioned in initData.
     */
    private static final int SKIP_HOURS = 3;
    private static final int ITEM_2_LOAD_COUNT = 7;
    private static final int MAX_COLUMNS_SCROLL = 3;

    /**
     * Rebuilt by every dataLoaded call and null until the first one, which is why scrollToTime and
     * the blind animations check it.
     */
    private EPGListRecyclerViewAdapter mEpgListAdapterRealm;
    /**
     * Start and end of the loaded time window, computed in loadDataForAnotherDate and handed to
     * each new adapter.
     */
    private Date mStartDay;
    private Date mNextDay;
    private DateListAdapter dataListAdapter;
    /**
     * One Date per selectable day, filled by initData and shared with the date strip adapter.
     */
    private ArrayList<Date> dateList = new ArrayList<>();
    private RelativeLayout footer;
    private ProgressBar waiting;
    /**
     * Kept so dataLoaded can remove the previous spacing before adding a new one; otherwise every
     * reload would stack another gap between rows.
     */
    private VerticalSpaceItemDecoration mDecoration;

    protected RelativeLayout dateWrapper;
    protected TwoWayGridView dateListGridView;
    protected View dateLeftBlock;
    protected View dateRightBlock;
    protected TextView time;
    protected ImageButton now;
    protected SeekBar timeSeekBar;

    @BindView(R.id.row)
    RecyclerView channelListView;

    /**
     * Day and time the guide is showing; the slider snaps its hour and minute to five-minute steps
     * while the day comes from the date strip.
     */
    protected Date activeDate;
    private ReloadReceiver reloadReceiver;

    /**
     * Index of the first visible channel row, saved on a day click and restored by dataLoaded so
     * the list does not jump to the top after reloading.
     */
    private int lastKnownPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Date startTime = new Date();
        super.onCreate(savedInstanceState);

        // Both reload actions are filtered here and told apart in ReloadReceiver; the receiver is
        // not exported, so only broadcasts from inside the app reach it.
        IntentFilter filter = new IntentFilter("VideoExoActivity.ACTION_RELOAD_CHANNELS");
        filter.addAction("VideoExoActivity.ACTION_RELOAD_ADAPTER");
        reloadReceiver = new ReloadReceiver();
        ContextCompat.registerReceiver(getActivity(), reloadReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        Date endTime = new Date();
        long timeDiffMs = endTime.getTime() - startTime.getTime();
        Timber.i("onCreate duration was %d ms", timeDiffMs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must run against the same activity the receiver was registered with in onCreate, and the
        // Realm is closed only after the superclass has finished its own teardown.
        getActivity().unregisterReceiver(reloadReceiver);
        mRealm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume called check");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Date startTime = new Date();
        Timber.d("onCreateView called");
        View view = inflater.inflate(R.layout.fragment_epg_v2, container, false);
        initUI(view);

        Date endTime = new Date();
        long timeDiffMs = endTime.getTime() - startTime.getTime();
        Timber.i("onCreateView duration was %d ms", timeDiffMs);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                // The listener is added only after the 300 ms delay, so initData waits for a
                // layout pass that comes after the footer and slider have been sized; setTime
                // needs the slider width to place its label.
                footer.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @SuppressWarnings("deprecation")
                            @Override
                            public void onGlobalLayout() {
                                try {
                                    // runs once the layout is ready
                                    Date startTime = new Date();
                                    initData();
                                    setTime();

                                    // Removing the listener makes the setup run once; if the
                                    // exception below is thrown before this line, the listener
                                    // stays and the setup runs again on the next layout.
                                    footer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                    Date endTime = new Date();
                                    long timeDiffMs = endTime.getTime() - startTime.getTime();
                                    Timber.i("onGlobalLayout duration was %d ms", timeDiffMs);
                                } catch (ConcurrentModificationException e) {
                                    e.printStackTrace();
                                }

                            }
                        });


            }
        };
        handler.postDelayed(r, 300);
    }

    /**
     * Moves the slider to activeDate's time and redraws the time label. Example: 14:37 gives
     * closest5min 35 and progress 14 * 12 + 7 = 175, i.e. 14:35.
     */
    protected void setTime() {
        Timber.i("setTime");
        Calendar cal = Calendar.getInstance();
        cal.setTime(activeDate);

        // Integer division already drops the remainder, so this rounds the minute down to a
        // multiple of five (37 becomes 35).
        int closest5min = 5 * (int) Math.floor(cal.get(Calendar.MINUTE) / 5);

        int timeOffsetFromStart = cal.get(Calendar.HOUR_OF_DAY) * 12 + closest5min / 5;
        // When the value changes, setProgress calls onProgressChanged synchronously, which
        // rewrites activeDate to the snapped 14:35.
        timeSeekBar.setProgress(timeOffsetFromStart);
        setProgressThumb();
        // Restores the unrounded time captured in cal before the listener snapped it, so only the
        // slider shows the five-minute step.
        activeDate = cal.getTime(); //and reset it back
    }



    @Override
    protected void openChannelCategory() {
        super.openChannelCategory();
        // Slides the date strip up 30 px while fading it out, then makes it INVISIBLE so it keeps
        // its space in the layout.
        dateWrapper.animate()
                .translationY(-30)
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        dateWrapper.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    protected void closeChannelCategory() {
        super.closeChannelCategory();
        dateWrapper.setTranslationY(-30);
        dateWrapper.setAlpha(0.1f);
        dateWrapper.setVisibility(View.VISIBLE);
        // A ViewPropertyAnimator keeps its listener for later animations, so this empty listener
        // replaces the one from openChannelCategory; without it the strip would be hidden again at
        // the end of the slide-in.
        dateWrapper.animate()
                .translationY(0)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
    }

    @Override
    protected void changeChannelCategory(int userScrolledLeft) {
        // Positive userScrolledLeft slides the rows 500 px to the right, anything else 500 px to
        // the left.
        int direction = -1;
        if (userScrolledLeft > 0)
            direction = 1;

        channelListView.animate().setDuration(200)
                    .translationX( direction*500)
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            // Data is swapped only after the slide-out ends, so the old category
                            // never shows with the new rows; the list is then moved back to x = 0
                            // and faded in at the same time of day.
                            RealmList<Channel> adapterData = filterEPGPerCategory();
                            mEpgListAdapterRealm.setListData(adapterData);
                            scrollToTime(activeDate);
                            channelListView.setTranslationX(0);
                            channelListView.animate().setDuration(200)
                                    .alpha(1.0f)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);

                                        }
                                    });
                        }
                    });
    }

    /**
     * Builds the day list, restores the active category, fills the date strip and loads the window
     * around the current moment.
     */
    protected void initData() {
        Timber.d("initData");
        Date startTime = new Date();
        activeDate = Calendar.getInstance().getTime();
        dateList.clear();
        // Covers getEpgDayFrom days before today through getEpgDayTill days after, inclusive; with
        // 7 and 3 that is offsets -7 to 3, i.e. 11 days.
        for (int i = -customerUtils.getEpgDayFrom(); i < customerUtils.getEpgDayTill()+1; i++) {
            dateList.add(DateHelper.getNowPlusDayString(i));
        }

        super.initActiveCategory();

        categoryListAdapter.notifyDataSetChanged();



        dataListAdapter = new DateListAdapter(getActivity(), dateList);

        int todaySelection = dataListAdapter.setActivePositionToday();
        Timber.d("today selection %d", todaySelection);
        // Puts a few earlier days in view before today: today at index 7 selects index 4, while an
        // index of 3 or less starts the strip at 0.
        if (todaySelection > SKIP_HOURS) {
                dateListGridView.setSelection(todaySelection - SKIP_HOURS);
            } else {
                dateListGridView.setSelection(0);
            }

        dateListGridView.setAdapter(dataListAdapter);

        // Registers a layout listener that sizes the strip and its side blocks once the new date
        // cells have been measured.
        hackFDateWidth();
        // Loads the window for the present moment, so the first screen always opens on today.
        loadDataForAnotherDate(new Date());

        Date endTime = new Date();
        long timeDiffMs = endTime.getTime() - startTime.getTime();
        Timber.i("initData duration was %d ms", timeDiffMs);
    }


    /**
     * Creates a new adapter for the current category and time window, then restores the scroll
     * position and fades out the spinner.
     */
    public void dataLoaded() {
        Timber.d("dataLoaded");
        RealmList<Channel> adapterData = filterEPGPerCategory();
        mEpgListAdapterRealm = new EPGListRecyclerViewAdapter(mRealm, getActivity(), adapterData, mStartDay, mNextDay);
        channelListView.setAdapter(mEpgListAdapterRealm);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        llm.setItemPrefetchEnabled(true);
        // Asks the layout manager to prepare up to 20 rows ahead of time, so scrolling through the
        // new adapter's channel rows is smoother.
        llm.setInitialPrefetchItemCount(20);
        channelListView.setLayoutManager(llm);

        // set decoration
        if (mDecoration != null) {
            channelListView.removeItemDecoration(mDecoration);
        }
        mDecoration = new VerticalSpaceItemDecoration(displayUtils.dpToPixels(10, mContext));
        channelListView.addItemDecoration(mDecoration);
        // Restores the row saved when a day was clicked; it stays 0 until the first day click.
        channelListView.scrollToPosition(lastKnownPosition);


        hideWaiting();
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                // Runs 10 ms later so the adapter's entry animation is switched off only after the
                // first rows have been drawn with it.
                mEpgListAdapterRealm.disableAnimation();
            }
        };
        handler.postDelayed(r, 10);
    }


    /**
     * Returns a new list of the channels to show and sets the toolbar title to match.
     */
    protected RealmList<Channel> filterEPGPerCategory() {
        Timber.d("filterEPGPerCategory");
        RealmList<Channel> filteredChannelList = new RealmList<>();
        // A null category and the category whose uuid is "all" both mean the whole guide: every
        // active channel under the generic title.
        if (activeCategory == null || activeCategory.getUuid().equals("all")) {
            Timber.tag("OUT_OF_BOUNDS").d("activeCategory \"all\"");
            //show whole EPG
            title.setText(getString(R.string.epg_title));
            RealmResults<Channel> activeChannels = channelUtils.getAllActiveChannels(mRealm);
            for (Channel ch:activeChannels) {
                Timber.d("ACTIVE CHANNEL: %s", ch.isActive());
                Timber.d("NAME CHANNEL: %s", ch.getName());
            }

            if (activeChannels != null) {
                Timber.d("ADD ALL ACTIVE CHANNELS");
                filteredChannelList.addAll(activeChannels);
            } else {
                Timber.w("No active channels, should never happen");
            }
        } else {
            //show only selected category
            title.setText(activeCategory.getName());
            // Any other category shows only its own channels, and its name becomes the title.
            RealmResults<Channel> channelListPerChannelCategory = channelCategoryUtils.getChannelListPerChannelCategory(mRealm, activeCategory);
            if (channelListPerChannelCategory != null) {
                Timber.tag("OUT_OF_BOUNDS").d("activeCategory in EPGFragment is %s and channel size is %d", activeCategory.getName(), channelListPerChannelCategory.size());
                filteredChannelList.addAll(channelListPerChannelCategory);
            } else {
                Timber.w("No channels for selected category, should never happen");
            }
        }

        return filteredChannelList;
    }

    /**
     * Does nothing before the first dataLoaded; otherwise it stores the target time on every
     * channel and redraws all rows so each horizontal list moves to it.
     */
    public void scrollToTime( Date time) {
        Timber.d("scrollToTime %s", time.toString());
        if (mEpgListAdapterRealm != null) {
            channelUtils.setScrollDateForEveryChannel(time);
            mEpgListAdapterRealm.resetAnimationHandler();
            mEpgListAdapterRealm.notifyDataSetChanged();
        }
    }

    protected void initUI(View view) {
        Timber.d("InitUI");
        initToolbar(view);

        Date startTime = new Date();
        now = (ImageButton) view.findViewById(R.id.now);
        time = (TextView) view.findViewById(R.id.time);
        footer = (RelativeLayout) view.findViewById(R.id.footer);
        timeSeekBar = (SeekBar) view.findViewById(R.id.timeSeekBar);
        // 288 positions are the 24 * 12 five-minute slots of a day, so progress 0 is 00:00 and 287
        // is 23:55.
        timeSeekBar.setMax(288 - 1);
        // mutate keeps the hidden thumb from affecting other views that share the same drawable;
        // the time label drawn by setProgressThumb acts as the visible thumb.
        timeSeekBar.getThumb().mutate().setAlpha(0);
        // Assigned here directly, so the field is set whether or not view binding has run.
        channelListView = (RecyclerView) view.findViewById(R.id.row);
        dateListGridView = (TwoWayGridView) view.findViewById(R.id.dates);

        dateWrapper = (RelativeLayout) view.findViewById(R.id.dates_wrapper);
        dateLeftBlock = view.findViewById(R.id.date_left_block);
        dateRightBlock = view.findViewById(R.id.date_right_block);

        waiting = (ProgressBar) view.findViewById(R.id.waiting);
        waiting.setClickable(false);
        dateListGridView.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                Timber.d("dateListGridView onItemClick");

                // save last position visible
                LinearLayoutManager layoutManager = ((LinearLayoutManager) channelListView.getLayoutManager());
                // Relies on the LinearLayoutManager that dataLoaded installs, so the saved row
                // survives the reload below.
                lastKnownPosition = layoutManager.findFirstVisibleItemPosition();
                Date date = (Date)dateListGridView.getItemAtPosition(position);
                Calendar activeCalendar = Calendar.getInstance();
                activeCalendar.setTime(activeDate);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Keeps the chosen day but carries over the hour and minute being viewed: clicking
                // a day while at 14:35 opens that day at 14:35.
                cal.set(Calendar.HOUR_OF_DAY, activeCalendar.get(Calendar.HOUR_OF_DAY));
                cal.set(Calendar.MINUTE, activeCalendar.get(Calendar.MINUTE));
                activeDate = cal.getTime(); //and reset it back
                dataListAdapter.setActivePosition(position);
                dataListAdapter.notifyDataSetChanged();
                // The spinner fades in and the rows roll out while the new window loads;
                // dataLoaded fades the spinner out again.
                showWaiting();
                animBlindOff();
                loadDataForAnotherDate(activeDate);
            }
        });

        now.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
        now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled while it recomputes the time and re-enabled at the end of
                // the handler.
                now.setEnabled(false);
                Timber.d("now onItemClick");

                if (activeDate == null) {
                    activeDate = Calendar.getInstance().getTime();
                }
                Calendar activeCalendar = Calendar.getInstance();
                Calendar cal = Calendar.getInstance();
                cal.setTime(activeDate);
                // Only hour and minute come from the current clock; the day stays that of
                // activeDate, so on another day this jumps to the present time of that day.
                cal.set(Calendar.HOUR_OF_DAY, activeCalendar.get(Calendar.HOUR_OF_DAY));
                cal.set(Calendar.MINUTE, activeCalendar.get(Calendar.MINUTE));
                activeDate = cal.getTime(); //and reset it back

                setTime();
                scrollToTime(activeDate);
                now.setEnabled(true);
            }
        });

        timeSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                        if (activeDate == null) {
                            activeDate = Calendar.getInstance().getTime();
                        }
                        // Turns progress back into a time: 175 gives hour 14 and minute (175 % 12)
                        // * 5 = 35.
                        int hoursProgress = progress / 12;
                        int minutesProgress = (progress % 12) * 5;

                        // A drag shows the large label and a programmatic change the small one.
                        if (fromUser) {
                            setProgressThumbActive();
                        } else {
                            setProgressThumb();
                        }

                        Calendar cal = Calendar.getInstance();
                        cal.setTime(activeDate);
                        // Only the hour and minute change, so the selected day is kept.
                        cal.set(Calendar.HOUR_OF_DAY, hoursProgress);
                        cal.set(Calendar.MINUTE, minutesProgress);
                        activeDate = cal.getTime(); //and reset it back

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        Timber.d("onStartTrackingTouch");


                        setProgressThumbActive();
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        Timber.d("onStopTrackingTouch");
                        setProgressThumb();
                        // Rows are scrolled only when the finger is lifted, not on every progress
                        // step while dragging.
                        scrollToTime(activeDate);

                    }
                }
        );

        Date endTime = new Date();
        long timeDiffMs = endTime.getTime() - startTime.getTime();
        Timber.d("initUI duration was %d ms", timeDiffMs);
    }

    /**
     * Computes the loaded window around date and rebuilds the rows; with date at 14:37, the window
     * runs from 20:00 of the previous day to 06:00 of the next day, 34 hours.
     */
    protected void loadDataForAnotherDate(Date date) {

        if (date != null) {
            Timber.d("loadDataForAnotherDate for date %s", date.toString());
        } else {
            Timber.d("loadDataForAnotherDate date is null");
        }

        // Start from midnight of the day asked
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Going back 4 hours past midnight includes programs that began the evening before and
        // still run into the chosen day.
        cal.add(Calendar.HOUR_OF_DAY, -4); // go back for some hours to fill the gap
        mStartDay = cal.getTime();

        // End at 6 AM of the following day
        cal = new GregorianCalendar();
        cal.setTime(date);
        // This calendar starts again from date, not from midnight, and is moved to 06:00 and then
        // forward one day.
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.HOUR_OF_DAY, 6);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        mNextDay = cal.getTime();

        dataLoaded();

        // then we fix the view
        scrollToTime(date);
    }



    /**
     * Sleeps timeDuration milliseconds on a new thread, then calls fixEpgPosition with the given
     * list.
     */
    private void waitAndFix(final int timeDuration, final RecyclerView recyclerView) {
        Timber.d("waitAndFix");
        Thread background = new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(timeDuration);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                fixEpgPosition(recyclerView);
            }
        });

        background.start();
    }

    /**
     * Snaps a horizontal list to a cell edge. If the first child is not flush at x = 0 and a
     * second child exists, it scrolls by the second child's left edge over 500 ms: with the first
     * at -40 and the second at 160, it scrolls 160 px so the second lands at 0.
     */
    private void fixEpgPosition(final RecyclerView view){
        Timber.d("fixEpgPosition");
        if (view != null && view.getChildAt(0) != null) {
            if (view.getChildAt(0).getLeft() != 0)
                if (view.getChildAt(0) != null && view.getChildAt(1) != null ) {
                    int zero = view.getChildAt(0).getLeft();
                    int first = view.getChildAt(1).getLeft();
                    Timber.d("zero: %d", zero);
                    Timber.d("first: %d", first);
                    view.smoothScrollBy(first, 500);
                }
        }
    }


    /**
     * Plays roll_out on the horizontal list of each attached row; the index runs up to the adapter
     * count, but getChildAt only returns attached views, so indexes without a view are skipped.
     */
    protected void animBlindOff() {
        Timber.d("animBlindOff");
        if (mEpgListAdapterRealm != null && mEpgListAdapterRealm.getItemCount() > 0) {
            for (int i = 0; i <= mEpgListAdapterRealm.getItemCount(); i++) {
                final View child = channelListView.getChildAt(i);
                if (child == null) {
                    continue;
                }
                final RecyclerView horizontalList = (RecyclerView) child.findViewById(R.id.recyclerview_horizontal);
                Animation animation = AnimationUtils.loadAnimation(MainApplication.getContext(), R.anim.roll_out);
                animation.setAnimationListener(
                        new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Leaves each list at alpha 0 after the animation, so old programs
                                // stay hidden until the rows are redrawn.
                                horizontalList.setAlpha(0);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                horizontalList.setAnimation(animation);
                animation.start();
            }
        } else {
            Timber.e("animBlindOff null adapter");
        }
    }


    /**
     * Same walk over the attached rows as animBlindOff but with roll_in; it does not change any
     * list's alpha.
     */
    private void animBlindOn() {
        Timber.d("animBlindOn");
        if (mEpgListAdapterRealm != null && mEpgListAdapterRealm.getItemCount() > 0) {
            for (int i = 0; i <= mEpgListAdapterRealm.getItemCount(); i++) {
                View child = channelListView.getChildAt(i);
                if (child == null)
                    continue;
                final RecyclerView horizontalList = (RecyclerView) child.findViewById(R.id.recyclerview_horizontal);
                Animation animation = AnimationUtils.loadAnimation(MainApplication.getContext(), R.anim.roll_in);
                animation.setAnimationListener(
                        new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                horizontalList.setAnimation(animation);
                animation.start();
            }
        } else {
            Timber.d("animBlindOn null adapter");
        }
    }

    private void animBlindOffOn() {
        Timber.d("animBlindOffOn");
        Handler handler = new Handler();
        // Posting defers the roll-in to a later pass of the main thread, while the spinner starts
        // fading right away.
        handler.post(new Runnable() {
            @Override
            public void run() {
                animBlindOn();
            }
        });

        hideWaiting();
    }

    protected void hideWaiting() {
        Timber.d("hideWaiting");

        // Starts from a fully visible spinner and fades it out over 600 ms, then sets it to GONE;
        // this listener replaces any one left by showWaiting.
        waiting.setAlpha(1.0f);
        waiting.setVisibility(View.VISIBLE);
        waiting.animate()
                .alpha(0.f)
                .setDuration(600)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        waiting.setAlpha(0.f);
                        waiting.setVisibility(View.GONE);
                    }
                });

    }

    protected void showWaiting() {
        Timber.d("showWaiting");

        // Fades in from 0 over 800 ms; its listener replaces hideWaiting's, so a later fade-in
        // never ends by hiding the spinner.
        waiting.setVisibility(View.VISIBLE);
        waiting.setAlpha(0.f);
        waiting.animate()
                .setDuration(800)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        waiting.setAlpha(1.0f);
                    }
                });
    }

    /**
     * Draws the resting time label as a 70 x 40 dp box over the slider. The left margin scales the
     * free width by progress / max, so progress 0 aligns it with the slider's left edge and 287
     * with its right edge.
     */
    protected void setProgressThumb() {
        Timber.d("setProgressThumb");
        int progress = timeSeekBar.getProgress();
        int hoursProgress = progress / 12;
        int minutesProgress = (progress % 12) * 5;

        int thumbWidth = displayUtils.dpToPixels(70, mContext);
        int thumbHeight = displayUtils.dpToPixels(40, mContext);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(thumbWidth, thumbHeight);
        lp.gravity = Gravity.BOTTOM;
        float ratio = ((float) progress / timeSeekBar.getMax());
        int marginLeft = (int) ((float) ((timeSeekBar.getWidth() - (thumbWidth)) * ratio));

        lp.setMargins(marginLeft + timeSeekBar.getLeft(), 0, 0,displayUtils.dpToPixels(6, mContext));

        time.setBackground(changeProgressBarProgress(getContext()));
        time.setLayoutParams(lp);
        // Minutes are zero-padded and hours are not, so 9:05 and 14:35.
        String timeValue = String.valueOf(hoursProgress) + ":" + String.format("%02d", minutesProgress);
        time.setPadding(0, 0, 0, 0);
        time.setGravity(Gravity.CENTER);
        time.setText(timeValue);
        time.setVisibility(View.VISIBLE);
        time.setTextSize(16);
    }

    /**
     * Draws the larger 90 x 100 dp label used while dragging, tinted with the customer color.
     */
    protected void setProgressThumbActive() {
        Timber.d("setProgressThumbActive");
        int progress = timeSeekBar.getProgress();
        int hoursProgress = progress / 12;
        int minutesProgress = (progress % 12) * 5;

        int thumbWidth = displayUtils.dpToPixels(90, mContext);
        int thumbHeight = displayUtils.dpToPixels(100, mContext);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(thumbWidth, thumbHeight);
        lp.gravity = Gravity.BOTTOM;
        float ratio = ((float) progress / timeSeekBar.getMax());
        // The track is widened by 20 dp and shifted 10 dp left below, so the bigger label can
        // reach 10 dp past each end of the slider.
        int marginLeft = (int) ((float) ((timeSeekBar.getWidth() + displayUtils.dpToPixels(20, mContext) - (thumbWidth)) * ratio));

        lp.setMargins(marginLeft + timeSeekBar.getLeft() - displayUtils.dpToPixels(10, mContext), 0, 0, displayUtils.dpToPixels(6, mContext));
        time.setLayoutParams(lp);
        String timeValue = String.valueOf(hoursProgress) + ":" + String.format("%02d", minutesProgress);
        time.setPadding(0, displayUtils.dpToPixels(20, mContext), 0, 0);
        time.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        time.setText(timeValue);
        time.setVisibility(View.VISIBLE);
        time.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.epg_slider_white));
        time.getBackground().setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()), PorterDuff.Mode.MULTIPLY);
        time.setTextSize(18);
    }

    /**
     * Builds the resting label background: three equal gradient stops give a solid customer color,
     * with 3 px corners and a 2 px black border, wrapped in a one-layer LayerDrawable.
     */
    private LayerDrawable changeProgressBarProgress(Context context) {
        Timber.d("changeProgressBarProgress");
        int activeColor = ColorHelper.getCustomerColor(context);

        int colors[] = {activeColor,activeColor,activeColor};
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,colors);
        gd.setCornerRadius(3);
        gd.setStroke(2, ContextCompat.getColor(getContext(), R.color.black));

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gd});
        return layerDrawable;
    }


    /**
     * After layout, sets the date strip to the width of its cells and sizes the left and right
     * blocks to fill the rest of the screen width equally.
     */
    protected void hackFDateWidth() {
        Timber.d("hackFDateWidth");
        dateWrapper.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        Timber.d("dateWrapper onGlobalLayout");
                        LinearLayout storeFrontViewFirst = null;
                        LinearLayout storeFrontViewLast = null;
                        try {

                            storeFrontViewFirst = (LinearLayout)dateListGridView.getChildAt(0);
                            // Child views exist only for laid-out cells, so if the last cell has
                            // no view both ends stay unmeasured and nothing is resized.
                            storeFrontViewLast = (LinearLayout)dateListGridView.getChildAt(dateListGridView.getCount() - 1);
                        } catch (NullPointerException e) {
                            // date views are not laid out yet
                        }
                        if (storeFrontViewLast != null) {
                            DisplayMetrics displaymetrics = new DisplayMetrics();
                            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                            int[] firstPosition = new int[2];
                            int[] lastPosition = new int[2];

                            storeFrontViewFirst.getLocationOnScreen(firstPosition);
                            storeFrontViewLast.getLocationOnScreen(lastPosition);

                            // Runs from the first cell's screen x to the last cell's screen x plus
                            // the last cell's width.
                            int dateGridWidth = lastPosition[0] - firstPosition[0] + storeFrontViewLast.getMeasuredWidthAndState();

                            // Example: a 1080 px wide screen with a 700 px strip gives (1080 -
                            // 700) / 2 - 1 = 189 px per side; a strip wider than the screen gives
                            // 0.
                            int leftRightWidth = Math.round((displaymetrics.widthPixels - dateGridWidth) / 2) - 1;
                            if (leftRightWidth < 0) {
                                leftRightWidth = 0;
                            }
                            int height = storeFrontViewLast.getMeasuredHeightAndState();

                            RelativeLayout.LayoutParams dateViewLayoutParams = (RelativeLayout.LayoutParams) dateListGridView.getLayoutParams();
                            // Only the width field of the existing layout params is changed; no
                            // new params object is set on the strip.
                            dateViewLayoutParams.width = dateGridWidth;

                            RelativeLayout.LayoutParams leftBlock = new RelativeLayout.LayoutParams(leftRightWidth, height);
                            leftBlock.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            dateLeftBlock.setLayoutParams(leftBlock);

                            RelativeLayout.LayoutParams rightBlock = new RelativeLayout.LayoutParams(leftRightWidth, height);
                            rightBlock.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            dateRightBlock.setLayoutParams(rightBlock);

                        }
                        // Removed whether or not the sizing ran, so this runs on one layout pass
                        // only.
                        dateListGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Timber.d("dateWrapper onGlobalLayout finished");
                    }
                });
    }

    /**
     * Inner class so it can reach the fragment's state; registered in onCreate and unregistered in
     * onDestroy.
     */
    class ReloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Channel reloads rebuild the whole time window for the day being viewed, or for now
            // if no day is set yet.
            if ("VideoExoActivity.ACTION_RELOAD_CHANNELS".equals(intent.getAction())) {
                Timber.i("ACTION_RELOAD_CHANNELS broadcast received");

                if (activeDate != null) {
                    Timber.i("Active date not null: %s", activeDate.toString());
                    loadDataForAnotherDate(activeDate);
                } else {
                    Timber.i("Active date null -> ask for now");
                    loadDataForAnotherDate(new Date());
                }

            }
            // Adapter reloads only redraw the current rows, without rebuilding the window; each
            // action is checked on its own.
            if ("VideoExoActivity.ACTION_RELOAD_ADAPTER".equals(intent.getAction())) {
                Timber.i("ACTION_RELOAD_ADAPTER broadcast received");

                if (mEpgListAdapterRealm != null) {
                    mEpgListAdapterRealm.notifyDataSetChanged();
                }
            }
        }
    }
}
