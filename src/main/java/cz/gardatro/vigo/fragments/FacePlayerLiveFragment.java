/*
 * Drives the live-TV overlay of the player: a horizontal channel strip, a pager of programme cards
 * for the active channel, and a seek bar that spans the active programme from its start time to
 * its end time. onCreate opens a Realm instance that every query here shares and registers
 * ReloadReceiver. onCreateView wires the buttons and calls initDescription and initChannelList.
 * updatePosition reschedules itself each second through the inherited handler and moves the bar
 * using the stream start date plus the player's advance, switching to the next programme once that
 * passes the end. Channel clicks and broadcasts end in refreshMiniEpg, which rebuilds the pager,
 * the seek bar and the live-only mode.
 */
package cz.gardatro.vigo.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.ProgramUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.FaceChannelListAdapter;
import cz.gardatro.vigo.adapters.FacePlayerProgramAdapter;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.interfaces.IPlayCallback;
import cz.gardatro.vigo.observable.FaceChannelResult;
import cz.gardatro.vigo.services.ChannelService;
import cz.gardatro.vigo.services.ProgramService;

import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Extends FacePlayerFragment, whose views, handler, flags and mVideoCommunication are used
 * throughout; this class adds the live-channel behaviour on top of them.
 */
public class FacePlayerLiveFragment extends FacePlayerFragment {
    /**
     * Pager adapter for the programme cards. initDescription replaces it on every call and
     * registers it as the pager's page-change listener, so it is null until the first
     * initDescription.
     */
    public FacePlayerProgramAdapter adapter;

    /**
     * True when the active channel has zero hours of autorecording; while it is set, hideSetting,
     * hideButtonControl and showButtonControl keep the control buttons hidden.
     */
    private boolean isLiveMode = false;

    protected ProgramService programService;
    protected ChannelService channelService;
    /**
     * Programmes of the active channel, reloaded from Realm in initDescription; their order
     * defines the pager pages and the index getFirstPage returns.
     */
    public List<Program> programList = new RealmList<>();
    /**
     * Rebuilt by reloadChannelList; initChannelList subscribes to the click stream of each new
     * instance.
     */
    protected FaceChannelListAdapter faceChannelListAdapter;
    private ReloadReceiver reloadReceiver;
    /**
     * Programme the seek bar is measured against. It is refreshed from mVideoCommunication in
     * initDescription, and in updatePosition when the Realm object is no longer valid.
     */
    protected Program activeProgram;
    /**
     * Realm instance owned by this fragment, opened in onCreate and closed in onDestroy; the
     * channel list, the programme list and the next-programme lookup all read through it.
     */
    private Realm mRealm;
    /**
     * Index of the playing channel in the strip. It holds -1 when indexOf does not find the active
     * channel, and it changes only after playback of a clicked channel has started.
     */
    protected int channelListActivePosition;
    private int ticks;
    /**
     * Substrings of channel names for which seeking by touch is blocked; filled in onCreate.
     */
    protected ArrayList<String> skipBlockList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.v("onCreate called");
        mRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        this.programService = ProgramService.getInstance(getContext());
        this.channelService = ChannelService.getInstance(getContext());
        // mVideoCommunication must already be set at this point, before super.onCreate runs, or
        // this line throws.
        this.activeProgram = this.mVideoCommunication.getActiveProgram();
        IntentFilter filter = new IntentFilter();
        filter.addAction("VideoExoActivity.ACTION_RELOAD_CHANNELS");
        filter.addAction("VideoExoActivity.ACTION_RELOAD_MINI_EPG");
        reloadReceiver = new ReloadReceiver();
        // Registered against the activity as not exported, so it hears only broadcasts from inside
        // the app that carry the two actions above.
        ContextCompat.registerReceiver(getActivity(), reloadReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Cleared first so that a repeated onCreate does not add the entry twice.
        skipBlockList.clear();
        skipBlockList.add("Prima");
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (offlineReceiver != null)
                getActivity().unregisterReceiver(reloadReceiver);
        } catch (IllegalArgumentException ignored) {
            Timber.e(ignored, "Destroying reload receiver, which was already destroyed?");
        }
        // Closed after super.onDestroy; Realm objects read through this instance are invalid from
        // then on.
        mRealm.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        clone.setVisibility(View.VISIBLE);
        // The channel strip and the two side blocks share the sub-category height so they line up.
        categoryListGridView.getLayoutParams().height = (int) getResources().getDimension(R.dimen.action_bar_sub_category_height);

        hackFWidth();

        leftBlock.getLayoutParams().height = (int) getResources().getDimension(R.dimen.action_bar_sub_category_height);
        rightBlock.getLayoutParams().height = (int) getResources().getDimension(R.dimen.action_bar_sub_category_height);

        // Replay jumps to the start of the active programme: playback is sent there, the bar is
        // reset to 0 and the label shows the start time. With no active programme the
        // NullPointerException is swallowed, and the button is made invisible below in that case
        // anyway.
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    mVideoCommunication.setPlayToTime(activeProgram.getTimeFrom());
                    timeSeekBar.setProgress(0);
                    timeSeekBar.setSecondaryProgress(0);
                    epgTextView.setText(DateHelper.getFormatTime(activeProgram.getTimeFrom()));
                    initPauseButtonDelayed(mVideoCommunication.getPlayer());
                } catch (NullPointerException ignore) {
                }
            }
        });

        // Returns the active channel to live playback. Once it is playing, and only if the
        // fragment is still added, the pager and seek bar are rebuilt for whatever programme is
        // active by then.
        liveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVideoCommunication.playLive(mVideoCommunication.getActiveChannel(), new IPlayCallback() {
                    @Override
                    public void playing(Activity activity) {
                        if (isAdded()) {
                            initDescription();
                            initTimeSeekBar();
                        }
                    }
                });

            }
        });

        initDescription();
        initChannelList();

        if (null == activeProgram)
            replayButton.setVisibility(View.INVISIBLE);
        else
            replayButton.setVisibility(View.VISIBLE);

        // Live-only mode depends on the channel's autorecording length, so it is set here and
        // again in refreshMiniEpg.
        if (mVideoCommunication.getActiveChannel() != null) {
            autorecordingZero(mVideoCommunication.getActiveChannel().getAutorecordingLengthHours());
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void openChannelCategory() {
        super.openChannelCategory();
        fixPosition();
    }

    /**
     * Builds the channel adapter, then subscribes to its clicks. A click on the current position
     * is ignored. Any other position pauses seek bar updates and starts live playback of that
     * channel; once it plays, the new position is stored and refreshMiniEpg runs, which turns
     * updates back on. Because reloadChannelList creates a new adapter, each call subscribes to a
     * fresh click stream.
     */
    private void initChannelList() {
        reloadChannelList();

        faceChannelListAdapter.getPositionClicks().subscribe(new Consumer<FaceChannelResult>() {
            @Override
            public void accept(final FaceChannelResult faceChannelResult) throws Exception {
                Timber.d("Action received");
                // resetClose runs for every tap, including a tap on the channel that is already
                // active.
                resetClose();

                Timber.d("old: %d, new %d", channelListActivePosition, faceChannelResult.getPosition());

                if (channelListActivePosition != faceChannelResult.getPosition()) {
                    isActiveUpdatePosition = false;
                    mVideoCommunication.playLive(faceChannelResult.getChannel(), new IPlayCallback() {
                        @Override
                        public void playing(Activity activity) {
                            channelListActivePosition = faceChannelResult.getPosition();
                            refreshMiniEpg();
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads all active channels, marks the active one by its index (the third channel in the list
     * gives 2) and attaches a new adapter to the grid. A NullPointerException here is only logged.
     */
    protected void reloadChannelList() {
        try {
            RealmResults<Channel> ch = channelUtils.getAllActiveChannels(mRealm);

            faceChannelListAdapter = new FaceChannelListAdapter(getActivity(), ch, false, mRealm);

            channelListActivePosition = ch.indexOf(mVideoCommunication.getActiveChannel());
            faceChannelListAdapter.setActivePosition(channelListActivePosition);
            categoryListGridView.setAdapter(faceChannelListAdapter);

        } catch (NullPointerException e) {
            Timber.e(e, "NullPointerException");
        }
    }


    /*****************************************************************************************************************************
     * TIME SEEK BAR
     */
    int lastProgress;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pager visibility is saved so that onViewStateRestored can reapply it after the fragment
        // is recreated.
        if (pager != null)
            outState.putInt("pagerVisibility", pager.getVisibility());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Timber.v("onViewStateRestored");
        if (null == savedInstanceState) {
            Timber.d("savedInstanceState null, return");
            return;
        }

        // The pager's current visibility serves as the default when the key was never stored.
        if (pager != null)
            pager.setVisibility(savedInstanceState.getInt("pagerVisibility", pager.getVisibility()));
    }

    /**
     * Zero autorecording hours means the channel can only be watched live: the control buttons are
     * hidden, the bar is disabled and isLiveMode is set. Any other value shows the buttons and
     * lets the method below decide whether touches may move the bar.
     */
    private void autorecordingZero(int nTime){
        if(0 == nTime) {
            controlButtons.setVisibility(View.INVISIBLE);
            timeSeekBar.setEnabled(false);
            isLiveMode = true;
        }else{
            controlButtons.setVisibility(View.VISIBLE);
            setSeekBarAccordingToPrima();
            isLiveMode = false;
        }
    }

    /**
     * For a blocked channel, the touch listener consumes every event, and the toast appears once
     * per press because it is tied to ACTION_DOWN. Otherwise the bar is re-enabled, which undoes
     * an earlier disable from live-only mode.
     */
    private void setSeekBarAccordingToPrima() {
        if(shouldBeBlocked()){
            timeSeekBar.setOnTouchListener((view, motionEvent) -> {
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Toast.makeText(mContext, R.string.prima_blocked_seekbar_info, Toast.LENGTH_SHORT).show();
                }
                return true;            //consuming the touch keeps the seek bar from moving
            });
        }else{
            timeSeekBar.setEnabled(true);
            timeSeekBar.setOnTouchListener((view, motionEvent) -> {
                return false;           //when we dont block something, we wont override it by returning false
            });
        }
    }

    /**
     * Case-sensitive substring match of the active channel's name against each skipBlockList
     * entry; the first hit returns true. The caller must ensure there is an active channel, as the
     * callers of autorecordingZero do.
     */
    private boolean shouldBeBlocked() {
        String currentChannelName = mVideoCommunication.getActiveChannel().getName();
        for(String blockedChannel : skipBlockList){
            if(currentChannelName.contains(blockedChannel)){
                return true;
            }
        }
        return false;
    }

    @Override
    protected void setTitle() {
        try {
            // Empty text covers three cases: no communication object, no active channel, or an
            // empty channel name.
            if (null == mVideoCommunication || null == mVideoCommunication.getActiveChannel() || TextUtils.isEmpty(mVideoCommunication.getActiveChannel().getName()))
                title.setText("");
            else
                title.setText(mVideoCommunication.getActiveChannel().getName());
        } catch (NullPointerException e) {
            Timber.e(e.getMessage());
        }
    }


    /**
     * In live-only mode this override removes the control buttons from layout (GONE), while the
     * other hide and show overrides use INVISIBLE and keep their space; showSetting shows them in
     * either mode.
     */
    @Override
    protected void hideSetting() {
        super.hideSetting();
        if(isLiveMode){
            controlButtons.setVisibility(View.GONE);
        }else{
            controlButtons.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void showSetting() {
        super.showSetting();
        controlButtons.setVisibility(View.VISIBLE);
    }


    @Override
    protected void hideButtonControl() {
        super.hideButtonControl();
        if(isLiveMode){
            controlButtons.setVisibility(View.INVISIBLE);
        }else{
            controlButtons.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void showButtonControl() {
        super.showButtonControl();
        // The live button is shown whenever the controls are shown, in both modes.
        liveButton.setVisibility(View.VISIBLE);
        if(isLiveMode){
            controlButtons.setVisibility(View.INVISIBLE);
        }else{
            controlButtons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs once per second through updatePositionRunnable. Position within the programme is the
     * stream start date minus the programme start, plus how far the player has moved since its
     * start position. Example: programme from 20:00, stream started at 20:10 (600000 ms), player
     * advanced 30000 ms, so progress is 630000 and dateInProgress is 20:10:30.
     */
    @Override
    protected void updatePosition() {
        Timber.d("updatePosition");

        // Removing pending callbacks first keeps only one runnable queued, even when
        // updatePosition is also called from elsewhere.
        handler.removeCallbacks(updatePositionRunnable);

        if (mVideoCommunication.getPlayer() != null && isActiveUpdatePosition && activeProgram != null && mVideoCommunication.getStartDate() != null) {
            // A deleted or closed Realm object is no longer valid, so the active programme is
            // fetched again. If none exists, the method returns before reposting, which stops the
            // once-a-second loop.
            if (!activeProgram.isValid()) {
                this.activeProgram = mVideoCommunication.getActiveProgram();
                if(activeProgram == null){
                    Timber.e("Missing active program");
                    return;
                }
            }

            Timber.i("Active program: %s at time %s", activeProgram.getName(), activeProgram.getTimeFrom().toString());
            Timber.i("Start date is at time %s", mVideoCommunication.getStartDate().getTime());

            long diffLong = (mVideoCommunication.getStartDate().getTime() - activeProgram.getTimeFrom().getTime());
            Timber.w("diff progress: %d", diffLong);
            long durationToAdd = 0;
            // Secondary progress marks how far the broadcast has got: now minus the programme
            // start while the programme runs, and 0 once its end time has passed.
            if (activeProgram.getTimeTill().getTime() < Calendar.getInstance().getTimeInMillis()) {
                // program nadobudol konca
            } else {
                durationToAdd = Calendar.getInstance().getTimeInMillis() - activeProgram.getTimeFrom().getTime();
            }
            try {
                Long startCurrentPosition = mVideoCommunication.getStartCurrentPosition();
                // The offset cannot be computed without a positive start position, so the position
                // is reloaded and the next tick tries again.
                if (null != startCurrentPosition && startCurrentPosition > 0) {

                    long diffPosition = mVideoCommunication.getPlayer().getCurrentPosition() - startCurrentPosition;
                    Timber.w(" current position %d ", mVideoCommunication.getPlayer().getCurrentPosition() );
                    Timber.w("-start position   %d ", mVideoCommunication.getStartCurrentPosition());
                    Timber.w(" diff:            %d ", diffPosition);

                    diffLong += diffPosition;
                    Date dateInProgress = DateHelper.getDateAddTime(activeProgram.getTimeFrom(), diffLong);

                    // Passing the end time advances to the next programme found in Realm;
                    // initDescription then picks up the new active programme and initTimeSeekBar
                    // rescales the bar.
                    if (dateInProgress.after(activeProgram.getTimeTill())) {
                        Timber.i("Playing next program");
                        Program nextProgram = ProgramUtils.getInstance().getNextProgram(mRealm, activeProgram);
                        if(nextProgram != null) {
                            mVideoCommunication.setActiveProgram(nextProgram);
                            initDescription();
                            initTimeSeekBar();
                        }
                    }

                    timeSeekBar.setProgress((int) diffLong);

                    timeSeekBar.setSecondaryProgress((int) durationToAdd);

                    epgTextView.setText(DateHelper.getFormatTime(dateInProgress));

                    Timber.d("dateInProgress");
                } else {
                    Timber.w("reloading start position");
                    mVideoCommunication.reloadStartCurrentPosition();
                }
            } catch (NullPointerException e) {
                Timber.e(e, "player position exception");
            }
        }

        // Reposted also when the conditions above fail, so the loop keeps polling until they hold.
        handler.postDelayed(this.updatePositionRunnable, 1000);
    }


    /**
     * Hides the bar and its labels when there is no valid active programme or no stream start
     * date. Otherwise it labels the programme's start and end, sets the bar's max to the programme
     * length in milliseconds (a 20:00–21:00 programme gives 3600000) and shows the stream start as
     * the current time. The change listener is installed in both cases.
     */
    @Override
    protected void initTimeSeekBar() {
        Timber.d("overridden initTimeSeekBar");

        if (this.activeProgram == null || !this.activeProgram.isValid() || mVideoCommunication == null || mVideoCommunication.getStartDate() == null) {
            timeSeekBar.setVisibility(View.INVISIBLE);
            timeSeekBarFakeLeft.setVisibility(View.INVISIBLE);
            timeSeekBarFakeRight.setVisibility(View.INVISIBLE);
            timeFrom.setVisibility(View.INVISIBLE);
            timeTill.setVisibility(View.INVISIBLE);
        } else {
            timeFrom.setText(DateHelper.getFormatTime(this.activeProgram.getTimeFrom()));
            timeTill.setText(DateHelper.getFormatTime(this.activeProgram.getTimeTill()));
            timeSeekBar.setMax((int) (this.activeProgram.getTimeTill().getTime() - this.activeProgram.getTimeFrom().getTime()));

            Timber.tag("LastPlay").d("max %d", (int) (this.activeProgram.getTimeTill().getTime() - this.activeProgram.getTimeFrom().getTime()));

            long diffPosition = mVideoCommunication.getStartDate().getTime() - this.activeProgram.getTimeFrom().getTime();
            if (mVideoCommunication.getPlayer() != null) {
                // Initial progress is the player's raw current position; updatePosition replaces
                // it on its next tick.
                timeSeekBar.setProgress((int) mVideoCommunication.getPlayer().getCurrentPosition());
                Timber.tag("LastPlay").d("getCurrentPosition(int): %d", (int) mVideoCommunication.getPlayer().getCurrentPosition());
                Timber.tag("LastPlay").d("getCurrentPosition: %d", mVideoCommunication.getPlayer().getCurrentPosition());
            }
            seekBarTimefrom = this.activeProgram.getTimeFrom();
            // The programme start plus (start date minus programme start) yields the start date
            // itself.
            seekBarTime = DateHelper.getDateAddTime(this.activeProgram.getTimeFrom(), diffPosition);
            epgTextView.setText(DateHelper.getFormatTime(seekBarTime));

            timeSeekBar.setVisibility(View.VISIBLE);
            timeSeekBarFakeLeft.setVisibility(View.VISIBLE);
            timeSeekBarFakeRight.setVisibility(View.VISIBLE);
            timeFrom.setVisibility(View.VISIBLE);
            timeTill.setVisibility(View.VISIBLE);
        }

        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The position is turned into a date: programme start plus progress plus the
                // server time difference. If DateHelper.getTimerDiffLong reports it as negative,
                // the bar snaps back to lastProgress; otherwise that progress is remembered and
                // shown in timeToSet.
                try {
                    if (!activeProgram.isValid()) {
                        Timber.e("activeProgram is no longer valid");
                        return;
                    }
                    Date newDate = DateHelper.getDateAddTime(activeProgram.getTimeFrom(), timeSeekBar.getProgress());
                    newDate.setTime(newDate.getTime() + mVideoCommunication.getServerTimeDiff());
                    if (DateHelper.getTimerDiffLong(newDate) < 0) {
                        // Setting the progress here fires onProgressChanged again, this time with
                        // lastProgress.
                        timeSeekBar.setProgress(lastProgress);
                    } else {
                        lastProgress = progress;
                        timeToSet.setText(DateHelper.getFormatTime(newDate));
                        setProgressThumb();
                    }
                } catch (NullPointerException e) {
                    Timber.e(e, "Null pointer on progress change");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Automatic updates are paused so that updatePosition does not move the bar while
                // the user drags it.
                isActiveUpdatePosition = false;
                Timber.i("LiveFragment onStartTrackingTouch");
                hideButtonControl();
                hideSetting();
                timeToSet.setVisibility(View.VISIBLE);
                setProgressThumb();
                stopClose();

                if (fullMode)
                    triggerFullMode();

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Updates resume, and updatePosition recomputes the bar from the new playback
                // position.
                isActiveUpdatePosition = true;

                Timber.d("Progress bar: stop tracking");

                showButtonControl();

                timeToSet.setVisibility(View.GONE);

                try {
                    // Seeks to the programme start plus progress; for example, 900000 on a 20:00
                    // programme plays from 20:15.
                    Date dateSetPlayTo = DateHelper.getDateAddTime(activeProgram.getTimeFrom(), timeSeekBar.getProgress());
                    mVideoCommunication.setPlayToTime(dateSetPlayTo);
                } catch (NullPointerException ignore) {
                }
                setProgressThumb();

                resetClose();
            }
        });
    }


    @Override
    protected void setProgressThumb() {
        super.setProgressThumb();

        // The label shows the time under the thumb, the programme start plus progress; without an
        // active programme it is emptied and hidden.
        String allText = "";

        if (activeProgram != null)
            allText = DateHelper.getFormatTime(DateHelper.getDateAddTime(activeProgram.getTimeFrom(), timeSeekBar.getProgress()));
        if (activeProgram == null)
            epgTextView.setVisibility(View.INVISIBLE);
        else
            epgTextView.setVisibility(View.VISIBLE);
        epgTextView.setText(allText);
    }


    /*****************************************************************************************************************************
     * program slider
     */

    @Override
    protected void setPartDescriptionMode() {
        super.setPartDescriptionMode();

        // adapter must already exist here; initDescription creates it when the view is built.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads the active channel's programmes and replaces the pager adapter, opening it on the
     * active programme's page. The list is loaded before the isAdded check, so a detached fragment
     * still gets a fresh programList but no new adapter. The active channel's uuid is read
     * unconditionally, so a channel must be active.
     */
    protected void initDescription() {
        Timber.v("initDescription");
        descriptionPlace.setPadding(displayUtils.dpToPixels(20, mContext), 0, 0, 0);
        Channel channel = mVideoCommunication.getActiveChannel();
        this.activeProgram = mVideoCommunication.getActiveProgram();
        programList = programUtils.getProgramListByChannelUuid(mRealm, mVideoCommunication.getActiveChannel().getUuid());

        Timber.d("active channel: %s", channel == null ? "null" : channel.getName());
        Timber.d("active program: %s", this.activeProgram != null ? this.activeProgram.getName() : "null");
        Timber.d("programList size: %d", programList.size());

        if (!isAdded()) {
            return;
        }
        // The old adapter is removed as page listener first; otherwise it would keep receiving
        // page changes alongside the new one.
        if (adapter != null)
            pager.removeOnPageChangeListener(adapter);
        adapter = new FacePlayerProgramAdapter(this, getChildFragmentManager(), programList.size());

        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(adapter);

        // Two pages on each side stay alive, and the negative margin below lets neighbouring cards
        // overlap the current one.
        pager.setOffscreenPageLimit(2);
        pager.setCurrentItem(getFirstPage(), false);

        try {
            pager.setPageMargin(displayUtils.dpToPixels(-80, mContext));
        } catch (NullPointerException ignore) {
        }
    }

    /**
     * Linear search for the active programme's uuid in programList; with pages A, B, C and B
     * active it returns 1. A missing or invalid active programme, an empty uuid, or no match all
     * give page 0. List entries that are invalid or lack a uuid are skipped but still counted.
     */
    protected int getFirstPage() {
        if (this.activeProgram == null || !this.activeProgram.isValid() || TextUtils.isEmpty(this.activeProgram.getUuid())) {
            Timber.e("Investigate this, missing activeProgram");
            return 0;
        }

        int index = 0;
        for (Program p : programList) {
            if (p.isValid() && !TextUtils.isEmpty(p.getUuid()) && this.activeProgram.getUuid().equals(p.getUuid())) {
                Timber.d("getFirstPage() index %d", index);
                return index;
            }
            index++;
        }
        Timber.d("getFirstPage not found, returning 0");
        return 0;

    }

    @Override
    public void onDetach() {
        // The fragment library replaces the child fragment manager itself after onDetach; clearing
        // it here by reflection made that step fail with a NullPointerException.
        super.onDetach();
    }


    @Override
    protected void triggerFullMode() {
        super.triggerFullMode();
        Timber.d("triggerFullMode in LiveFragment");
        // Cards are redrawn so they reflect the new full-mode state.
        adapter.notifyDataSetChanged();
    }


    /**
     * Handles the two actions registered in onCreate: a channel reload rebuilds the strip together
     * with its click subscription, and a mini EPG reload refreshes the programme view.
     */
    class ReloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                Timber.e("Missing intent or intent action");
                return;
            }
            switch (intent.getAction()) {
                case "VideoExoActivity.ACTION_RELOAD_CHANNELS":
                    initChannelList();
                    break;
                case "VideoExoActivity.ACTION_RELOAD_MINI_EPG":
                    refreshMiniEpg();
                    break;
                default:
                    Timber.w("Unknown broadcast");
            }
        }
    }

    /**
     * Full refresh after a channel change or broadcast: title, channel highlight, programme card
     * fragments, pager, seek bar and live-only mode, finishing by turning position updates back
     * on. It returns at once when the fragment has no activity.
     */
    protected void refreshMiniEpg() {
        Timber.v("refreshMiniEpg called");
        if (getActivity() == null) {
            Timber.e("RefreshMiniEpg activity null");
            return;
        }

        setTitle();
        faceChannelListAdapter.notifyDataSetChanged();
        faceChannelListAdapter.setActivePosition(channelListActivePosition);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            // Every programme card fragment is removed synchronously, allowing state loss so this
            // also works after state was saved, so no old card remains when initDescription
            // installs the new adapter.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                if(fragment instanceof  FacePlayerProgramItemFragment)
                    transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
        }

        initDescription();
        initTimeSeekBar();
        if(mVideoCommunication.getActiveChannel() != null) {
            autorecordingZero(mVideoCommunication.getActiveChannel().getAutorecordingLengthHours());
            // Cards are redrawn once the live-only mode for the current channel is known.
            adapter.notifyDataSetChanged();
        }
        isActiveUpdatePosition = true;
    }


}
