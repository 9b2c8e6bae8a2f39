/*
 * Drives the player's on-screen control panel as an abstract base fragment. It binds the face
 * player layout and keeps a time seek bar in step with playback through a 500 ms handler loop. It
 * offers pause, replay and a settings panel for picking bitrate, audio and subtitle tracks, and
 * wires a cast route button and cast session callbacks. Player access goes through
 * mVideoCommunication, whose getPlayer may return null, and a second handler hides the controls
 * and overlay 30 s after the last touch, but only while playing. The settings panel and the button
 * row share one area whose layout weights are switched by isShowSetting and fullMode, and the cast
 * router callback and consumer are registered in onResume and removed in onPause.
 */
package cz.gardatro.vigo.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.adapters.AudioListAdapter;
import cz.gardatro.vigo.adapters.BitrateListAdapter;
import cz.gardatro.vigo.adapters.SubsListAdapter;
import cz.gardatro.vigo.chromecast.Utils;
import cz.gardatro.vigo.component.StaticGridView;
import cz.gardatro.vigo.helpers.AsyncTaskHelper;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.player.CustomPlayer;
import cz.gardatro.vigo.services.DataService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Subclasses must implement setTitle, which onResume calls every time the fragment returns to the
 * foreground; everything else about the panel is handled here.
 */
public abstract class FacePlayerFragment extends AppFragment {

    private static final String TAG = "FacePlayerFragment";

    @BindView(R.id.bitrate_wrap)
    protected GridLayout bitrateGridWrap;
    @BindView(R.id.audio_list)
    protected StaticGridView audioGridView;
    @BindView(R.id.subs_list)
    protected StaticGridView textGridView;
    @BindView(R.id.view_pager)
    protected ViewPager pager;
    @BindView(R.id.footer)
    protected RelativeLayout footer;
    @BindView(R.id.content_frame)
    protected RelativeLayout contentWrapper;
    @BindView(R.id.scroll_view_wrap)
    protected ScrollView scrollView;
    /**
     * Built in onCreateView over the three array lists declared below; the settings button handler
     * refills those same list objects and then calls notifyDataSetChanged on these adapters.
     */
    protected BitrateListAdapter bitrateListAdapter;
    protected AudioListAdapter audioListAdapter;
    protected SubsListAdapter textListAdapter;
    /**
     * Scratch sets, rebuilt on each opening of the settings panel, used only to drop duplicate
     * tracks while keeping the order in which they first appeared.
     */
    protected Set<MediaFormat> audioHashSet;
    protected Set<MediaFormat> textHashSet;
    @BindView(R.id.live_button)
    protected ImageButton liveButton;
    @BindView(R.id.replay_button)
    protected ImageButton replayButton;
    @BindView(R.id.pause_button)
    protected ImageButton pauseButton;
    @BindView(R.id.settings)
    protected ImageButton settingsButton;

    protected static Date seekBarTime, seekBarTimefrom;
    /**
     * A Handler created without a Looper binds to the thread that constructs the fragment, so
     * runnables posted here can touch views when that is the main thread; it carries the 500 ms
     * position loop.
     */
    protected final Handler handler = new Handler();
    /**
     * Cleared while the user drags the seek bar so the polling loop does not move the bar under
     * their finger, and set again on release.
     */
    protected boolean isActiveUpdatePosition = true;
    /**
     * Calls updatePosition, which posts this same runnable again, so the pair forms a loop that
     * only stops when onDestroy removes it.
     */
    protected final Runnable updatePositionRunnable = new Runnable() {
        @Override
        public void run() {
            updatePosition();
        }
    };
    protected boolean fullMode;
    protected boolean isShowSetting = false;
    /**
     * Each list is filled in place by the settings button handler; the grid item click handlers
     * rely on indexOf over these lists to turn a clicked item into a track index.
     */
    protected ArrayList<MediaFormat> bitrateArrayList = new ArrayList<>();
    protected ArrayList<MediaFormat> audioArrayList = new ArrayList<>();
    protected ArrayList<MediaFormat> textArrayList = new ArrayList<>();
    /**
     * trackId of the synthetic first bitrate entry; selecting it is passed on as a null format to
     * the player, to setBitrateMaxFormat and to the adapter.
     */
    public static final String FORMAT_VIRTUAL_ID = "AUTO";
    /**
     * Milliseconds of inactivity, that is 30 s, before mCloser hides the controls; resetClose arms
     * it only while the player is playing.
     */
    protected static final int CLOSE_INTERVAL = 30000;
    /**
     * trackId of the synthetic subtitles entry labelled N/A, inserted at index 0 of the text list
     * whenever the player offers at least one text track.
     */
    public static final String FORMAT_NA_SUBS_VIRTUAL_ID = "nasubs";
    protected Handler mCloseHandler;
    /**
     * Posted by resetClose and cancelled by stopClose and onDestroy; it does the same as the close
     * button, hiding both the controls and the overlay.
     */
    Runnable mCloser = new Runnable() {
        @Override
        public void run() {
            mVideoCommunication.hideControls();
            mVideoCommunication.hideOverlay();
        }
    };
    @BindView(R.id.clone)
    protected View clone;
    @BindView(R.id.play_circle)
    protected ImageButton mPlayCircle;
    private MediaRouter.Callback mMediaRouterCallback;
    /**
     * Counts routes as MediaRouterCallback reports them added or removed.
     */
    private int mRouteCount = 0;
    /**
     * Device of the route the router reports as selected, or null after the route is unselected.
     */
    private CastDevice mSelectedDevice;
    /**
     * Null until playVideo sets it to IDLE; togglePlayback switches on it, and a switch over a
     * null enum throws, so playVideo must run first.
     */
    private PlaybackState mPlaybackState;
    protected MediaInfo mRemoteMediaInformation;
    /**
     * Built by playVideo; loadRemoteMedia logs and returns while it is still null, and
     * onApplicationConnected checks it before loading.
     */
    private MediaInfo mSelectedMedia;
    private MediaRouteButton mMediaRouteButton;
    private MediaRouter mMediaRouter;
    private MediaRouteSelector mMediaRouteSelector;
    private VideoCastManager mCastManager;
    private VideoCastConsumerImpl mCastConsumer;
    /**
     * Set through updatePlaybackLocation from the cast connection state, and put back to LOCAL by
     * the consumer's onDisconnected.
     */
    private PlaybackLocation mLocation;
    private boolean isDurationSet = false;
    @BindView(R.id.settings_audio_section)
    protected TextView audioCaption;
    @BindView(R.id.settings_video_section)
    protected TextView videoCaption;
    @BindView(R.id.settings_subs_section)
    protected TextView subsCaption;
    @BindView(R.id.bitrate_list)
    protected StaticGridView bitrateGridView;
    @BindView(R.id.timeSeekBar_fake_left)
    protected FrameLayout timeSeekBarFakeLeft;
    @BindView(R.id.timeSeekBar_fake_right)
    protected FrameLayout timeSeekBarFakeRight;
    @BindView(R.id.timeSeekBar)
    protected SeekBar timeSeekBar;
    @BindView(R.id.timeFrom)
    protected TextView timeFrom;
    @BindView(R.id.timeTill)
    protected TextView timeTill;
    @BindView(R.id.timeText)
    protected TextView epgTextView;
    @BindView(R.id.set_time)
    protected TextView timeToSet;
    @BindView(R.id.toolbar)
    protected View touchListenerActionBar;
    @BindView(R.id.touch_listener)
    protected View touchLisener;
    @BindView(R.id.description_place)
    protected RelativeLayout descriptionPlace;
    @BindView(R.id.control_buttons)
    protected RelativeLayout controlButtons;

    protected abstract void setTitle();

    /**
     * Replaces the background layer of the left filler drawable with a solid shape in the customer
     * color. The radii array gives each corner as an x,y pair starting top-left and going
     * clockwise, so 5,5,0,0,0,0,5,5 rounds only the left side, letting the filler join the seek
     * bar on its right.
     */
    protected void changeProgressbarFakeColor(FrameLayout p) {
        LayerDrawable progress = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.faceplayer_progressbar_left_fake);

        int color = ColorHelper.getCustomerColor(getActivity());
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{color, color, color});
        bg.setCornerRadii(new float[]{5, 5, 0, 0, 0, 0, 5, 5});
        progress.setDrawableByLayerId(R.id.faceplayer_progressbar_left_fake_background, bg);
        p.setBackground(progress);
    }

    /**
     * Recolors the seek bar's progress layer with a rounded customer-color shape wrapped in a
     * horizontal ClipDrawable; the seek bar sets that layer's level from its progress, so only the
     * played fraction is drawn while the rest of the layer list stays as loaded from resources.
     */
    private void changeProgressbarColor(SeekBar p) {
        LayerDrawable progress = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.faceplayer_progressbar);


        int color = ColorHelper.getCustomerColor(getActivity());
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{color, color, color});

        bg.setCornerRadius(5);

        ClipDrawable dProgress = new ClipDrawable(bg, 2, ClipDrawable.HORIZONTAL);
        progress.setDrawableByLayerId(android.R.id.progress, dProgress);
        p.setProgressDrawable(progress);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.v("onCreate called");
        super.onCreate(savedInstanceState);
        // Created in onCreate because resetClose, stopClose and onDestroy all use it, so it has to
        // exist before any view callback can fire.
        mCloseHandler = new Handler();
        // chromecast
        chromeCastInit();
        isDurationSet = false;
        // Keeps this instance across configuration changes, so onCreate and chromeCastInit run
        // once while onCreateView runs again for each new view, and fields such as the track
        // lists, the flags and the cast state carry over.
        setRetainInstance(true);
    }

    // Stores the visibility of the views
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // A view that is not bound, for example before onCreateView, is skipped, so its key is
        // simply absent from the bundle.
        super.onSaveInstanceState(savedInstanceState);
        if (contentWrapper != null)
            savedInstanceState.putInt("contentWrapperVisibility", contentWrapper.getVisibility());
        if (controlButtons != null)
            savedInstanceState.putInt("controlButtonsVisibility", controlButtons.getVisibility());
        if (descriptionPlace != null)
            savedInstanceState.putInt("descriptionPlaceVisibility", descriptionPlace.getVisibility());
        if (footer != null)
            savedInstanceState.putInt("footerVisibility", footer.getVisibility());
        if (touchLisener != null)
            savedInstanceState.putInt("touchLisenerVisibility", touchLisener.getVisibility());
        if (touchListenerActionBar != null)
            savedInstanceState.putInt("touchListenerActionBarVisibility", touchListenerActionBar.getVisibility());
        if (replayButton != null)
            savedInstanceState.putInt("replayButtonVisibility", replayButton.getVisibility());
        if (pauseButton != null)
            savedInstanceState.putInt("pauseButtonVisibility", pauseButton.getVisibility());
        if (liveButton != null)
            savedInstanceState.putInt("liveButtonVisibility", liveButton.getVisibility());
        if (settingsButton != null)
            savedInstanceState.putInt("settingsButtonVisibility", settingsButton.getVisibility());
        if (timeFrom != null)
            savedInstanceState.putInt("timeFromVisibility", timeFrom.getVisibility());
        if (timeTill != null)
            savedInstanceState.putInt("timeTillVisibility", timeTill.getVisibility());
        if (timeToSet != null)
            savedInstanceState.putInt("timeToSetVisibility", timeToSet.getVisibility());
        if (epgTextView != null)
            savedInstanceState.putInt("epgTextViewVisibility", epgTextView.getVisibility());
        if (timeSeekBar != null)
            savedInstanceState.putInt("timeSeekBarVisibility", timeSeekBar.getVisibility());
        if (timeSeekBarFakeRight != null)
            savedInstanceState.putInt("timeSeekBarFakeRightVisibility", timeSeekBarFakeRight.getVisibility());
        if (timeSeekBarFakeLeft != null)
            savedInstanceState.putInt("timeSeekBarFakeLeftVisibility", timeSeekBarFakeLeft.getVisibility());
        if (clone != null)
            savedInstanceState.putInt("cloneVisibility", clone.getVisibility());
        if (pager != null)
            savedInstanceState.putInt("pagerVisibility", pager.getVisibility());
    }

    // Restores the visibility of the views
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Timber.v("onViewStateRestored");
        // No bundle on a first start, so the visibilities set by the layout and by onCreateView
        // stand.
        if (savedInstanceState == null) {
            Timber.d("savedInstanceState null, return");
            return;
        }
        // The view's current visibility is the default, so a key absent from the bundle leaves
        // that view as it is.
        if (contentWrapper != null)
            contentWrapper.setVisibility(savedInstanceState.getInt("contentWrapperVisibility", contentWrapper.getVisibility()));
        if (controlButtons != null)
            controlButtons.setVisibility(savedInstanceState.getInt("controlButtonsVisibility", controlButtons.getVisibility()));
        if (descriptionPlace != null)
            descriptionPlace.setVisibility(savedInstanceState.getInt("descriptionPlaceVisibility", descriptionPlace.getVisibility()));
        if (footer != null)
            footer.setVisibility(savedInstanceState.getInt("footerVisibility", footer.getVisibility()));
        if (touchLisener != null)
            touchLisener.setVisibility(savedInstanceState.getInt("touchLisenerVisibility", touchLisener.getVisibility()));
        if (touchListenerActionBar != null)
            touchListenerActionBar.setVisibility(savedInstanceState.getInt("touchListenerActionBarVisibility", touchListenerActionBar.getVisibility()));
        if (replayButton != null)
            replayButton.setVisibility(savedInstanceState.getInt("replayButtonVisibility", replayButton.getVisibility()));
        if (pauseButton != null)
            pauseButton.setVisibility(savedInstanceState.getInt("pauseButtonVisibility", pauseButton.getVisibility()));
        if (liveButton != null)
            liveButton.setVisibility(savedInstanceState.getInt("liveButtonVisibility", liveButton.getVisibility()));
        if (settingsButton != null)
            settingsButton.setVisibility(savedInstanceState.getInt("settingsButtonVisibility", settingsButton.getVisibility()));
        if (timeFrom != null)
            timeFrom.setVisibility(savedInstanceState.getInt("timeFromVisibility", timeFrom.getVisibility()));
        if (timeTill != null)
            timeTill.setVisibility(savedInstanceState.getInt("timeTillVisibility", timeTill.getVisibility()));
        if (timeToSet != null)
            timeToSet.setVisibility(savedInstanceState.getInt("timeToSetVisibility", timeToSet.getVisibility()));
        if (timeSeekBar != null)
            timeSeekBar.setVisibility(savedInstanceState.getInt("timeSeekBarVisibility", timeSeekBar.getVisibility()));
        if (timeSeekBarFakeLeft != null)
            timeSeekBarFakeLeft.setVisibility(savedInstanceState.getInt("timeSeekBarFakeLeftVisibility", timeSeekBarFakeLeft.getVisibility()));
        if (timeSeekBarFakeRight != null)
            timeSeekBarFakeRight.setVisibility(savedInstanceState.getInt("timeSeekBarFakeRightVisibility", timeSeekBarFakeRight.getVisibility()));
        if (epgTextView != null)
            epgTextView.setVisibility(savedInstanceState.getInt("epgTextViewVisibility", epgTextView.getVisibility()));
        if (clone != null)
            clone.setVisibility(savedInstanceState.getInt("cloneVisibility", clone.getVisibility()));
        if (pager != null)
            pager.setVisibility(savedInstanceState.getInt("pagerVisibility", pager.getVisibility()));
    }

    protected void chromeCastInit() {
        // The manager is obtained as a shared instance; setupCastListener registers the new
        // consumer with it straight away, before any resume.
        mCastManager = VideoCastManager.getInstance();
        setupCastListener();
        mMediaRouter = MediaRouter.getInstance(MainApplication.getContext());
        // Limits the route selector to devices able to run the receiver application with the given
        // id; the selector is then shared by the route button and the router callback
        // registration.
        mMediaRouteSelector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(("CC1AD845"))).build();
        mMediaRouterCallback = new MediaRouterCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.v("onCreate called");

        final View view = inflater.inflate(R.layout.fragment_faceplayer, container, false);
        // Fills every @BindView field from the inflated view; all view code below and in onResume
        // depends on these bindings.
        ButterKnife.bind(this, view);
        // Reset so the first positive duration seen with this new seek bar sets its maximum and
        // end label again.
        isDurationSet = false;

        initToolbar(view);
        mVideoCommunication.showOverlay();
        // The toolbar is raised above its siblings after the overlay is shown, so it is drawn on
        // top of the full-screen panels.
        toolbar.bringToFront();

        mMediaRouteButton = (MediaRouteButton) view.findViewById(R.id.media_route_button);
        mMediaRouteButton.setRouteSelector(mMediaRouteSelector);

        mPlayCircle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // playVideo must run before togglePlayback: it builds mSelectedMedia, picks the
                // playback location and sets mPlaybackState to IDLE, which is the state
                // togglePlayback then switches on.
                playVideo();
                togglePlayback();
            }
        });

        // Each adapter receives the list object that the settings handler later clears and
        // refills, so the grids show new contents after notifyDataSetChanged.
        textListAdapter = new SubsListAdapter(getActivity(), textArrayList);
        textGridView.setAdapter(textListAdapter);

        audioListAdapter = new AudioListAdapter(getActivity(), audioArrayList);
        audioGridView.setAdapter(audioListAdapter);

        bitrateListAdapter = new BitrateListAdapter(getActivity(), bitrateArrayList);
        bitrateGridView.setAdapter(bitrateListAdapter);

        if (bitrateListAdapter != null) {
            if (mVideoCommunication.getBitrateMaxFormat() != null) {
                Timber.d("MaxBitrate: %d", mVideoCommunication.getBitrateMaxFormat().bitrate);
            } else {
                Timber.e("MaxBitrate is null");
            }
            // Marks the bitrate the activity currently holds as active; this is null when AUTO was
            // last chosen or nothing is stored, which the log above reports.
            bitrateListAdapter.setActiveFormat(mVideoCommunication.getBitrateMaxFormat());
        }

        // Hide the controls and the overlay on close
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoCommunication.hideControls();
                mVideoCommunication.hideOverlay();
            }
        });
        // Returning false lets the touch continue to the grid; the listener only restarts the hide
        // timer.
        categoryListGridView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Timber.d("channelCategoryWrapper onTouch event -> reset close");
                resetClose();
                return false;
            }
        });

        // Loaded from assets each time the view is created; it is used for the large time readout
        // shown while the seek bar is dragged.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/digital-7-mono.ttf");
        timeToSet.setTypeface(typeface);

        // Only the seek bar and the left filler are recolored here; the right filler keeps its
        // layout background.
        changeProgressbarColor(timeSeekBar);
        changeProgressbarFakeColor(timeSeekBarFakeLeft);

        replayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts from the beginning and asks to play; the icon is refreshed by polling
                // because isPlaying may not be true right after setPlayWhenReady.
                mVideoCommunication.getPlayer().seekTo(0);
                mVideoCommunication.getPlayer().setPlayWhenReady(true);
                initPauseButtonDelayed(mVideoCommunication.getPlayer());
            }
        });
        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Timber.d("Pause button onClick()");
                CustomPlayer mPlayer = mVideoCommunication.getPlayer();
                if (mPlayer != null) {
                    Timber.d("Player not null");
                    // Pausing in live mode records where the viewer stopped as a wall-clock time,
                    // the program start plus the seek bar progress in whole seconds, stored both
                    // in DataService and in lastPlayUtils.
                    if (mPlayer.getPlayerControl().isPlaying()) {
                        mPlayer.getPlayerControl().pause();
                        if (mVideoCommunication.getPlayMode() == VideoExoActivity.PlayMode.PLAY_MODE_LIVE && mVideoCommunication.getActiveProgram() != null && mVideoCommunication.getActiveProgram().getTimeFrom() != null) {
                            Date timeFrom = mVideoCommunication.getActiveProgram().getTimeFrom();
                            DataService.getInstance().setPausePosition(getCurrentPlayerDatePosition(timeFrom, timeSeekBar.getProgress()));
                            lastPlayUtils.setLastProgramPausePosition(getCurrentPlayerDatePosition(timeFrom, timeSeekBar.getProgress()));
                        }
                    } else {
                        Timber.d("Player not playing");
                        // Resuming depends on the mode: live jumps to the stored pause time,
                        // recording and VOD restart at the seek bar's progress. The stored pause
                        // position is removed after whichever branch ran, and any exception falls
                        // back to the live button's click handler.
                        try {
                            if (mVideoCommunication.getPlayMode() == VideoExoActivity.PlayMode.PLAY_MODE_LIVE) {
                                Timber.d("Play mode live");
                                if (mVideoCommunication.getActiveProgram() != null && mVideoCommunication.getActiveProgram().getTimeFrom() != null) {
                                    mVideoCommunication.setPlayToTime(DataService.getInstance().getPausePosition());
                                }
                            } else if (mVideoCommunication.getPlayMode() == VideoExoActivity.PlayMode.PLAY_MODE_RECORDING) {
                                Timber.d("Play mode recording");
                                long position = timeSeekBar.getProgress();
                                ((VideoExoActivity) mVideoCommunication).playRecording((mVideoCommunication.getActiveRecording()), position);
                            } else if (mVideoCommunication.getPlayMode() == VideoExoActivity.PlayMode.PLAY_MODE_VOD) {
                                Timber.d("Play mode VOD");
                                long position = timeSeekBar.getProgress();
                                ((VideoExoActivity) mVideoCommunication).playVodWithProgress((mVideoCommunication.getActiveVod()), position);
                            }
                            DataService.getInstance().removePausePosition();
                        } catch (Exception e) {
                            Timber.w(e, "FACE_PLAYER");
                            liveButton.performClick();
                        }
                    }
                    // Restarts the hide timer; it only arms if the player already reports playing
                    // at this moment.
                    resetClose();
                } else {
                    Timber.e("getPlayer() null");
                }
                // change button pause play
                initPauseButton();
            }
        });

        // Tinted with the customer color, like the seek bar and the time label.
        settingsButton.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
        settingsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel needs a player; without one the click does nothing. A click
                // while the panel is open closes it and brings the button row back.
                if (!isShowSetting) {
                    if (mVideoCommunication.getPlayer() != null) {
                        Timber.d("Settings button onClick()");

                        // bitrate list starts with the virtual AUTO entry
                        bitrateArrayList.clear();
                        // Zero-sized synthetic format whose trackId marks it as AUTO; it is added
                        // first, so the player's own formats occupy positions 1 onward.
                        MediaFormat ef = MediaFormat.createFormatForMimeType(FORMAT_VIRTUAL_ID, "video/mp4", 0, 0);
                        bitrateArrayList.add(ef);
                        Timber.d("bitrateArrayList auto added");
                        bitrateArrayList.addAll(mVideoCommunication.getPlayer().getFormats());
                        bitrateListAdapter.setActiveFormat(mVideoCommunication.getBitrateMaxFormat());
                        bitrateListAdapter.notifyDataSetChanged();
                        Timber.d("bitrateArrayList size %d", bitrateArrayList.size());

                        audioArrayList.clear();
                        audioArrayList.addAll(mVideoCommunication.getPlayer().getAudioTracks());
                        // LinkedHashSet drops any track equal to one already seen while keeping
                        // the first-seen order, so the grid and the later indexOf lookups both use
                        // this deduplicated order.
                        audioHashSet = new LinkedHashSet<>();
                        audioHashSet.addAll(audioArrayList);
                        audioArrayList.clear();
                        audioArrayList.addAll(audioHashSet);

                        // Control visibility of audioGridview Container
                        if (audioArrayList.size() > 1) {
                            audioListAdapter.setActiveTrack(mVideoCommunication.getAudioTrack());
                            audioListAdapter.notifyDataSetChanged();
                            // Display it
                            audioCaption.setVisibility(View.VISIBLE);
                            audioGridView.setVisibility(View.VISIBLE);
                        } else {
                            // Hide it
                            audioCaption.setVisibility(View.GONE);
                            audioGridView.setVisibility(View.GONE);
                        }
                        textArrayList.clear();
                        textArrayList.addAll(mVideoCommunication.getPlayer().getTextTracks());
                        textHashSet = new LinkedHashSet<>();
                        textHashSet.addAll(textArrayList);
                        textArrayList.clear();
                        textArrayList.addAll(textHashSet);
                        // Control visibility of textGridView and its caption
                        if (textArrayList.size() > 0) {
                            MediaFormat deaf = MediaFormat.createTextFormat(FORMAT_NA_SUBS_VIRTUAL_ID, "text/vtt", 0, 0, "N/A");
                            textArrayList.add(0, deaf);

                            MediaFormat textTrack = mVideoCommunication.getTextTrack();
                            if (textTrack == null) textTrack = deaf;

                            textListAdapter.setActiveTrack(textTrack);
                            textListAdapter.notifyDataSetChanged();
                            // Display it
                            subsCaption.setVisibility(View.VISIBLE);
                            textGridView.setVisibility(View.VISIBLE);
                        } else {
                            // Hide it
                            subsCaption.setVisibility(View.GONE);
                            textGridView.setVisibility(View.GONE);
                        }

                        // Leaves full description mode first; showSetting then overrides the
                        // weights for the settings layout anyway.
                        if (fullMode)
                            triggerFullMode();
                        // closeChannelCategory shows the button row when settings were not
                        // visible, so hideButtonControl has to come after it, and showSetting
                        // comes last to expand the settings area.
                        closeChannelCategory();
                        hideButtonControl();
                        showSetting();
                    }
                } else {
                    hideSetting();
                    showButtonControl();
                }
            }
        });

        bitrateGridView.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Timber.d("bitrateGridView Item clicked!");
                if (mVideoCommunication.getPlayer() == null) {
                    Timber.e("No player object");
                    return;
                }
                // get the format based on the position from BR adapter
                MediaFormat format = (MediaFormat) bitrateGridView.getItemAtPosition(position);
                Timber.d("Format %s", format.mimeType);

                // If we use AUTO
                if (FORMAT_VIRTUAL_ID.equals(format.trackId)) {
                    // AUTO is passed on as a null format to the player, to setBitrateMaxFormat and
                    // to the adapter, which then marks no real format as active.
                    format = null;
                } else {
                    Timber.i("selected bitrate: %d", format.bitrate);
                }
                // The grid position is saved for every choice, AUTO included at position 0, while
                // the format fields below are saved only for a real format.
                lastPlayUtils.setLastBitratePosition(position);

                // Flag raised on the first manual bitrate pick; this handler never clears it.
                if (!mVideoCommunication.isBitrateKeep()) {
                    mVideoCommunication.setBitrateKeep(true);
                }
                if (format != null) {
                    lastPlayUtils.setLastBitrateFormat(format.trackId, format.mimeType, format.bitrate, format.maxInputSize, format.durationUs, format.channelCount, format.sampleRate, format.language, format.pcmEncoding);
                }

                mVideoCommunication.getPlayer().setMediaFormat(format);

                mVideoCommunication.setBitrateMaxFormat(format, position);
                bitrateListAdapter.setActiveFormat(format);
                bitrateListAdapter.notifyDataSetChanged();
            }
        });

        textGridView.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Timber.d("textGridView Item clicked!");
                // indexOf finds the item by equality in textArrayList, whose index 0 is N/A; one
                // is subtracted to get the track index. For a list of N/A, A, B, picking B at
                // index 2 sends 1, and picking N/A sends -1.
                MediaFormat subs = (MediaFormat) textGridView.getItemAtPosition(position);
                Timber.d("Format %s", subs.mimeType);
                Timber.d("size of subs %d", mVideoCommunication.getPlayer().getTextTracks().size());
                Timber.d("selecting text track %d", textArrayList.indexOf(subs));
                // the first entry is the virtual "no subtitles" item
                mVideoCommunication.getPlayer().setSelectedTrack(2, textArrayList.indexOf(subs) - 1);
                // The activity receives the same shifted index together with the format, so it
                // stays consistent with what the player was given.
                mVideoCommunication.setTextTrack(subs, textArrayList.indexOf(subs) - 1);
                // Flag raised on the first manual track pick, shared with the audio handler;
                // neither handler clears it.
                if (!mVideoCommunication.isKeep()) {
                    mVideoCommunication.setKeep(true);
                }
                textListAdapter.setActiveTrack(subs);
                textListAdapter.notifyDataSetChanged();
            }
        });

        audioGridView.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Timber.d("audioGridView Item clicked!");
                MediaFormat audio = (MediaFormat) audioGridView.getItemAtPosition(position);
                Timber.d("Format %s", audio.mimeType);
                Timber.d("size of audio tracks %d", mVideoCommunication.getPlayer().getAudioTracks().size());
                Timber.d("selecting audio track %d", audioArrayList.indexOf(audio));
                // The audio list has no synthetic entry, so the list index is passed unshifted;
                // the second track of the deduplicated list sends 1.
                mVideoCommunication.getPlayer().setSelectedTrack(1, audioArrayList.indexOf(audio));
                mVideoCommunication.setAudioTrack(audio, audioArrayList.indexOf(audio));
                if (!mVideoCommunication.isKeep()) {
                    mVideoCommunication.setKeep(true);
                }
                audioListAdapter.setActiveTrack(audio);
                audioListAdapter.notifyDataSetChanged();
            }
        });

        // Touches on the main area and on the toolbar only restart the hide timer; returning false
        // leaves the events to the views underneath.
        touchLisener.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Timber.d("touchListener event -> reset close");
                resetClose();
                return false;
            }
        });
        touchListenerActionBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Timber.d("Toolbar onTouch event -> reset close");
                resetClose();
                return false;
            }
        });
        categoryListGridView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Timber.d("categoryListGridView onTouch");
                resetClose();
                return false;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        resetClose();
        setTitle();
        // initTimeSeekBar runs before setProgressThumb because the label position is the progress
        // divided by the bar's maximum; updatePosition then starts the 500 ms loop.
        initTimeSeekBar();
        setProgressThumb();
        updatePosition();

        //chromecast
        detectChromeCast();
    }

    protected void detectChromeCast() {
        // Registers the cast consumer and raises the cast UI counter; onPause undoes both, so the
        // two calls stay paired per resume.
        mCastManager = VideoCastManager.getInstance();
        // Add the cast consumer
        mCastManager.addVideoCastConsumer(mCastConsumer);
        mCastManager.incrementUiCounter();

        // The starting location follows whether a cast session is connected at resume time.
        if (mCastManager.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }

        super.onResume();
        // Requests active route discovery while the fragment is resumed; onPause removes this
        // callback.
        mMediaRouter.addCallback(mMediaRouteSelector, mMediaRouterCallback,
                MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
    }

    @Override
    public void onPause() {
        // Undoes each registration made in detectChromeCast, in the reverse direction, before the
        // fragment leaves the foreground.
        mMediaRouter.removeCallback(mMediaRouterCallback);
        if (mCastManager != null) {
            // Remove the cast consumer
            mCastManager.removeVideoCastConsumer(mCastConsumer);

            // Decrement the UIcounter
            mCastManager.decrementUiCounter();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        Timber.d("onStop() was called");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy() is called");
        if (mCastManager != null) {
            mCastConsumer = null;
        }
        isDurationSet = false;
        super.onDestroy();
        // Removing both pending runnables stops the hide timer and the position loop, which would
        // otherwise keep running against views after destruction.
        mCloseHandler.removeCallbacks(mCloser);
        handler.removeCallbacks(updatePositionRunnable);
    }

    @Override
    protected void openChannelCategory() {
        super.openChannelCategory();
        hideSetting();
        hideButtonControl();
        if (fullMode)
            triggerFullMode();
        resetClose();
    }

    @Override
    protected void closeChannelCategory() {
        // Restores whichever panel isShowSetting records, then rearms the hide timer.
        super.closeChannelCategory();
        if (isShowSetting) {
            showSetting();
        } else {
            showButtonControl();
        }
        resetClose();
    }

    protected void showSetting() {
        // Gives the control area the whole weight, 1.0 against 0.0 for the description, and shows
        // the settings views; hideSetting restores the 0.45 and 0.55 split that
        // setPartDescriptionMode also uses.
        LinearLayout.LayoutParams paramsButton = (LinearLayout.LayoutParams) controlButtons.getLayoutParams();
        paramsButton.weight = (float) 1.0;
        LinearLayout.LayoutParams paramsDescription = (LinearLayout.LayoutParams) descriptionPlace.getLayoutParams();
        paramsDescription.weight = (float) 0.0;
        isShowSetting = true;
        bitrateGridWrap.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
    }

    protected void hideSetting() {
        LinearLayout.LayoutParams paramsButton = (LinearLayout.LayoutParams) controlButtons.getLayoutParams();
        paramsButton.weight = (float) 0.45;
        LinearLayout.LayoutParams paramsDescription = (LinearLayout.LayoutParams) descriptionPlace.getLayoutParams();
        paramsDescription.weight = (float) 0.55;
        isShowSetting = false;
        bitrateGridWrap.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    protected void hideButtonControl() {
        // Hides all three buttons; showButtonControl brings back replay and pause only, so the
        // live button stays hidden after a round trip.
        replayButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.GONE);
        liveButton.setVisibility(View.GONE);
    }

    protected void showButtonControl() {
        replayButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    protected String getFormatDuration(long time) {
        // Splits milliseconds into hours, minutes and seconds, dropping anything below a second;
        // hours appear only when non-zero. 65000 gives 01:05, and 3725000 gives 3725 s, that is 1
        // h, 2 min and 5 s, shown as 01:02:05.
        long timeSeconds = time / 1000;
        int hours = (int) (timeSeconds / 3600);
        timeSeconds -= hours * 3600;
        int minutes = (int) (timeSeconds / 60);
        int seconds = (int) (timeSeconds - minutes * 60);

        if (hours == 0) {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }

    }

    protected Date getCurrentPlayerDatePosition(Date dateFrom, long seekBarProgress) {
        // Adds whole seconds of progress to the given start: a start at 20:00:00 with progress
        // 90500 ms gives 20:01:30, the remaining 500 ms being dropped.
        long timeSeconds = seekBarProgress / 1000;
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateFrom);
        cal.add(Calendar.SECOND, (int) timeSeconds);
        return cal.getTime();
    }

    protected Date getCurrentPlayerRecordingDatePosition(long seekBarProgress) {
        // Starts from the current day and time with hour and minute set to 0, then adds the
        // progress in whole seconds.
        long timeSeconds = seekBarProgress / 1000;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.add(Calendar.SECOND, (int) timeSeconds);
        return cal.getTime();
    }

    protected void initTimeSeekBar() {
        Timber.d("timeSeekBar initTimeSeekBar");
        if (mVideoCommunication.getPlayer() != null) {
            Timber.d("timeSeekBar getCurrentPosition %d", (int) mVideoCommunication.getPlayer().getCurrentPosition());
            Timber.d("timeSeekBar getDuration int %d", (int) mVideoCommunication.getPlayer().getDuration());
            Timber.d("timeSeekBar getDuration long %d", mVideoCommunication.getPlayer().getDuration());
            // Position and duration are milliseconds cast to int, which holds values up to about
            // 24.8 days.
            timeSeekBar.setProgress((int) mVideoCommunication.getPlayer().getCurrentPosition());
            long duration = mVideoCommunication.getPlayer().getDuration();
            // The maximum, the hidden thumb and the end label are set only on the first positive
            // duration; a zero or negative duration leaves them for updatePosition to set on a
            // later tick.
            if (duration > 0 && !isDurationSet) {
                Timber.d("Inside? init");
                isDurationSet = true;
                timeSeekBar.setMax((int) duration);
                // mutate gives this seek bar its own thumb state, so making it transparent does
                // not affect other users of the same drawable; the text label placed by
                // setProgressThumb serves as the visible thumb instead.
                timeSeekBar.getThumb().mutate().setAlpha(0);
                timeTill.setText(getFormatDuration(duration));
            }
        }
        // The start label is fixed at 00:00, while the end label shows the duration once it is
        // known.
        timeFrom.setText("00:00");

        // The listener is installed on each resume, replacing the previous one on the same seek
        // bar.
        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Called for user drags and for programmatic setProgress from the polling loop
                // alike, so the large readout and the label follow every change.
                timeToSet.setText(getFormatDuration(seekBar.getProgress()));
                setProgressThumb();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Freezes polling, clears the control area and shows the large time readout;
                // stopClose keeps the controls from hiding in the middle of a drag.
                isActiveUpdatePosition = false;
                hideSetting();
                hideButtonControl();
                timeToSet.setVisibility(View.VISIBLE);
                setProgressThumb();
                stopClose();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Polling resumes and the seek happens only on release, using the bar's
                // millisecond progress, so intermediate drag positions never reach the player.
                isActiveUpdatePosition = true;
                showButtonControl();
                timeToSet.setVisibility(View.GONE);

                if (mVideoCommunication.getPlayer() != null) {
                    mVideoCommunication.getPlayer().seekTo(seekBar.getProgress());
                }
                setProgressThumb();
                resetClose();
            }
        });
    }

    protected void updatePosition() {
        Timber.d("updatePosition called + bool: %b", isActiveUpdatePosition);
        if (mVideoCommunication.getPlayer() != null) {
            Timber.d("duration? %d", mVideoCommunication.getPlayer().getDuration());
            long duration = mVideoCommunication.getPlayer().getDuration();
            // The maximum comes from the first positive duration only. isDurationSet is shared
            // with initTimeSeekBar and reset in onCreate, onCreateView and onDestroy.
            if (duration > 0 && !isDurationSet) {
                isDurationSet = true;
                timeSeekBar.setMax((int) duration);
                timeTill.setText(getFormatDuration(duration));
            }
        }

        // Removing before reposting keeps a single loop even when onResume calls this while a run
        // is already pending.
        handler.removeCallbacks(updatePositionRunnable);

        // While dragging the progress is left alone, but the loop still reschedules below.
        if (mVideoCommunication.getPlayer() != null && isActiveUpdatePosition) {
            timeSeekBar.setProgress((int) mVideoCommunication.getPlayer().getCurrentPosition());
        }
        // Reschedules every 500 ms even without a player, so the bar picks up a player that
        // appears later.
        handler.postDelayed(updatePositionRunnable, 500);
    }


    protected void setFullDescriptionMode() {
        // fullMode records the layout for triggerFullMode and for the settings and category
        // handlers, which leave this mode before showing their own panels.
        fullMode = true;
        LinearLayout.LayoutParams paramsButton = (LinearLayout.LayoutParams) controlButtons.getLayoutParams();
        paramsButton.weight = (float) 0.0;
        LinearLayout.LayoutParams paramsDescription = (LinearLayout.LayoutParams) descriptionPlace.getLayoutParams();
        paramsDescription.weight = (float) 1.0;
    }

    protected void setPartDescriptionMode() {
        fullMode = false;
        LinearLayout.LayoutParams paramsButton = (LinearLayout.LayoutParams) controlButtons.getLayoutParams();
        paramsButton.weight = (float) 0.45;
        LinearLayout.LayoutParams paramsDescription = (LinearLayout.LayoutParams) descriptionPlace.getLayoutParams();
        paramsDescription.weight = (float) 0.55;
    }

    protected void initPauseButton() {
        // Shows the pause icon only while the player reports playing; no player, or a player not
        // playing, shows the play icon.
        CustomPlayer mPlayer = mVideoCommunication.getPlayer();
        if (mPlayer != null) {
            if (mPlayer.getPlayerControl().isPlaying()) {
                pauseButton.setImageResource(R.drawable.selector_button_face_pause);
            } else {
                pauseButton.setImageResource(R.drawable.selector_button_face_play);
            }
        } else {
            pauseButton.setImageResource(R.drawable.selector_button_face_play);
        }
    }

    protected void triggerFullMode() {
        // Toggles between full and partial description modes based on fullMode, each mode setting
        // the flag and weights for the other.
        Timber.i("triggerFullMode");
        if (fullMode) {
            setPartDescriptionMode();
        } else {
            setFullDescriptionMode();
        }
    }

    protected void setProgressThumb() {
        int progress = timeSeekBar.getProgress();

        // width of the time label in dp
        int elementWidth = 80;
        // left offset of the seek bar in dp
        int leftMargin = 21;

        // The 80 dp label is converted to pixels once and reused for its box width and for half
        // its width in the position formula.
        int elementWidthPx = displayUtils.dpToPixels(elementWidth, mContext);

        // Label box 80 dp wide and 46 dp tall, anchored to the bottom of its FrameLayout parent,
        // with a 6 dp bottom margin set below.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(elementWidthPx, displayUtils.dpToPixels(46, mContext));
        params.gravity = Gravity.BOTTOM;

        int dWidth = MainApplication.getContext().getResources().getDisplayMetrics().widthPixels;

        // Fraction of the way through the bar: progress 25000 of a maximum of 100000 gives 0.25,
        // placing the label a quarter of the way along the available width.
        float pos = (float) progress / (float) timeSeekBar.getMax();
        // Stops before any resource lookup once the fragment is detached and has no context.
        if (getContext() == null) {
            return;
        }
        // empty space on the right of the seek bar
        int length = getContext().getResources().getInteger(R.integer.faceplayer_seek_bar_empty);
        // width of thumb/2
        int thumbSize = elementWidthPx / 2;

        // available width without the left offset, the right empty space and half of the label
        int leftpos = (int) ((dWidth - displayUtils.dpToPixels(leftMargin, mContext) - displayUtils.dpToPixels(length, mContext) - thumbSize) * pos);

        Timber.d("left pos: %d, display: %d", leftpos, dWidth);
        // The left margin taken out of the available width is added back, so pos 0 puts the
        // label's left edge at the 21 dp offset and pos 1 puts it at the screen width minus the
        // right empty space and half the label width.
        params.setMargins(leftpos + displayUtils.dpToPixels(leftMargin, mContext),
                0,
                0,
                displayUtils.dpToPixels(6, mContext));

        // A fresh bordered background is built on every call, and the label text uses the same
        // formatting as the large readout.
        epgTextView.setBackground(changeProgressBarProgress(getContext()));
        epgTextView.setLayoutParams(params);
        String time = getFormatDuration(timeSeekBar.getProgress());
        epgTextView.setPadding(0, 0, 0, 0);
        epgTextView.setGravity(Gravity.CENTER);
        epgTextView.setText(time);

        epgTextView.setVisibility(View.VISIBLE);
        epgTextView.setTextSize(16);

        // Each call also starts a poll that refreshes the pause icon within about two seconds.
        initPauseButtonDelayed(mVideoCommunication.getPlayer());
    }

    void resetClose() {
        Timber.d("resetClose start");
        // Cancels any pending hide and rearms it for 30 s only while playing, so with playback
        // paused the controls stay up until a touch during playback rearms the timer or the close
        // button is used.
        mCloseHandler.removeCallbacks(mCloser);
        if (mVideoCommunication.getPlayer() != null && mVideoCommunication.getPlayer().getPlayerControl() != null && mVideoCommunication.getPlayer().getPlayerControl().isPlaying()) {
            mCloseHandler.postDelayed(mCloser, CLOSE_INTERVAL);
        }
    }

    void stopClose() {
        // Cancels the pending hide without rearming; used while the seek bar is being dragged.
        mCloseHandler.removeCallbacks(mCloser);
    }

    protected void initPauseButtonDelayed(@Nullable final CustomPlayer player) {
        // A null player means no poll is started and the icon is left as it is.
        if (player == null) {
            return;
        }
        // wait up to 2 seconds for the player to start playing, then refresh the pause button
        AsyncTaskHelper.executeAsyncTask(new AsyncTask<CustomPlayer, Object, Object>() {
            @Override
            protected Object doInBackground(CustomPlayer... params) {

                // Checks every 100 ms for at most 20 rounds, about two seconds, returning early
                // once playing or when interrupted; onPostExecute then updates the icon on the
                // main thread however the loop ended.
                for (int i = 0; i != 20; i++) {
                    try {
                        CustomPlayer player = params[0];
                        if (player.getPlayerControl() != null && player.getPlayerControl().isPlaying()) {
                            return null;
                        }
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return null;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                initPauseButton();
            }
        }, player);
    }

    /**
     * Tracks discovered routes and the device behind the selected route; registered only between
     * onResume and onPause through detectChromeCast.
     */
    private class MediaRouterCallback extends MediaRouter.Callback {

        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            Timber.d("onRouteAdded");
            Timber.i("Route added ==> %s ", route.getName());
            ++mRouteCount;
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            Timber.d("onRouteRemoved");
            --mRouteCount;
        }

        @Override
        public void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo route) {
            Timber.d("onRouteVolumeChanged");
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            Timber.d("onRouteSelected");
            // Handle route selection.
            mSelectedDevice = CastDevice.getFromBundle(route.getExtras());
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
            Timber.d("onRouteUnselected: info=" + route);
            // Clearing the device on unselect keeps mSelectedDevice null whenever no route is
            // selected.
            mSelectedDevice = null;
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        }
    }

    private static MediaInfo buildMediaInfo(String title, String subTitle, String description, int duration, String url, String mime, String thumbUrl, String imgUrl, List<MediaTrack> mediaTracks) {
        // Assembles a cast MediaInfo with the url as content id, title and subtitle metadata, two
        // images and the description in JSON custom data, declared as a live stream with stream
        // duration -1.
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subTitle);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
        movieMetadata.addImage(new WebImage(Uri.parse(thumbUrl)));
        movieMetadata.addImage(new WebImage(Uri.parse(imgUrl)));
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            jsonObj.put("description", description);
        } catch (JSONException e) {
            Timber.e(e, "Failed to add description to the json object");
        }
        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType(mime)
                .setMetadata(movieMetadata)
                .setMediaTracks(mediaTracks)
                .setStreamDuration(-1)
                .setCustomData(jsonObj).build();
    }

    protected void playVideo() {
        ((VideoExoActivity) getActivity()).setPlayMode(VideoExoActivity.PlayMode.PLAY_MODE_NONE);
        // mSelectedMedia is built from fixed strings and passes no media tracks.
        mSelectedMedia = buildMediaInfo("Designing For Google Cast",
                "Google IO - 2014",
                "This is subtitle",
                734,
                "https://stream.media.example/stream/78ca5cac-bcc9-11e4-adaa-64221b574701/stream.mpd?startNumberFix=1",
                "application/dash+xml",
                "https://api.media.example/app_dev.php/api/v1/admin/file/vod_cover/10",
                "https://api.media.example/app_dev.php/api/v1/admin/file/vod_cover/10",
                null);

        Timber.d("Url of the mSelectedMedia is %s ", mSelectedMedia.getContentId());
        // The location follows the cast connection at the moment of the click, deciding whether
        // togglePlayback loads remotely.
        if (mCastManager.isConnected()) {
            Timber.d("Connected to chromecast, setting playback location REMOTE");
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            Timber.d("Not connected to chromecast, setting playback location LOCAL");
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }
        // The state starts at IDLE so the following togglePlayback loads the media on the receiver
        // when the location is REMOTE.
        mPlaybackState = PlaybackState.IDLE;
        updatePlayButton(mPlaybackState);
    }

    private void updatePlayButton(PlaybackState state) {
        Timber.d("Controls: PlayBackState: %s ", state);
        // The play circle is shown only while a cast session is connected or connecting; the state
        // argument is only logged.
        boolean isConnected = (mCastManager.isConnected() || mCastManager.isConnecting());
        if (mPlayCircle != null) {
            mPlayCircle.setVisibility((isConnected) ? View.VISIBLE : View.GONE);
        }
    }

    private void loadRemoteMedia(int position, boolean autoPlay) {
        if (mSelectedMedia == null) {
            Timber.e("mSelectedMedia is null");
            return;
        }
        Timber.d("Starting video activity");
        // Hands mSelectedMedia, the start position and the autoplay flag to the cast manager,
        // which opens its controller activity over this activity.
        mCastManager.startVideoCastControllerActivity(getActivity(), mSelectedMedia, position, autoPlay);
    }

    private void setupCastListener() {
        // Consumer that keeps mPlaybackState, mLocation and the play circle in step with the cast
        // session; it is created with the manager in onCreate and added again on each resume.
        mCastConsumer = new VideoCastConsumerImpl() {

            @Override
            public void onCastAvailabilityChanged(boolean castPresent) {
                super.onCastAvailabilityChanged(castPresent);
                Timber.d("onCastAvailabilityChanged() is reached with status: %b", castPresent);
            }

            @Override
            public void onConnected() {
                super.onConnected();
                Timber.d("onConnected() is reached");
                updatePlayButton(mPlaybackState);
            }

            @Override
            public void onDisconnected() {
                Timber.d("onDisconnected() is reached");
                // A disconnect returns to local playback and IDLE, which also hides the play
                // circle.
                mPlaybackState = PlaybackState.IDLE;
                mLocation = PlaybackLocation.LOCAL;
                updatePlayButton(mPlaybackState);
            }

            @Override
            public void onConnectionSuspended(int cause) {
                Timber.d("onConnectionSuspended()");
            }

            @Override
            public void onConnectivityRecovered() {
                Timber.d("onConnectivityRecovered");
            }

            @Override
            public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId, boolean wasLaunched) {
                Timber.d("onApplicationLaunched() is reached");
                // With media selected: if already PLAYING, it is loaded on the receiver and the
                // method returns without touching the button; otherwise the state resets to IDLE
                // and the location switches to REMOTE. Without media, only the state resets.
                if (mSelectedMedia != null) {
                    if (mPlaybackState == PlaybackState.PLAYING) {
                        try {
                            loadRemoteMedia(0, true);
                        } catch (Exception e) {
                            Utils.handleException(getActivity(), e);
                        }
                        return;
                    } else {
                        mPlaybackState = PlaybackState.IDLE;
                        updatePlaybackLocation(PlaybackLocation.REMOTE);
                    }
                } else {
                    mPlaybackState = PlaybackState.IDLE;
                }
                updatePlayButton(mPlaybackState);
                // The activity can be gone by the time this callback arrives, so the options menu
                // is refreshed only when it exists.
                if (getActivity() != null)  // activity may be null
                    getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onApplicationDisconnected(int errorCode) {
                Timber.d("onApplicationDisconnected() is reached with errorCode: %d ", errorCode);
                // Ending the receiver application sends playback back to the local location
                // without changing mPlaybackState.
                updatePlaybackLocation(PlaybackLocation.LOCAL);
            }

            @Override
            public void onRemoteMediaPlayerMetadataUpdated() {
                Timber.d("onRemoteMediaPlayerMetadataUpdated()");
                try {
                    // Cached in a protected field for subclasses; on failure the stack trace is
                    // printed and the previous value kept.
                    mRemoteMediaInformation = mCastManager.getRemoteMediaInformation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int resourceId, int statusCode) {
                Timber.d("onFailed %d", statusCode);
            }

            @Override
            public void onMediaLoadResult(int statusCode) {
                super.onMediaLoadResult(statusCode);
                Timber.d("onMediaLoadResult %d", statusCode);
            }

            @Override
            public void onRemoteMediaPlayerStatusUpdated() {
                super.onRemoteMediaPlayerStatusUpdated();
                Timber.d("onRemoteMediaPlayerStatusUpdated TESTACTIVITY");
            }
        };
        mCastManager.addVideoCastConsumer(mCastConsumer);
    }

    /**
     * Where media is meant to play: on this device or on the cast receiver.
     */
    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    /**
     * Cast playback state used by togglePlayback and the consumer callbacks.
     */
    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    private void updatePlaybackLocation(PlaybackLocation location) {
        mLocation = location;
    }

    private void togglePlayback() {
        // PAUSED and IDLE both load the media remotely when the location is REMOTE, after
        // checkConnectivity; a failure returns early and skips the button update. PLAYING only
        // flips to PAUSED, and for LOCAL nothing is played, only the play circle is refreshed.
        switch (mPlaybackState) {
            case PAUSED:
                switch (mLocation) {
                    case REMOTE:
                        try {
                            mCastManager.checkConnectivity();
                            loadRemoteMedia(0, true);
                        } catch (Exception e) {
                            Timber.e(e, "exception during remote");
                            return;
                        }
                        break;
                    default:
                        break;
                }
                break;

            case PLAYING:
                mPlaybackState = PlaybackState.PAUSED;
                break;

            case IDLE:
                switch (mLocation) {
                    case REMOTE:
                        try {
                            mCastManager.checkConnectivity();
                            Timber.d("we are inside remote IDLE state");
                            loadRemoteMedia(0, true);
                        } catch (Exception e) {
                            Utils.handleException(getActivity(), e);
                            return;
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        updatePlayButton(mPlaybackState);
    }

    public long getPlayerProgress() {
        // Seek bar progress in milliseconds, or 0 when the seek bar is not bound.
        if (timeSeekBar != null) {
            return timeSeekBar.getProgress();
        }
        return 0;
    }

    private LayerDrawable changeProgressBarProgress(Context context) {
        Timber.d("changeProgressBarProgress");
        // Label background in the customer color with corner radius 3 and a 2 px black stroke,
        // wrapped as a one-layer LayerDrawable.
        int color = ColorHelper.getCustomerColor(context);
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color, color, color});
        shape.setCornerRadius(3);
        shape.setStroke(2, ContextCompat.getColor(getContext(), R.color.black));

        return new LayerDrawable(new Drawable[]{shape});
    }
}
