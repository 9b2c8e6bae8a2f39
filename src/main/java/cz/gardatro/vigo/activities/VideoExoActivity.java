/*
 * Drives a full-screen video screen that plays one stream at a time: a live channel with a time
 * shift, a recording, or a video-on-demand title. It also hosts the menu, detail and
 * player-control fragments over the video. A play request sets the active channel, program,
 * recording or vod plus playMode, then preparePlay checks for a stream server, play() builds the
 * stream URI for the mode and releases the old player, and preparePlayer creates a new
 * CustomPlayer carrying the remembered track and bitrate choices. saveLastPlay stores the item,
 * tracks and pause position on pause, and lastPlaySetup uses them to resume the first time
 * onResume finds nothing playing. Playback errors release the player and retry on the next stream
 * server after a delay, while six broadcast receivers registered in onCreate and unregistered in
 * onDestroy handle closing, logout, channel checks, background refresh, reminder dialogs and
 * channel reordering.
 */
package cz.gardatro.vigo.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.CaptioningManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.model.Reminder;
import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.DisplayUtils;
import com.crashlytics.android.Crashlytics;
import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.text.CaptionStyleCompat;
import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.text.SubtitleLayout;
import com.google.android.exoplayer.util.Util;
import com.google.android.material.snackbar.Snackbar;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomConstraintLayout;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.fragments.ChannelFragment;
import cz.gardatro.vigo.fragments.ChannelOrderFragment;
import cz.gardatro.vigo.fragments.EPGFragmentv2;
import cz.gardatro.vigo.fragments.EpgCheckFragment;
import cz.gardatro.vigo.fragments.ExampleDataProviderFragment;
import cz.gardatro.vigo.fragments.FacePlayerFragment;
import cz.gardatro.vigo.fragments.FacePlayerLiveFragment;
import cz.gardatro.vigo.fragments.FacePlayerRecordingFragment;
import cz.gardatro.vigo.fragments.FacePlayerVodFragment;
import cz.gardatro.vigo.fragments.MenuFragment;
import cz.gardatro.vigo.fragments.MyContentFragment;
import cz.gardatro.vigo.fragments.ProgramDetailFragment;
import cz.gardatro.vigo.fragments.VodDetailFragment;
import cz.gardatro.vigo.fragments.VodFragment;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.helpers.LastPlayHelper;
import cz.gardatro.vigo.helpers.PreferencesHelper;
import cz.gardatro.vigo.helpers.TestHelper;
import cz.gardatro.vigo.interfaces.IPlayCallback;
import cz.gardatro.vigo.interfaces.TimeCallback;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.models.AbstractDataProvider;
import cz.gardatro.vigo.player.CustomPlayer;
import cz.gardatro.vigo.player.DashRendererBuilderV2;
import cz.gardatro.vigo.player.DefaultRendererBuilder;
import cz.gardatro.vigo.player.UnsupportedDrmException;
import cz.gardatro.vigo.player.support.DemoUtil;
import cz.gardatro.vigo.player.support.EventLogger;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.sdk.models.db.StreamServer;
import cz.gardatro.vigo.services.AuthService;
import cz.gardatro.vigo.services.HelperService;
import cz.gardatro.vigo.services.SyncHolderService;
import cz.gardatro.vigo.services.TimeService;
import cz.gardatro.vigo.workers.EpgMissingDataWorker;
import cz.gardatro.vigo.workers.EpgMissingLatestWork;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The activity is its own surface callback, player state listener, caption listener and
 * VideoCommunication host, so anything holding it as VideoCommunication can start playback, switch
 * fragments and read or change the track and bitrate choices kept in its fields.
 */
public class VideoExoActivity extends BaseActivity implements SurfaceHolder.Callback, CustomPlayer.Listener,
        VideoCommunication, CustomPlayer.CaptionListener {

    /**
     * Milliseconds that onError waits before it retries playback against the next stream server.
     */
    private static final long DEFAULT_PSS_RETRY_DELAY = 2000;

    /**
     * Tag under which showVod places the VOD list fragment in the menu container.
     */
    public static final String FRAGMENT_TAG_VOD = "fragment_tag_vod";

    /**
     * PLAY_MODE_NONE means nothing is loaded: onResume then shows the menu or tries to resume the
     * last play, showControls falls back to the menu, and saveLastPlay stores no position.
     */
    public enum PlayMode {
        PLAY_MODE_NONE,
        PLAY_MODE_LIVE,
        PLAY_MODE_RECORDING,
        PLAY_MODE_VOD
    }

    /**
     * These views are bound by ButterKnife in onCreate, so they are null until setContentView and
     * bind have run.
     */
    @BindView(R.id.surface_view) SurfaceView surfaceView;
    @BindView(R.id.subtitles) SubtitleLayout subtitleLayout;
    @BindView(R.id.root) AspectRatioFrameLayout rootLayout;
    @BindView(R.id.face) FrameLayout faceLayout;
    @BindView(R.id.menu) FrameLayout menuLayout;
    /**
     * Hidden by showMenu and when controls are toggled off; nothing shown here makes it visible.
     */
    @BindView(R.id.controls_root) View debugRootView;
    @BindView(R.id.video_overlay) View videoOverlay;
    /**
     * Receives the default background image when nothing is playing, and is made transparent by
     * startPlaying.
     */
    @BindView(R.id.top_frame_layout) CustomConstraintLayout topFrameLayout;
    /**
     * Faded out by hideWatermark when the player controls appear, and faded back in by
     * showWatermark when they are hidden.
     */
    @BindView(R.id.watermark) ImageView watermarkView;

    /**
     * The receivers are kept in fields so onDestroy can unregister the very instances that
     * onCreate registered.
     */
    private CloseReceiver closeReceiver;
    private LogoutReceiver logoutReceiver;
    private CheckChannelReceiver checkChannelReceiver;
    private BackgroundSyncReceiver backgroundSyncReceiver;
    private ReminderReceiver reminderReceiver;
    private ChannelOrderReceiver channelOrderReceiver;

    /**
     * Created together with each new player in preparePlayer and ended in releasePlayer, so it
     * lives exactly as long as one player instance.
     */
    private EventLogger eventLogger;

    /**
     * Null whenever no stream is loaded; releasePlayer and onError null it, and preparePlayer
     * builds a new one only while it is null.
     */
    private CustomPlayer player;

    /**
     * Full stream URI, the active stream server's API URL followed by the content path; saved in
     * onSaveInstanceState and restored in onRestoreInstanceState.
     */
    private Uri contentUri;
    /**
     * Content path and query relative to the stream server, kept apart from contentUri so the
     * retry in onError can put the path behind a different server's URL.
     */
    private String contentUriWithoutPSS;
    private String contentId;
    /**
     * Chosen by the set*Content methods; getRendererBuilder builds the DASH renderer only when
     * this equals Util.TYPE_DASH.
     */
    private int contentType;

    /**
     * Set true at the end of preparePlayer and false in releasePlayer.
     */
    private boolean isPlayerRunning = false;
    /**
     * Current kind of playback; every play method sets it before calling preparePlay, and it
     * decides which URI play() builds and which control fragment showControls shows.
     */
    private PlayMode playMode = PlayMode.PLAY_MODE_NONE;

    /**
     * True from the moment a new player is built, or after onError drops the player, until
     * preparePlayer has called prepare() on it.
     */
    private boolean playerNeedsPrepare;

    /**
     * Position in ms captured when a player is released and seeked to when the next one is built;
     * play() zeroes it so newly chosen content starts from its beginning.
     */
    private long playerPosition;

    /**
     * Each active Realm object is paired with a uuid field; the getters re-query by uuid when the
     * cached object is invalid or no longer matches, and only the uuids survive in the saved
     * instance state.
     */
    private Channel activeChannel = null;
    private Channel previousActiveChannel = null;
    private Program activeProgram = null;
    private RecordingProgram activeRecordingProgram = null;
    /**
     * Time-shift value sent in the live stream query; setLiveContent raises any value below 20 to
     * 20.
     */
    private long shift = 0L;
    /**
     * Player position at the moment live playback first reached ready; saveLastPlay subtracts it
     * from the current position to find how far past startDate the viewer is. Null or 0 means it
     * has not been captured yet.
     */
    private Long startCurrentPosition = null;
    private Vod activeVod = null;
    private Recording activeRecording = null;
    private String activeRecordingUuid = null;
    private String activeRecordingProgramUuid = null;
    private String previousActiveChannelUuid = null;
    private String activeProgramUuid = null;
    private String activeChannelUuid = null;
    private String activeVodUuid = null;
    /**
     * Bitrate cap handed to the DASH renderer builder; preparePlayer drops it when
     * keepBitrateFormat is false.
     */
    private MediaFormat bitrateMaxFormat = null;
    private boolean keepBitrateFormat = false;
    /**
     * Set by playVod and playRecording; the next live play on the same channel sees it, drops the
     * bitrate cap and clears it again.
     */
    private boolean lastPlayWasVodOrRecording = false;

    /**
     * Whether the player-control fragment is currently shown; toggleControlsVisibility uses it to
     * decide between showing and hiding.
     */
    private boolean isFaceShow = false;
    /**
     * Set in onPause; preparePlayer uses it to rebuild the live URI from the saved pause position
     * before creating a new player, and play() clears it.
     */
    private boolean appMinimalized = false;
    /**
     * Wall-clock time that corresponds to startCurrentPosition in live playback.
     */
    private Date startDate;

    /**
     * Static, so it is shared by every instance of the activity; startReminderTimer clears all its
     * callbacks before posting, which keeps at most one reminder run pending.
     */
    private static Handler mReminderHandler = new Handler();
    /**
     * Holds the delayed server retry posted by onError; onPause clears it so no player is rebuilt
     * while the activity is paused.
     */
    private final Handler mPssRetryHandler = new Handler();
    private Runnable mReminderRunnable;

    /**
     * Reminder dialogs currently open; each removes itself on dismiss, and onDestroy dismisses
     * those still showing.
     */
    private final List<Dialog> reminderDialogs = new ArrayList<>();
    /**
     * Reference to this activity used as the Dialog context from inside the reminder receiver.
     */
    private VideoExoActivity self;

    /**
     * Static flag that lets onResume try the last-play restore only once per onCreate; onCreate
     * resets it to false.
     */
    private static boolean tryingToStartOldStream;

    /**
     * Server time from the last time request and its difference from the device clock, both set by
     * setServerTimeDiff.
     */
    private Date mCurrentTimeFromServer;
    private long mServerTimeDiff;

    /**
     * Chosen subtitle and audio formats; saveLastPlay stores them and setAudioAndSubtitles
     * rebuilds them from storage.
     */
    private MediaFormat selectedTextTrack;
    private MediaFormat selectedAudioTrack;
    /**
     * When false, preparePlayer resets both the audio and the subtitle selection before building a
     * new player, to audio position 0 and subtitle position -1.
     */
    private boolean keepAudioTrack = false;
    private Reminder nextReminder;

    /**
     * Set to the current time each time showMyContent runs.
     */
    public Date savedTime;
    /**
     * Track indices re-applied to the player on every ready state; audio 0 is the default track,
     * and subtitle -1 is the value stored when no subtitle is chosen.
     */
    private int audioTrackPosition;
    private int textTrackPosition;
    private int bitrateMaxPosition;

    protected AuthService authService;

    /**
     * Set when onRestoreInstanceState restores a content URI and consumed once by the next
     * onResume.
     */
    private boolean contentUriWasRecovered;

    /**
     * The periodic EPG check built in onCreate and enqueued as unique work.
     */
    PeriodicWorkRequest periodicEpgCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set and views bound before anything below touches a bound view.
        Timber.v("onCreate called");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_exo);
        ButterKnife.bind(this);

        // The periodic check is enqueued on every create, and the KEEP policy leaves an already
        // scheduled one untouched; the one-time check is skipped while an EPG sync is already
        // running.
        startPeriodicEpgCheckForLatestDay();
        if(!SyncHolderService.getInstance(this).isEpgSyncRunning()) {
            startOneTimeEpgCheck();
        }

        authService = AuthService.getInstance();
        self = this;
        // Reset so that this new instance gets one attempt at resuming the last play in onResume.
        tryingToStartOldStream = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A press toggles the player controls unless the menu is showing; every event is consumed
        // by returning true, so the click is fired by hand on release.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    Timber.d("rootLayout actionDown: menuLayout visibility %d", menuLayout.getVisibility());
                    Timber.d("rootLayout actionDown: faceLayout visibility %d", faceLayout.getVisibility());

                    if (menuLayout.getVisibility() != View.VISIBLE) {
                        toggleControlsVisibility();
                    }
                }
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    Timber.d("perform click Action Up");
                    v.performClick();
                }
                return true;
            }
        });
        // Lets surfaceCreated and surfaceDestroyed attach and detach the player's output as the
        // surface comes and goes.
        surfaceView.getHolder().addCallback(this);
        surfaceView.setDrawingCacheEnabled(true);

        // Each receiver is registered as not exported, so only broadcasts from within this app
        // reach it, and it stays registered until onDestroy.
        final IntentFilter filterClose = new IntentFilter(
                "VideoExoActivity.ACTION_CLOSE"
        );
        closeReceiver = new CloseReceiver();
        ContextCompat.registerReceiver(this, closeReceiver, filterClose, ContextCompat.RECEIVER_NOT_EXPORTED);

        final IntentFilter filterLogout = new IntentFilter(
                "VideoExoActivity.ACTION_LOGOUT"
        );
        logoutReceiver = new LogoutReceiver();
        ContextCompat.registerReceiver(this, logoutReceiver, filterLogout, ContextCompat.RECEIVER_NOT_EXPORTED);

        final IntentFilter checkChannel = new IntentFilter(
                "VideoExoActivity.ACTION_CHECK_CHANNEL"
        );
        checkChannelReceiver = new CheckChannelReceiver();
        ContextCompat.registerReceiver(this, checkChannelReceiver, checkChannel, ContextCompat.RECEIVER_NOT_EXPORTED);

        final IntentFilter backgroundSync = new IntentFilter(
                "VideoExoActivity.ACTION_BACKGROUND_SYNC");
        backgroundSyncReceiver = new BackgroundSyncReceiver();
        ContextCompat.registerReceiver(this, backgroundSyncReceiver, backgroundSync, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The reminder receiver listens for two actions: showing a due reminder and restarting the
        // reminder timer.
        final IntentFilter reminder = new IntentFilter(
                "VideoExoActivity.ACTION_REMINDER");
        reminder.addAction("VideoExoActivity.ACTION_START_REMINDER_TIMER");
        reminderReceiver = new ReminderReceiver();
        ContextCompat.registerReceiver(this, reminderReceiver, reminder, ContextCompat.RECEIVER_NOT_EXPORTED);

        final IntentFilter channelOrder = new IntentFilter(
                "VideoExoActivity.ACTION_RELOAD_CHANNELS_ORDER");
        channelOrderReceiver = new ChannelOrderReceiver();
        ContextCompat.registerReceiver(this, channelOrderReceiver, channelOrder, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The default cookie manager is installed here, ahead of any player that onResume may
        // build.
        DemoUtil.setDefaultCookieManager();
        // Schedules the first pending reminder on the shared static handler.
        startReminderTimer();

        ColorHelper.preloadImages(mRealm);
    }

    /**
     * Enqueues one EPG missing-data check that runs once a network connection is available; it is
     * plain, not unique, work, so each call adds another request.
     */
    private void startOneTimeEpgCheck() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest epgCheckMissing = new OneTimeWorkRequest.Builder(EpgMissingDataWorker.class)
                .setConstraints(constraints)
                .build();

        workManager.enqueue(epgCheckMissing);
    }

    /**
     * Schedules the latest-day EPG check every 3 hours on a connected network under a fixed unique
     * name, which onDestroy cancels by name.
     */
    private void startPeriodicEpgCheckForLatestDay() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        long repeatInterval = 3;
        periodicEpgCheck = new PeriodicWorkRequest.Builder(EpgMissingLatestWork.class, repeatInterval, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build();
        workManager.enqueueUniquePeriodicWork("epg_missing_check", ExistingPeriodicWorkPolicy.KEEP, periodicEpgCheck);
    }

    private void startReminderTimer() {
        // The list holds the next reminder or reminders due, and all of them fire together at the
        // date of the first one.
        final ArrayList<Reminder> nextReminders = reminderUtils.getFirstReminder(mGssRealm);
        if ((nextReminders == null) || (nextReminders.isEmpty())) {
            Timber.d("No reminders to show");
            return;
        }

        final Reminder nextReminder = nextReminders.get(0);
        // Delay until the first reminder, e.g. a reminder at 20:00:00 read at 19:59:30 gives 30000
        // ms; a date already past gives a negative delay and the run comes as soon as the handler
        // can take it.
        long remindInMilliseconds = nextReminder.getDate().getTime() - (new Date()).getTime();

        // Clears every pending run on the shared handler, so rescheduling replaces the earlier
        // timer instead of stacking a second one.
        mReminderHandler.removeCallbacksAndMessages(null);

        mReminderRunnable = new Runnable() {
            @Override
            public void run() {
                Timber.i("Reminder postDelayed");
                // Each due reminder is marked inactive in its own write transaction before its
                // uuid is broadcast to ReminderReceiver, which shows the dialog.
                if (!nextReminders.isEmpty()) {
                    for (Reminder reminder : nextReminders) {
                        Intent intent = new Intent(
                                "VideoExoActivity.ACTION_REMINDER"
                        );
                        intent.putExtra("reminderUuid", reminder.getUuid());
                        mGssRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm gRealm) {
                                reminder.setActive(false);
                            }
                        });
                        mContext.sendBroadcast(intent);
                    }
                } else {
                    Timber.e("Next reminder is null, do nothing");
                }
            }
        };
        mReminderHandler.postDelayed(mReminderRunnable, remindInMilliseconds);
    }

    @Override
    public void onResume() {
        // System UI is hidden and the caption style is re-read on every resume, so caption
        // settings changed while the app was away take effect.
        super.onResume();

        DisplayUtils.getInstance().hideUI(getWindow());
        configureSubtitleView();

        Timber.i("onResume called");
        Timber.i("is ActiveFragment: %b", isActiveFragment());
        Timber.i("debug log: content uri %s", getContentUri());

        // With nothing loaded, the menu is shown unless some fragment is already attached, and the
        // last play is resumed only once per instance and only with a connection; otherwise the
        // default background is drawn.
        if (playMode.equals(PlayMode.PLAY_MODE_NONE)) {
            Timber.d("PlayMode.PLAY_MODE_NONE");
            if (!isActiveFragment()) {
                hideControls();
                showMenu();
            }

            // The flag is set before the attempt, so a failed restore is not repeated on later
            // resumes.
            if (!tryingToStartOldStream && HelperService.getInstance().isConnected()) {
                Timber.d("Inside hardcodeLastPlayEnabled");
                tryingToStartOldStream = true;
                boolean playingSomething = lastPlaySetup();
                if (!playingSomething) {
                    Timber.d("latestChannel null");
                    showDefaultBackground();
                }
            } else {
                showDefaultBackground();
            }
        } else {
            //Check if we recovered contentUri from paused state
            final boolean recovered = contentUriWasRecovered;
            contentUriWasRecovered = false;
            // A restored live URI is not reused as it is: playback resumes from the saved pause
            // date, so the time shift is computed again for the current time. Any other mode
            // simply continues with startPlaying.
            if(recovered && playMode.equals(PlayMode.PLAY_MODE_LIVE)) {
                Timber.v("contentUriWasRecovered");
                final Date lastProgramPausePosition = LastPlayHelper.getLastProgramPausePosition();
                if (lastProgramPausePosition != null) {
                    Timber.v("recovered lastPauseDate %s", lastProgramPausePosition.toString());
                    playProgramWithProgress(getActiveProgram(), lastProgramPausePosition);
                    showOverlay();
                }
            } else {
                startPlaying();
            }
        }
        // Wakes the sync service for as long as the screen is in front; onPause puts it back to
        // sleep.
        MainApplication.wakeUpSyncService();
    }

    /**
     * Tries to resume the last played item and returns true when a play call was started. The
     * stored type is an ordinal of LastPlayType, and a recording, vod or program that cannot be
     * found falls through to playing the latest channel live.
     */
    private boolean lastPlaySetup() {
        LastPlay lastPlay = lastPlayUtils.getLastVideo();
        boolean playingSomething = false;
        if (lastPlay != null) {
            // The stored integer indexes straight into values(), so it must be a valid ordinal of
            // LastPlayType.
            LastPlay.LastPlayType type = LastPlay.LastPlayType.values()[lastPlay.getType()];
            switch (type) {
                case RECORDING:
                    final String recordingUuid = lastPlay.getVideoUuid();
                    Recording lastRecording = recordingUtils.getRecordingByUuid(mRealm, recordingUuid);
                    if (lastRecording != null) {
                        if (lastRecording.getProgram() != null) {
                            Timber.d("lastRecording: %s", lastRecording.getProgram().getName());
                            Crashlytics.log(Log.INFO, "LAST_PLAY",
                                    "found recording: " + lastRecording.getProgram().getName());
                        }
                        // Recordings and VODs resume at the raw millisecond position stored by
                        // saveLastPlay.
                        final long lastPlayProgress = lastPlayUtils.getLastPausePosition();

                        //Start playing last Recording with last progress
                        playRecording(lastRecording, lastPlayProgress);
                        showOverlay();
                        playingSomething = true;
                    }
                    break;
                case VOD:
                    final String vodUuid = lastPlay.getVideoUuid();
                    Timber.tag("LastPlay").d("lastPlay uuid %s", lastPlay.getVideoUuid());

                    Vod lastVod = vodUtils.getVodByUuid(mRealm, vodUuid);
                    if (lastVod != null) {
                        Timber.d("lastVod: %s", lastVod.getName());
                        Crashlytics.log(Log.INFO, "LAST_PLAY", "found vod: " + lastVod.getName());
                        final long lastPlayProgress = lastPlayUtils.getLastPausePosition();
                        //Start playing last VOD with last progress
                        playVodWithProgress(lastVod, lastPlayProgress);
                        showOverlay();
                        playingSomething = true;
                    } else {
                        Timber.d("lastVodUuid is null");
                    }
                    break;
                case PROGRAM:
                    final String programUuid = lastPlay.getVideoUuid();
                    Timber.tag("LastPlay").d("PROGRAM uuid is %s", lastPlay.getVideoUuid());

                    Program lastProgram = programUtils.getProgramByUuid(mRealm, programUuid);
                    if (lastProgram == null) {
                        Timber.w("program not found in DB");
                    } else {
                        Timber.tag("LastPlay").d("lastProgram: %s", lastProgram.getName());
                        // A program is resumed only while isAutoRecording reports it still
                        // available, and only when a pause date was saved; otherwise the channel
                        // fallback below takes over.
                        if (programUtils.isAutoRecording(lastProgram)) {
                            Crashlytics.log(Log.INFO, "LAST_PLAY", "found program: " + lastProgram.getName());

                            Date lastProgramPausePosition = LastPlayHelper.getLastProgramPausePosition();
                            if(lastProgramPausePosition != null) {
                                playProgramWithProgress(lastProgram, lastProgramPausePosition);
                                showOverlay();
                                playingSomething = true;
                            }
                        } else {
                            Timber.tag("LastPlay").i("Channel is out of auto-recording");
                        }
                    }
                    break;
                case LIVE:
                    Timber.tag("LastPlay").d("LIVE uuid is %s", lastPlay.getUuid());
                    // The live case plays the latest channel uuid from last-play storage, not the
                    // uuid of the last-play entry itself.
                    final Channel lastLiveChannel = channelUtils.getChannelByChannelUuid(mRealm, lastPlayUtils.getLatestChannelUuid());
                    if (lastLiveChannel == null || !lastLiveChannel.isValid()) {
                        break;
                    }
                    playLive(lastLiveChannel, new IPlayCallback() {
                        @Override
                        public void playing(Activity self) {
                            showOverlay();
                        }
                    });
                    playingSomething = true;
                    break;
            }

            //If we fail to find VOD/Recording/Program, try it with channel
            if (!playingSomething) {
                // Fallback when nothing above started playing: the latest channel is played live.
                final Channel latestChannel = channelUtils.getChannelByChannelUuid(mRealm, lastPlayUtils.getLatestChannelUuid());
                if ((latestChannel != null) && (latestChannel.isValid())) {
                    Timber.d("latestChannel not null");
                    final Program runningProgramOnChannel = programUtils.getRunningProgramOnChannel(mRealm, latestChannel.getUuid());
                    Crashlytics.log(Log.INFO, "LAST_PLAY", "found channel: " + latestChannel.getName());

                    //Start playing last Channel live
                    playLive(latestChannel, new IPlayCallback() {
                        @Override
                        public void playing(Activity self) {
                            showOverlay();
                            // By the time this callback runs, playMode is live, so this second
                            // onResume takes the playing branch and calls startPlaying.
                            onResume();
                        }
                    });
                    playingSomething = true;
                }
            }
        } else {
            Timber.w("lastPlay is null");
        }
        return playingSomething;
    }

    private void startPlaying() {
        // The server lookup only checks that a stream server is initialized; without one,
        // preparePlayer is skipped but the view is still switched to video mode below.
        try {
            StreamServer server = ViGoApi.getActiveStreamServer();
            preparePlayer();
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "StreamServerNotInitException");
            showNoPSSDialog();
        }

        // Switches from the menu look to video: the root gets the video colour, the top frame
        // turns transparent so the video shows through, and the surface becomes visible.
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_video));
        topFrameLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        surfaceView.setVisibility(SurfaceView.VISIBLE);
        hideOverlay();
    }

    protected void showDefaultBackground() {
        Timber.i("showDefaultBackground");
        // The background is applied after the next layout pass, when topFrameLayout has its size;
        // the listener removes itself so it runs only once.
        topFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        topFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ColorHelper.changeMainBackgroundView(VideoExoActivity.this, mRealm, topFrameLayout);
                    }
                }
        );
        // The surface is hidden so the default background shows instead of the last video frame.
        surfaceView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        Timber.d("On pause called");
        // Saving must come before releasePlayer, because it reads the current position from the
        // live player.
        saveLastPlay();
        appMinimalized = true;

        // Any pending server retry is dropped so it cannot rebuild the player while the activity
        // is paused.
        mPssRetryHandler.removeCallbacksAndMessages(null);
        releasePlayer();
        MainApplication.sleepSyncService();
        super.onPause();
    }

    /**
     * Adds the player position to a server time in whole seconds, e.g. 12:00:00 and 90500 ms give
     * 90 s and 12:01:30; the part below one second is dropped.
     */
    protected Date getCurrentPlayerDatePosition(Date serverTime, long startPlayerPosition) {
        long playerPositionSeconds = startPlayerPosition / 1000L;

        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(serverTime);
        currentDate.add(Calendar.SECOND, (int) playerPositionSeconds);
        return currentDate.getTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.d("onStop called");
    }

    @Override
    public void onDestroy() {
        Timber.i("onDestroy");
        // The reminder runnable is removed from the static handler, which outlives this activity
        // instance.
        releasePlayer();
        mReminderHandler.removeCallbacks(mReminderRunnable);

        // An IllegalArgumentException thrown while unregistering is logged instead of being
        // allowed to escape onDestroy.
        try {
            unregisterReceiver(closeReceiver);
            unregisterReceiver(logoutReceiver);
            unregisterReceiver(backgroundSyncReceiver);
            unregisterReceiver(reminderReceiver);
            unregisterReceiver(channelOrderReceiver);
            unregisterReceiver(checkChannelReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Trying unregister already removed");
        }

        // The loop runs over a copy, because each dismiss listener removes its dialog from
        // reminderDialogs.
        for (Dialog reminderDialog : new ArrayList<>(reminderDialogs)) {
            if (reminderDialog.isShowing()) {
                reminderDialog.dismiss();
            }
        }
        // Scheduled EPG work is cancelled by unique name and the three Realm instances are closed
        // before the base class tears down.
        workManager.cancelUniqueWork("epg_missing_check_latest");
        workManager.cancelUniqueWork("epg_missing_check");
        mRealm.close();
        mUserDataRealm.close();
        mGssRealm.close();

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the mode, URIs, uuids and view visibilities are saved; the Realm objects are found
        // again from the uuids by the active getters.
        outState.putSerializable("playMode", playMode);
        if (contentUri != null) {
            outState.putString("contentUri", contentUri.toString());
        }
        if (contentUriWithoutPSS != null) {
            outState.putString("contentUriWithoutPss", contentUriWithoutPSS);
        }
        if (activeProgramUuid != null) {
            outState.putString("activeProgramUuid", activeProgramUuid);
        }
        if (activeRecordingUuid != null) {
            outState.putString("activeRecordingUuid", activeRecordingUuid);
        }
        if (activeRecordingProgramUuid != null) {
            outState.putString("activeRecordingProgramUuid", activeRecordingProgramUuid);
        }
        if (previousActiveChannelUuid != null) {
            outState.putString("previousActiveChannelUuid", previousActiveChannelUuid);
        }
        if (activeChannelUuid != null) {
            outState.putString("activeChannelUuid", activeChannelUuid);
        }
        if (activeVodUuid != null) {
            outState.putString("activeVodUuid", activeVodUuid);
        }
        if (faceLayout != null) {
            outState.putInt("faceLayoutVisibility", faceLayout.getVisibility());
        }
        if (rootLayout != null) {
            outState.putInt("rootLayoutVisibility", rootLayout.getVisibility());
        }
        if (topFrameLayout != null) {
            outState.putInt("topFrameLayoutVisibility", topFrameLayout.getVisibility());
        }
        if (menuLayout != null) {
            outState.putInt("menuLayoutVisibility", menuLayout.getVisibility());
        }
        outState.putBoolean("overlayVisibility", isOverlay());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) {
            Timber.w("onRestoreInstanceState savedInstances null");
            return;
        }
        playMode = (PlayMode) savedInstanceState.getSerializable("playMode");

        // Restoring a non-empty URI sets contentUriWasRecovered, which makes the next onResume
        // resume live playback from the saved pause date.
        final String contentUriString = savedInstanceState.getString("contentUri");
        if (!TextUtils.isEmpty(contentUriString)) {
            this.contentUri = Uri.parse(contentUriString);
            contentUriWasRecovered = true;
            Timber.d("contentUri recovered from savedInstanceState %s", this.contentUri);
        }

        contentUriWithoutPSS = savedInstanceState.getString("contentUriWithoutPss");
        activeProgramUuid = savedInstanceState.getString("activeProgramUuid");
        activeRecordingUuid = savedInstanceState.getString("activeRecordingUuid");
        activeRecordingProgramUuid = savedInstanceState.getString("activeRecordingProgramUuid");
        previousActiveChannelUuid = savedInstanceState.getString("previousActiveChannelUuid");
        activeChannelUuid = savedInstanceState.getString("activeChannelUuid");
        activeVodUuid = savedInstanceState.getString("activeVodUuid");
        // Each visibility falls back to the view's current visibility when the key is missing.
        faceLayout.setVisibility(savedInstanceState.getInt("faceLayoutVisibility", faceLayout.getVisibility()));
        rootLayout.setVisibility(savedInstanceState.getInt("rootLayoutVisibility", rootLayout.getVisibility()));
        topFrameLayout.setVisibility(savedInstanceState.getInt("topFrameLayoutVisibility", topFrameLayout.getVisibility()));
        menuLayout.setVisibility(savedInstanceState.getInt("menuLayoutVisibility", menuLayout.getVisibility()));
        final boolean overlayVisible = savedInstanceState.getBoolean("overlayVisibility");
        if (overlayVisible) {
            showOverlay();
        }
    }

    // Player.Listener implementation

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // Called on each player state change. A ready state that is also playing re-applies the
        // remembered audio and subtitle indices, so they hold after each player rebuild, and hides
        // the offline dialog and the black background set by onError.
        Timber.i("onStateChanged playWhenReady " + playWhenReady);
        Timber.i("onStateChanged playbackState " + playbackState);

        // The end of the stream brings up the player controls.
        if (playbackState == ExoPlayer.STATE_ENDED) {
            showControls();
        }
        if(playbackState == ExoPlayer.STATE_READY && playWhenReady) {
            Timber.i("onStateChanged playbackState STATE_READY");
            getPlayer().setSelectedTrack(CustomPlayer.TYPE_AUDIO, audioTrackPosition);
            getPlayer().setSelectedTrack(CustomPlayer.TYPE_TEXT, textTrackPosition);
            sendBroadcast(new Intent("DialogFragment.ACTION_HIDE_OFFLINE"));
            surfaceView.setBackgroundResource(android.R.color.transparent);
        }
        // In live mode the first playing state records the start position, from which saveLastPlay
        // later measures elapsed time.
        if (playWhenReady && player != null && playMode == PlayMode.PLAY_MODE_LIVE) {
            if (startCurrentPosition == null || startCurrentPosition == 0) {
                startCurrentPosition = player.getCurrentPosition();
                Timber.i("player.getCurrentPosition() %d", player.getCurrentPosition());
            }
        }
    }

    @Override
    public void onError(Exception e) {
        Timber.e(e, "VideoExoActivity onError");
        // DRM failures get an extra toast naming the reason; the offline handling below runs for
        // every error.
        if (e instanceof UnsupportedDrmException) {
            // Special case DRM failures.
            UnsupportedDrmException unsupportedDrmException = (UnsupportedDrmException) e;
            int stringId = unsupportedDrmException.reason == UnsupportedDrmException.REASON_NO_DRM
                    ? R.string.drm_error_not_supported
                    : unsupportedDrmException.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
                    ? R.string.drm_error_unsupported_scheme
                    : R.string.drm_error_unknown;
            Toast.makeText(getApplicationContext(), stringId, Toast.LENGTH_LONG).show();
        }

        sendBroadcast(new Intent("DialogFragment.ACTION_SHOW_OFFLINE"));
        surfaceView.setBackgroundResource(android.R.color.black);

        // Without a connection there is no retry: playback is dropped back to the menu with the
        // default background and an alert.
        if (!HelperService.getInstance().isConnected()) {
            Timber.e("Missing Internet connection!");
            playMode = PlayMode.PLAY_MODE_NONE;
            showDefaultBackground();
            showMenu();

            new CustomToast(this, getString(R.string.missing_connection_playback_error)).showAlert();
            return;
        }
        // The position is saved before release, so the retried player seeks back to where the
        // failed one stopped.
        playerPosition = player.getCurrentPosition();
        player.release();
        player = null;
        // Marks that the player built by the retry must be prepared.
        playerNeedsPrepare = true;

        // Switch to another server and try again
        tryPlayAgainWithDifferentPss(DEFAULT_PSS_RETRY_DELAY);
    }

    /**
     * Posts one retry on the main-thread retry Handler, which onPause clears. If no stream server is initialized, the retry
     * gives up and shows the controls instead.
     */
    private void tryPlayAgainWithDifferentPss(long delayMillis) {
        // The retry rotates to the next stream server and rebuilds contentUri from that server's
        // API URL and the stored relative path; the player is null at this point, so preparePlayer
        // builds a new one.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Timber.i("tryPlayAgainWithDifferentPss runnable");
                try {
                    ViGoApi.rotateStreamServer();
                    contentUri = Uri.parse(ViGoApi.getActiveStreamServer().getApiUrl() + contentUriWithoutPSS);
                    Timber.d("ContentUri: %s", contentUri);
                    preparePlayer();
                } catch (StreamServerNotInitializedException e) {
                    Timber.e(e, "StreamServerNotInitializedException");
                    showControls();
                }
            }
        };

        mPssRetryHandler.postDelayed(r, delayMillis);
    }

    @Override
    public void onVideoSizeChanged(int width, int height,
                                   int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Live and recording streams get an aspect ratio of 0 whatever their size. VOD uses width
        // × pixel ratio / height, e.g. 1920 × 1.0 / 1080 ≈ 1.78, and a height of 0 gives 1.
        Timber.i("onVideoSizeChanged");

        if (playMode == PlayMode.PLAY_MODE_LIVE || playMode == PlayMode.PLAY_MODE_RECORDING) {
            pixelWidthHeightRatio = 0;
        }
        rootLayout.setAspectRatio(
                height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);

        // When the size is reported before the first ready state, the live start position is
        // captured here instead; a player released in the meantime causes a NullPointerException,
        // which is swallowed.
        if (playMode == PlayMode.PLAY_MODE_LIVE && (startCurrentPosition == null || startCurrentPosition == 0)) {
            try {
                this.startCurrentPosition = player.getCurrentPosition();
                Timber.d("onVideoSizeChanged startCurrentPosition: %d", this.startCurrentPosition);
            } catch (NullPointerException ex) {
                // Player may already be released
            }
        }
    }

    // SurfaceHolder.Callback

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Attaches a surface created after the player; preparePlayer also sets the surface itself
        // whenever it runs.
        if (player != null) {
            player.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Do nothing.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the player from the surface and waits until this is done, before the surface is
        // destroyed.
        if (player != null) {
            player.blockingClearSurface();
        }
    }

    // Video Communication

    @Override
    public void showMenu() {
        // Brings back the menu: controls and detail fragments are closed, the screen may sleep
        // again, and a fresh MenuFragment replaces whatever the menu container held.
        Timber.v("showMenu start");
        hideControls();
        closeProgramDetail();
        closeVodDetail();
        activeSleepMode();

        debugRootView.setVisibility(View.GONE);
        menuLayout.setVisibility(View.VISIBLE);
        replaceFragment(new MenuFragment(), "fragment_tag_menu");
        Timber.v("showMenu end");
    }

    public void showEpgCheck() {
        Timber.v("showEpgCheck start");
        // An EPG check fragment already attached under the tag is reused rather than created
        // again.
        EpgCheckFragment epgCheckFragment = (EpgCheckFragment) getSupportFragmentManager()
                .findFragmentByTag("fragment_tag_epg_check_fragment");
        if (epgCheckFragment == null) {
            epgCheckFragment = new EpgCheckFragment();
        }
        replaceFragment(epgCheckFragment, "fragment_tag_epg_check_fragment");
        Timber.v("showEpgCheck end");
    }

    @Override
    public void closeMenu() {
        // Removes every fragment whose view sits in the menu container, hides the container, keeps
        // the screen on only while something plays, and then calls startPlaying to continue the
        // current content.
        Timber.v("closeMenu start");
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                int viewParentId = 0;
                if (fragment != null) {
                    Timber.d("Fragment tag %s", fragment.getTag());
                } else {
                    Timber.d("Fragment is null");
                }

                // A fragment without a view, or whose view has no parent, keeps id 0 and is not
                // removed.
                if (fragment != null && fragment.getView() != null && fragment.getView().getParent() != null
                        && fragment.getView().getParent() instanceof ViewGroup) {
                    viewParentId = ((ViewGroup) fragment.getView().getParent()).getId();
                }

                if (viewParentId > 0 && viewParentId == menuLayout.getId()) {
                    Timber.d("id is %d and we remove fragment with tag %s", viewParentId, fragment.getTag());
                    removeWithOutAnimationFragment(fragment);
                }
            }
        }

        menuLayout.setVisibility(View.INVISIBLE);

        if (playMode == PlayMode.PLAY_MODE_NONE) {
            Timber.d("close menu sleep on");
            activeSleepMode();
        } else {
            Timber.d("close menu sleep off");
            deactiveSleepMode();
        }

        // startPlaying reuses an existing player; without one, it builds a new player from
        // contentUri.
        startPlaying();
        Timber.v("closeMenu end");
    }

    @Override
    public void showTv() {
        // A ChannelFragment already attached under the tag is shown again; otherwise a new one
        // replaces the menu container content.
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("fragment_tag_face_channel");

        if (fragment != null && fragment instanceof ChannelFragment) {
            showFragment((ChannelFragment) fragment);
        } else {
            replaceFragment(new ChannelFragment(), "fragment_tag_face_channel");
        }
    }

    @Override
    public void showEpg() {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("fragment_tag_epg");

        // The EPG fragment is created once and shown again on later calls.
        if (fragment == null) {
            replaceFragment(new EPGFragmentv2(), "fragment_tag_epg");
        } else {
            showFragment((EPGFragmentv2) fragment);
        }
    }

    @Override
    public void showVod() {
        replaceFragment(new VodFragment(), FRAGMENT_TAG_VOD);
    }

    @Override
    public void showSettings() {
        // The channel order fragment is created once and shown again on later calls.
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("fragment_tag_channel_order");

        if (fragment == null) {
            replaceFragment(new ChannelOrderFragment(), "fragment_tag_channel_order");
        } else {
            showFragment((ChannelOrderFragment) fragment);
        }
    }

    @Override
    public void showProgramDetail(final Program program) {
        // Every attached fragment is hidden, then the detail fragment is added on top in the menu
        // container; closeProgramDetail removes it and shows the others again.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                hideFragment(fragment);
            }
        }
        ProgramDetailFragment detail = new ProgramDetailFragment();
        detail.setProgram(program);
        addFragment(detail, "fragment_tag_program_detail");
    }

    @Override
    public void showProgramDetail(final Program program, List<Program> programList) {
        // Same as the single-program variant, and also gives the detail fragment the list of
        // programs.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                hideFragment(fragment);
            }
        }
        ProgramDetailFragment detail = new ProgramDetailFragment();
        detail.setProgram(program);
        detail.setPrograms(programList);
        addFragment(detail, "fragment_tag_program_detail");
    }

    @Override
    public void showVodDetail(final Vod v) {
        // Hides every attached fragment and adds the VOD detail on top, the counterpart of
        // closeVodDetail.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                hideFragment(fragment);
            }
        }
        VodDetailFragment detail = new VodDetailFragment();
        detail.setVod(v);
        addFragment(detail, "fragment_tag_vod_detail");
    }

    @Override
    public void closeProgramDetail() {
        Timber.v("closeProgramDetail start");
        // The detail fragment is faded out, then every fragment in the manager is shown again.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragment_tag_program_detail");
        if (fragment != null) {
            Timber.v("closeProgramDetail fragment found");
            removeFragmentFadeOut(fragment);
        }
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null) {
                    Timber.i("Switching to -> %s", f.getTag());
                    showFragment(f);
                }
            }
        }
        Timber.v("closeProgramDetail end");
    }

    @Override
    public void closeVodDetail() {
        Timber.v("closeVodDetail start");
        // Mirrors closeProgramDetail for the VOD detail fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragment_tag_vod_detail");
        if (fragment != null) {
            Timber.v("closeVodDetail fragment found");
            removeFragmentFadeOut(fragment);
        }

        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null) {
                    Timber.i("Switching to -> %s", f.getTag());
                    showFragment(f);
                }
            }
        }
        Timber.v("closeVodDetail end");
    }

    @Override
    public void showMyContent() {
        // Records the time at which My Content was opened, then shows it in the menu container.
        savedTime = new Date();
        replaceFragment(new MyContentFragment(), "fragment_tag_my_content");
    }

    @Override
    public void playRecording(Recording recording) {
        // The screen is kept on before the null check, so a null recording returns with the
        // screen-on flag already set.
        deactiveSleepMode();

        if (recording == null) {
            Timber.e("Missing recording object, null");
            return;
        }

        // Replaying the last watched item restores its saved audio, subtitle and bitrate choices;
        // a different item drops the keep flags and stores the defaults, audio 0 and subtitles -1.
        if (recording.getUuid().equals(lastPlayUtils.getLastVideoUuid())) {
            audioTrackPosition = lastPlayUtils.getLastAudioTrackPosition();
            textTrackPosition = lastPlayUtils.getLastSubtitlesTrackPosition();
            setAudioAndSubtitles(audioTrackPosition, textTrackPosition);
            setBitrateFormat();
        } else {
            keepBitrateFormat = false;
            keepAudioTrack = false;
            lastPlayUtils.setLastAudioAndSubtitlesTracksPosition(0, -1);
        }
        Timber.d("SelectedTextTrack: %d", textTrackPosition);
        lastPlayWasVodOrRecording = true;
        activeRecordingUuid = recording.getUuid();
        activeRecording = recording;
        lastPlayUtils.setLastRecording(activeRecording.getUuid());
        // The recording's channel becomes the active channel, and setActiveChannel also records it
        // as the latest channel.
        setActiveChannel(channelUtils.getChannelByChannelUuid(mRealm, recording.getChannelUuid()));
        activeVod = null;
        playMode = PlayMode.PLAY_MODE_RECORDING;

        preparePlay();
    }

    /**
     * Plays recording with provided progress
     *
     * @param recording
     * @param progress
     */
    public void playRecording(final Recording recording, final long progress) {
        // Starts the recording, then seeks to the saved position 20 ms later on the calling
        // thread's looper. If no player exists by then, as when preparePlay first has to fetch the
        // stream servers, the seek is skipped and logged.
        playRecording(recording);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getPlayer() != null) {
                    getPlayer().seekTo(progress);
                } else {
                    Timber.e("Missing player object");
                }
            }
        }, 20);
    }

    @Override
    public void playVod(Vod vod) {
        // Mirrors playRecording for a VOD: saved tracks and bitrate are restored only when this
        // VOD was the last one played.
        deactiveSleepMode();

        if (vod.getUuid().equals(lastPlayUtils.getLastVideoUuid())) {
            audioTrackPosition = lastPlayUtils.getLastAudioTrackPosition();
            textTrackPosition = lastPlayUtils.getLastSubtitlesTrackPosition();
            setAudioAndSubtitles(audioTrackPosition, textTrackPosition);
            setBitrateFormat();
            Timber.d("SelectedTextTrack: %d", textTrackPosition);
        } else {
            keepBitrateFormat = false;
            keepAudioTrack = false;
            lastPlayUtils.setLastAudioAndSubtitlesTracksPosition(0, -1);
        }
        lastPlayWasVodOrRecording = true;
        activeRecording = null;
        // The channel and program are cleared; with no channel uuid left, getActiveChannel then
        // falls back to the latest channel from last-play storage.
        activeChannel = null;
        activeChannelUuid = null;
        activeProgram = null;
        activeVod = vod;

        activeVodUuid = activeVod.getUuid();
        lastPlayUtils.setLastVod(activeVod.getUuid());
        playMode = PlayMode.PLAY_MODE_VOD;
        preparePlay();
    }

    public void setBitrateFormat() {
        // A stored position of 0 means no bitrate cap. Any other position rebuilds the stored
        // format into an ExoPlayer MediaFormat, and the cap is kept only when a stored format is
        // found.
        bitrateMaxPosition = lastPlayUtils.getLastBitrateFormatPosition();
        if (bitrateMaxPosition == 0) {
            keepBitrateFormat = false;
        } else {
            com.dorrobex.vigoutils.model.MediaFormat mediaFormat = lastPlayUtils.getLastBitrateFormat(mUserDataRealm);
            if (mediaFormat != null) {
                this.bitrateMaxFormat = MediaFormat.createAudioFormat(mediaFormat.getTrackId(), mediaFormat.getMimeType(),
                        mediaFormat.getBitrate(), mediaFormat.getMaxInputSize(), mediaFormat.getDurationUs(),
                        mediaFormat.getChannelCount(), mediaFormat.getSampleRate(), null, mediaFormat.getLanguage(),
                        mediaFormat.getPcmEncoding());
                keepBitrateFormat = true;
            }
        }

        Timber.i("keepBitrateFormat setBitrateFormat: " + keepBitrateFormat);
    }

    public void setAudioAndSubtitles(int audioTrackPosition, int textTrackPosition) {
        // The keep flag starts false and becomes true when a stored audio format (for a position
        // above 0) or a stored subtitle format (for a position above -1) is found.
        keepAudioTrack = false;
        if(audioTrackPosition > 0) {
            com.dorrobex.vigoutils.model.MediaFormat mediaFormat = lastPlayUtils.getLastAudioTrack(mUserDataRealm);
            if (mediaFormat != null) {
                selectedAudioTrack = MediaFormat.createAudioFormat(mediaFormat.getTrackId(), mediaFormat.getMimeType(),
                        mediaFormat.getBitrate(), mediaFormat.getMaxInputSize(), mediaFormat.getDurationUs(),
                        mediaFormat.getChannelCount(), mediaFormat.getSampleRate(), null, mediaFormat.getLanguage(),
                        mediaFormat.getPcmEncoding());
                keepAudioTrack = true;
            }
        }
        if(textTrackPosition > -1) {
            com.dorrobex.vigoutils.model.MediaFormat mediaFormat = lastPlayUtils.getLastSubtitlesTrack(mUserDataRealm);
            if (mediaFormat != null) {
                selectedTextTrack = MediaFormat.createTextFormat(mediaFormat.getTrackId(), mediaFormat.getMimeType(),
                        mediaFormat.getBitrate(), mediaFormat.getDurationUs(), mediaFormat.getLanguage(),
                        mediaFormat.getSubsampleOffsetUs());
                keepAudioTrack = true;
            }
        }
    }

    @Override
    public void setKeep(boolean status) {
        // preparePlayer reads this flag: false makes the next player build drop both the audio and
        // the subtitle choice.
        keepAudioTrack = status;
    }

    @Override
    public boolean isKeep() {
        return keepAudioTrack;
    }

    @Override
    public void setBitrateKeep(boolean status) {
        // preparePlayer reads this flag: false makes the next player build drop the bitrate cap
        // and store position 0.
        keepBitrateFormat = status;
    }

    @Override
    public boolean isBitrateKeep() {
        return keepBitrateFormat;
    }

    /**
     * Plays vod with provided progress
     *
     * @param vod
     * @param progress
     */
    public void playVodWithProgress(final Vod vod, final long progress) {
        // VOD counterpart of the recording resume: plays first, then seeks to the saved position
        // after 20 ms if a player exists.
        playVod(vod);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getPlayer() != null) {
                    getPlayer().seekTo(progress);
                } else {
                    Timber.e("Missing player object");
                }
            }
        }, 20);
    }

    @Override
    public void playLive(Channel channel, final IPlayCallback playCallback) {
        // Plays a channel live at the current time. The bitrate cap is restored only when this is
        // the latest channel and the previous play was not a VOD or recording; the time request
        // then decides the shift before the stream starts.
        Timber.d("Refactored playProgram");
        Timber.d("Audio track: " + selectedAudioTrack);

        // Three cases: a different channel drops the cap; the same channel right after a VOD or
        // recording drops it and clears that flag; the same channel otherwise restores the stored
        // cap.
        if (!channel.getUuid().equals(lastPlayUtils.getLatestChannelUuid())) {
            keepBitrateFormat = false;
        } else {
            if (!lastPlayWasVodOrRecording) {
                setBitrateFormat();
            } else {
                keepBitrateFormat = false;
                lastPlayWasVodOrRecording = false;
            }
        }

        setActiveChannel(channel);
        deactiveSleepMode();
        playMode = PlayMode.PLAY_MODE_LIVE;

        // The stream starts only after the server time request answers; on failure the device
        // clock is used instead, so playback starts either way.
        TimeService.getInstance().initTimeFromServerCallback(new TimeCallback() {
            @Override
            public void success() {
                Timber.d("initTimeFromServerCallback success");
                setServerTimeDiff(TimeService.getInstance().getCurrentTime());
                continueWithLivePlay();
            }

            @Override
            public void error() {
                Timber.d("initTimeFromServerCallback error");
                setServerTimeDiff(new Date());
                continueWithLivePlay();
            }

            private void continueWithLivePlay() {
                // The callback runs after startStream even when no running program was found and
                // nothing was started.
                startStream(mCurrentTimeFromServer);

                if (playCallback != null) {
                    playCallback.playing(VideoExoActivity.this);
                } else {
                    Timber.w("No callback");
                }
            }
        });
    }

    private void startStream(Date timeFromServer) {
        // Live playback needs a running program on the active channel; without one, nothing is
        // started and the error is logged.
        Program program = programUtils.getRunningProgramOnChannel(mRealm, getActiveChannel().getUuid());
        if (program != null) {
            //If its same video, take last saved values
            if (program.getUuid().equals(lastPlayUtils.getLastVideoUuid())) {
                audioTrackPosition = lastPlayUtils.getLastAudioTrackPosition();
                textTrackPosition = lastPlayUtils.getLastSubtitlesTrackPosition();
                setAudioAndSubtitles(audioTrackPosition, textTrackPosition);
                Timber.d("SelectedTextTrack: %d", textTrackPosition);
            } else {
                Timber.d("Not the same video");
                keepAudioTrack = false;
                lastPlayUtils.setLastAudioAndSubtitlesTracksPosition(0, -1);
            }
            setActiveProgram(program);
            // The shift comes from DateHelper given the server time and the device time, and
            // startDate is the server time.
            shift = DateHelper.getShift(timeFromServer, new Date());
            Timber.d("timeFromServer: %s", timeFromServer != null ? timeFromServer.toString() : "missing date(null)");
            this.startDate = timeFromServer;
            // Clearing the start position makes the next ready state capture a fresh one for this
            // stream.
            this.startCurrentPosition = null;
            preparePlay();
        } else {
            Timber.e("No running program, no running!");
        }
    }

    @Override
    public void playProgram(Program program) {
        // Plays a program inside the live stream from its start time, with the shift computed from
        // the program's start; the channel's bitrate cap and the program's saved tracks follow the
        // same rules as playLive.
        Timber.d("playProgram program??");
        deactiveSleepMode();
        // A Realm object that has been deleted or whose Realm is closed is no longer valid and is
        // rejected before any field is read.
        if (!program.isValid()) {
            Timber.i("RealmObject is no longer valid");
            return;
        }
        Channel channel = ChannelUtils.getInstance()
                .getChannelByChannelUuid(mRealm, program.getChannelUuid());
        if (channel == null) {
            Timber.e("Missing channel");
            return;
        }

        if (!channel.getUuid().equals(lastPlayUtils.getLatestChannelUuid())) {
            keepBitrateFormat = false;
        } else {
            if(!lastPlayWasVodOrRecording) {
                setBitrateFormat();
            } else {
                keepBitrateFormat = false;
                lastPlayWasVodOrRecording = false;
            }
        }

        //If its same video, take last saved values
        if (program.getUuid().equals(lastPlayUtils.getLastVideoUuid())) {
            audioTrackPosition = lastPlayUtils.getLastAudioTrackPosition();
            textTrackPosition = lastPlayUtils.getLastSubtitlesTrackPosition();
            setAudioAndSubtitles(audioTrackPosition, textTrackPosition);
            Timber.d("SelectedTextTrack: %d", textTrackPosition);
        } else {
            keepAudioTrack = false;
            lastPlayUtils.setLastAudioAndSubtitlesTracksPosition(0, -1);
        }

        setActiveChannel(channel);
        setActiveProgram(program);
        shift = DateHelper.getShift(getActiveProgram().getTimeFrom());
        startDate = getActiveProgram().getTimeFrom();
        startCurrentPosition = null;
        playMode = PlayMode.PLAY_MODE_LIVE;

        preparePlay();
    }

    /**
     * Starts playing program
     * @param program program to play
     * @param startDate select start date
     */
    public void playProgramWithProgress(final Program program, final Date startDate) {
        // Like playProgram, but the shift and startDate come from the given date, as used when
        // resuming a saved live pause position.
        if(program == null) {
            return;
        }

        Timber.w("playProgram program %s", program.getName());
        deactiveSleepMode();

        final Channel channel = channelUtils.getChannelByChannelUuid(mRealm, program.getChannelUuid());
        Timber.w("channel is %s", channel != null ? channel.getName() : "null");
        if (channel == null) {
            Timber.e("Missing channel");
            return;
        }

        if (!channel.getUuid().equals(lastPlayUtils.getLatestChannelUuid())) {
            keepBitrateFormat = false;
        } else {
            if (!lastPlayWasVodOrRecording) {
                setBitrateFormat();
            } else {
                keepBitrateFormat = false;
                lastPlayWasVodOrRecording = false;
            }
        }

        //If its same video, take last saved values
        if (program.getUuid().equals(lastPlayUtils.getLastVideoUuid())) {
            audioTrackPosition = lastPlayUtils.getLastAudioTrackPosition();
            textTrackPosition = lastPlayUtils.getLastSubtitlesTrackPosition();
            setAudioAndSubtitles(audioTrackPosition, textTrackPosition);
            Timber.d("SelectedTextTrack: %d", textTrackPosition);
        } else {
            keepAudioTrack = false;
            lastPlayUtils.setLastAudioAndSubtitlesTracksPosition(0, -1);
        }

        setActiveChannel(channel);
        setActiveProgram(program);
        shift = DateHelper.getShift(startDate);
        this.startDate = startDate;
        startCurrentPosition = null;
        playMode = PlayMode.PLAY_MODE_LIVE;

        preparePlay();
    }

    @Override
    public void playLive(RecordingProgram recordingProgram) {
        // Plays a recorded program in live mode from its start time, converting it to a Program
        // for setActiveProgram.
        Timber.i("playProgram RecordingProgram");
        RecordingProgram program = recordingProgram;
        Timber.d("play program: %s", program.getName());
        deactiveSleepMode();
        final Channel channel = channelUtils.getChannelByChannelUuid(mRealm, program.getChannelUuid());
        if (channel == null) {
            Timber.e("Missing channel");
            return;
        }

        if (!channel.getUuid().equals(lastPlayUtils.getLatestChannelUuid())) {
            keepBitrateFormat = false;
        } else {
            if (!lastPlayWasVodOrRecording) {
                setBitrateFormat();
            } else {
                keepBitrateFormat = false;
                lastPlayWasVodOrRecording = false;
            }
        }

        //If its same video, take last saved values
        if (program.getUuid().equals(lastPlayUtils.getLastVideoUuid())) {
            audioTrackPosition = lastPlayUtils.getLastAudioTrackPosition();
            textTrackPosition = lastPlayUtils.getLastSubtitlesTrackPosition();
            setAudioAndSubtitles(audioTrackPosition, textTrackPosition);
            Timber.d("SelectedTextTrack: %d", textTrackPosition);
        } else {
            keepAudioTrack = false;
            lastPlayUtils.setLastAudioAndSubtitlesTracksPosition(0, -1);
        }

        setActiveChannel(channel);
        setActiveProgram(recordingUtils.transformRecordingToProgram(program));
        activeRecordingProgram = program;
        activeRecordingProgramUuid = activeRecordingProgram.getUuid();
        shift = DateHelper.getShift(getActiveRecordingProgram().getTimeFrom());
        startDate = getActiveRecordingProgram().getTimeFrom();
        startCurrentPosition = null;
        // activeProgram is cleared after setActiveProgram stored the converted program's uuid, so
        // getActiveProgram looks the program up again by that uuid.
        activeProgram = null;
        playMode = PlayMode.PLAY_MODE_LIVE;

        preparePlay();
    }

    @Override
    public void setPlayToTime(Date time) {
        Timber.i("setPlayToTime");
        // Moves the current live stream to another time. A negative shift is clamped to 0 with
        // startDate set to now; the channel and mode stay as they are.
        shift = DateHelper.getShift(time);
        if(shift < 0) {
            shift = 0;
            this.startDate = new Date();
        } else {
            this.startDate = time;
        }
        startCurrentPosition = null;
        preparePlay();
    }

    @Override
    public PlayMode getPlayMode() {
        return playMode;
    }

    @Override
    public Long getStartCurrentPosition() {
        return startCurrentPosition;
    }

    @Override
    public void reloadStartCurrentPosition() {
        Timber.tag("CHECK_THIS").w("This maybe breaks things, regarding last play for program");
        // Needs a live player; the current position becomes the new reference for saveLastPlay.
        this.startCurrentPosition = player.getCurrentPosition();
    }

    @Override
    public Date getStartDate() {
        // Falls back to the active program's start time when no start date is set.
        if (startDate == null) {
            Timber.i("Start date is null, trying reload");
            startDate = getActiveProgram().getTimeFrom();
            if (startDate == null) {
                Timber.e("Start date is null");
            }
        }
        return startDate;
    }

    // Internal logic

    @Override
    public void hideControls() {
        // Removes the player-control fragment with a fade, marks the controls hidden and fades the
        // watermark in; any exception on the way is ignored.
        Timber.v("hideControls start");
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragment_tag_face_player");
            if (fragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (transaction != null) {
                    transaction.setCustomAnimations(R.anim.fade_out, R.anim.fade_out, R.anim.fade_out, R.anim.fade_out);
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();
                }
            }
            isFaceShow = false;
            showWatermark();
        } catch (Exception ex) {
            // Failures while hiding controls are ignored
        }

        Timber.v("hideControls end");
    }

    private void hideWatermark() {
        // Fades the watermark out over 800 ms and makes it invisible once the fade ends.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(watermarkView, "alpha", 1f, 0f);
        objectAnimator.setDuration(800);

        AnimatorSet animSet = new AnimatorSet();
        animSet.play(objectAnimator);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                watermarkView.clearAnimation();
                watermarkView.setVisibility(View.INVISIBLE);
            }
        });
        animSet.start();
    }

    private void showWatermark() {
        // Makes the watermark visible when the fade starts, so the 800 ms fade-in can be seen.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(watermarkView, "alpha", 0f, 1f);
        objectAnimator.setDuration(800);

        AnimatorSet animSet = new AnimatorSet();
        animSet.play(objectAnimator);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                watermarkView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                watermarkView.clearAnimation();
            }
        });
        animSet.start();
    }

    @Override
    public Channel getActiveChannel() {
        // The cached channel is returned only while it is valid and its uuid matches
        // activeChannelUuid; otherwise it is re-queried by uuid, and failing that the latest
        // channel from last-play storage is used, which need not match activeChannelUuid.
        if (activeChannel != null && activeChannel.isValid() && activeChannel.getUuid().equals(activeChannelUuid)) {
            return activeChannel;
        }

        if (activeChannelUuid != null && !mRealm.isClosed()) {
            activeChannel = mRealm.where(Channel.class).equalTo("uuid", activeChannelUuid).findFirst();
        }
        if (activeChannel == null) {
            activeChannel = channelUtils.getChannelByChannelUuid(mRealm, lastPlayUtils.getLatestChannelUuid());
        }
        return activeChannel;
    }

    private void setActiveChannel(final Channel channel) {
        // An invalid or null channel leaves the active channel unchanged. Otherwise the current
        // one becomes the previous channel, if there was one, and the new channel is also stored
        // as the latest channel.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (channel == null || !channel.isValid()) {
                    Timber.e("Channel isn't valid (or null)");
                    return;
                }
                if (activeChannel != null) {
                    previousActiveChannel = activeChannel;
                    previousActiveChannelUuid = activeChannelUuid;
                }
                activeChannel = channel;
                activeChannelUuid = channel.getUuid();

                lastPlayUtils.setLatestChannel(activeChannel.getUuid());
            }
        });
    }

    private Channel getPreviousActiveChannel() {
        // A previous channel object that became invalid is looked up again by its saved uuid.
        if (previousActiveChannel != null && !previousActiveChannel.isValid()) {
            previousActiveChannel = mRealm.where(Channel.class).equalTo("uuid", previousActiveChannelUuid).findFirst();
        }
        return previousActiveChannel;
    }

    @Override
    public Program getActiveProgram() {
        // Returns the cached program while it is valid and matches activeProgramUuid. Otherwise it
        // tries the stored uuid, then the last program uuid from last-play storage, and finally
        // the program running on the first active channel; the result can still be null.
        Timber.d("ActiveProgramUuid %s", activeProgramUuid);
        if (activeProgram != null && activeProgram.isValid()) {
            Timber.d("activeProgram %s", activeProgram.getUuid());
        } else {
            Timber.d("activeProgram null");
        }

        if (activeProgram == null || !activeProgram.isValid() || !activeProgram.getUuid().equals(activeProgramUuid)) {
            if (activeProgramUuid == null) {
                activeProgramUuid = lastPlayUtils.getLastProgramUuid();
            }
            if (activeProgramUuid != null) {
                activeProgram = mRealm.where(Program.class).equalTo("uuid", activeProgramUuid).findFirst();
            }

            if (activeProgram == null) {
                Timber.w("Program still not found, try to get first active");

                Channel channel = channelUtils.getFirstActiveChannel(mRealm);
                if (channel != null) {
                    activeProgram = programUtils.getRunningProgramOnChannel(mRealm, channel.getUuid());
                } else {
                    Timber.e("No active channel for current user");
                    Crashlytics.log("No active channel for current user");
                }
            }
        }
        if (activeProgram != null) {
            Timber.d("Returning program %s at time %s", activeProgram.getName(), activeProgram.getTimeFrom().toString());
        } else {
            Crashlytics.log("No active program found");
            Timber.e("No active program found, should never happen");
        }

        return activeProgram;
    }

    public RecordingProgram getActiveRecordingProgram() {
        Timber.v("getActiveRecordingProgram start");
        // Null stays null; an invalid object is re-queried by its saved uuid.
        if (activeRecordingProgram == null) {
            return null;
        } else if (!activeRecordingProgram.isValid()) {
            activeRecordingProgram = mRealm.where(RecordingProgram.class).equalTo("uuid", activeRecordingProgramUuid).findFirst();
        }
        Timber.v("getActiveRecordingProgram start");
        return activeRecordingProgram;
    }

    @Override
    public void setActiveProgram(Program program) {
        // Any program play clears the active recording and VOD, even when the program itself is
        // rejected.
        activeRecording = null;
        activeVod = null;

        // A valid program becomes active and is stored as the last program; an invalid one is
        // logged and the previous program stays.
        if (program != null && program.isValid()) {
            String uuid = program.getUuid();
            activeProgram = program;
            activeProgramUuid = uuid;

            Timber.d("Current active program is %s", program.getName());
            lastPlayUtils.setLastProgram(uuid);
        } else {
            Timber.e("setActiveProgram: Program is null or not valid");
            Crashlytics.log(Log.ERROR, "LAST_PLAY", "SetActiveProgram program null/not valid");
        }
    }

    @Override
    public Vod getActiveVod() {

        // The VOD is re-queried with a contains match on uuid, so the first VOD whose uuid
        // contains the stored string is returned.
        if (activeVod != null && activeVod.isValid() && activeVod.getUuid().equals(activeVodUuid)) {
            return activeVod;
        }
        if (activeVodUuid != null) {
            activeVod = mRealm.where(Vod.class).contains("uuid", activeVodUuid).findFirst();
        }
        return activeVod;
    }

    @Override
    public Recording getActiveRecording() {
        Timber.d("getActiveRecording start");
        // The recording is re-queried with a contains match on uuid when the cached one is invalid
        // or mismatched.
        if (activeRecording != null && activeRecording.isValid() && activeRecording.getUuid().equals(activeRecordingUuid)) {
            return activeRecording;
        }

        if (activeRecordingUuid != null) {
            activeRecording = mRealm.where(Recording.class).contains("uuid", activeRecordingUuid).findFirst();
        }
        Timber.d("getActiveRecording end");

        return activeRecording;
    }

    @Override
    public com.google.android.exoplayer.MediaFormat getCurrentFormat() {
        // Returns null in every case.
        return null;
    }

    @Override
    public CustomPlayer getPlayer() {
        return player;
    }

    @Override
    public void setBitrateMaxFormat(MediaFormat format, int bitrateMaxPosition) {
        // The cap is stored for the next player and also pushed at once to a running player.
        this.bitrateMaxFormat = format;
        this.bitrateMaxPosition = bitrateMaxPosition;
        if(player != null) {
            player.setMediaMaxFormat(format);
        }
    }

    @Override
    public MediaFormat getBitrateMaxFormat() {
        return bitrateMaxFormat;
    }

    @Override
    public void activeSleepMode() {
        // Clearing keep-screen-on lets the device sleep, while the menu is up or nothing plays.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void deactiveSleepMode() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void setVodContent() {
        // A missing stream server leaves the previous content URI in place and calls
        // showNoPSSDialog.
        try {
            StreamServer streamServer = ViGoApi.getActiveStreamServer();
            // VOD content lives under vod/<uuid>/vod.mpd relative to the stream server.
            this.contentUriWithoutPSS = "vod/" + activeVod.getUuid() + "/vod.mpd";
            this.contentUri = Uri.parse(streamServer.getApiUrl() + "vod/" + activeVod.getUuid() + "/vod.mpd");
            Timber.i("VOD URL %s", contentUri.toString());
            this.contentId = "vod";
            this.contentType = Util.TYPE_DASH;
        } catch (StreamServerNotInitializedException e) {
            e.printStackTrace();
            showNoPSSDialog();
        }
    }

    private void setLiveContent() {
        // The live shift never goes below 20, e.g. 5 becomes 20 while 3600 stays 3600.
        if (shift < 20) {
            shift = 20L;
        }
        try {
            StreamServer streamServer = ViGoApi.getActiveStreamServer();
            // The relative path carries the channel uuid, the shift and the client query
            // parameters; the full URI is the server API URL plus the same text.
            this.contentUriWithoutPSS = "stream/" + activeChannel.getUuid() + "/stream.mpd?shift=" + Long.toString(shift) + "&clientVersion=1.3.2&clientType=maa";
            this.contentUri = Uri.parse(streamServer.getApiUrl() + "stream/" + activeChannel.getUuid() + "/stream.mpd?shift=" + Long.toString(shift) + "&clientVersion=1.3.2&clientType=maa");
            Timber.i("VIDEO URL %s", contentUri.toString());
            this.contentId = "live";
            this.contentType = Util.TYPE_DASH;
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "StreamServerNotInitException");
            showNoPSSDialog();
        }
    }

    private void setRecordingContent() {
        try {
            StreamServer streamServer = ViGoApi.getActiveStreamServer();
            // A recording is streamed by its content uuid, not by the recording's own uuid.
            this.contentUriWithoutPSS = "vod/" + getActiveRecording().getContentUuid() + "/vod.mpd";
            this.contentUri = Uri.parse(streamServer.getApiUrl() + "vod/" + getActiveRecording().getContentUuid() + "/vod.mpd");
            Timber.i("RECORDING URL %s", contentUri.toString());
            this.contentId = "recording";
            this.contentType = Util.TYPE_DASH;
        } catch (StreamServerNotInitializedException e) {
            e.printStackTrace();
            showNoPSSDialog();
        }
    }

    private CustomPlayer.RendererBuilder getRendererBuilder() {
        String userAgent = DemoUtil.getUserAgent(this);
        // Only DASH gets the renderer with the bitrate cap; any other content type uses the
        // default builder with the plain URI.
        switch (contentType) {
            case Util.TYPE_DASH:
                return new DashRendererBuilderV2(this, userAgent, contentUri.toString(), null, bitrateMaxFormat);
            default:
                return new DefaultRendererBuilder(this, contentUri);
        }
    }

    public Uri getContentUri() {
        return contentUri;
    }

    private void preparePlayer() {
        // Without a content URI no player is built.
        if (contentUri == null) {
            Timber.e("No content uri, no player!");
            return;
        }

        Timber.i("Content uri is %s", contentUri);
        // A new player is built only when none exists; an existing player is just given the
        // surface and told to play.
        if (player == null) {
            // After the app was minimized during live playback, the URI is rebuilt from the saved
            // pause date, so the shift matches the time now.
            if (appMinimalized && playMode.equals(PlayMode.PLAY_MODE_LIVE)) {
                appMinimalized = false;
                rebuildContentUri();
            }

            // The resets run before the player is built, so dropped choices reach neither the
            // renderer nor the ready-state track selection.
            if (!keepAudioTrack) {
                Timber.d("reset audio now");
                selectedAudioTrack = null;
                audioTrackPosition = 0;
                selectedTextTrack = null;
                textTrackPosition = -1;
            }
            if (!keepBitrateFormat) {
                Timber.d("Reset bitrate now");
                bitrateMaxFormat = null;
                lastPlayUtils.setLastBitratePosition(0);
            }

            // Built after the reset above, so a dropped bitrate cap does not reach the new player.
            player = new CustomPlayer(getRendererBuilder());
            player.addListener(this);
            player.setCaptionListener(this);
            // Resumes at the saved position: 0 after play(), or the point where the previous
            // player was released.
            player.seekTo(playerPosition);
            Timber.d("Player position %d", playerPosition);
            playerNeedsPrepare = true;

            // A fresh event logger session is attached to each new player and ended in
            // releasePlayer.
            eventLogger = new EventLogger();
            eventLogger.startSession();
            player.addListener(eventLogger);
            player.setInfoListener(eventLogger);
            player.setInternalErrorListener(eventLogger);
        }
        // prepare() runs once per player; later calls only set the surface and start playback.
        if (playerNeedsPrepare) {
            player.prepare();
            playerNeedsPrepare = false;
        }
        player.setSurface(surfaceView.getHolder().getSurface());
        Timber.i("Start play now!!");
        player.setPlayWhenReady(true);
        isPlayerRunning = true;
    }

    private void rebuildContentUri() {
        Timber.v("rebuildContentUri");
        // The shift is computed from the saved live pause date. Live mode rebuilds both the
        // relative path and the full URI, while VOD and recording rebuild only the full URI.
        shift = DateHelper.getShift(LastPlayHelper.getLastProgramPausePosition());

        try {
            StreamServer streamServer = ViGoApi.getActiveStreamServer();

            switch (playMode) {
                case PLAY_MODE_LIVE:
                    this.contentUriWithoutPSS = "stream/" + getActiveChannel().getUuid() + "/stream.mpd?shift=" + Long.toString(shift) + "&clientVersion=1.3.2&clientType=maa";
                    this.contentUri = Uri.parse(streamServer.getApiUrl() + contentUriWithoutPSS);
                    break;
                case PLAY_MODE_VOD:
                    this.contentUri = Uri.parse(streamServer.getApiUrl() + "vod/" + getActiveVod().getUuid() + "/vod.mpd");
                    break;
                case PLAY_MODE_RECORDING:
                    this.contentUri = Uri.parse(streamServer.getApiUrl() + "vod/" + getActiveRecording().getContentUuid() + "/vod.mpd");
                    break;
                case PLAY_MODE_NONE:
                    break;
            }
        } catch (StreamServerNotInitializedException | NullPointerException e) {
            // A missing stream server or active item leaves the URI unchanged; the error is only
            // logged.
            Timber.e("Error during rebuildContentUri()");
            e.printStackTrace();
        }
    }

    @Override
    public void showOverlay() {
        // The visibility is changed only when it differs, so repeated calls do nothing.
        if (videoOverlay.getVisibility() != View.VISIBLE) {
            videoOverlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideOverlay() {
        if (videoOverlay.getVisibility() != View.INVISIBLE) {
            videoOverlay.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isOverlay() {
        return videoOverlay.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isPlayerRunning() {
        return isPlayerRunning;
    }

    @Override
    public MediaFormat getAudioTrack() {
        // Without a chosen audio track, the format of audio track 0 is read from the player unless
        // it is still preparing; this needs a non-null player.
        if (selectedAudioTrack == null) {
            if(player.getPlaybackState() != ExoPlayer.STATE_PREPARING) {
                selectedAudioTrack = player.getTrackFormat(CustomPlayer.TYPE_AUDIO, 0);
            } else {
                Timber.d("blocked");
            }
        }
        return selectedAudioTrack;
    }

    @Override
    public MediaFormat getTextTrack() {
        return selectedTextTrack;
    }

    @Override
    public void setAudioTrack(MediaFormat mediaFormat, int position) {
        // Stored here, applied by the next ready state and saved by saveLastPlay.
        selectedAudioTrack = mediaFormat;
        audioTrackPosition = position;
    }

    @Override
    public void setTextTrack(MediaFormat mediaFormat, int position) {
        selectedTextTrack = mediaFormat;
        textTrackPosition = position;
        Timber.tag("SUBTITLES").d("Saving position %d", position);
    }

    @Override
    public void saveLastPlay() {
        // Nothing is saved without a player. The track positions are saved for any loaded mode,
        // the track formats only when one was chosen, then the position is saved in the form its
        // mode needs.
        FacePlayerFragment playerFragment = (FacePlayerFragment) getSupportFragmentManager().findFragmentByTag("fragment_tag_face_player");
        if (getPlayer() != null) {

            Timber.tag("LastPlay").d("PlayMode: %s", playMode.name());
            Timber.tag("LastPlay").d("Duration: %d", getPlayer().getDuration());
            Timber.tag("LastPlay").d("Progress: %d", getPlayer().getCurrentPosition());

            if (playMode != PlayMode.PLAY_MODE_NONE) {
                lastPlayUtils.setLastAudioAndSubtitlesTracksPosition(audioTrackPosition, textTrackPosition);
                //Store also audio track position and media format
                if (selectedTextTrack != null) {
                    lastPlayUtils.setLastSubtitlesTrack(
                            selectedTextTrack.trackId,
                            selectedTextTrack.mimeType,
                            selectedTextTrack.bitrate,
                            selectedTextTrack.durationUs,
                            selectedTextTrack.language,
                            selectedTextTrack.subsampleOffsetUs);
                } else {
                    Timber.d("There was no change of subtitle track");
                }
                if (selectedAudioTrack != null) {
                    lastPlayUtils.setLastAudioTrack(
                            selectedAudioTrack.trackId,
                            selectedAudioTrack.mimeType,
                            selectedAudioTrack.bitrate,
                            selectedAudioTrack.maxInputSize,
                            selectedAudioTrack.durationUs,
                            selectedAudioTrack.channelCount,
                            selectedAudioTrack.sampleRate,
                            selectedAudioTrack.language,
                            selectedAudioTrack.pcmEncoding);
                } else {
                    Timber.d("There was no change of audio track");
                }
            }

            switch (playMode) {
                case PLAY_MODE_LIVE:
                    Date startDate = getStartDate();
                    Long startExactPosition = getStartCurrentPosition();
                    Date playerDate;
                    // The live pause point is startDate plus the time played since the start
                    // position was captured, e.g. current 65000 ms minus start 5000 ms gives 60000
                    // ms after startDate; it is skipped when no start position was captured.
                    if (startExactPosition != null && startExactPosition > 0) {
                        long playerPosition = getPlayer().getCurrentPosition() - startExactPosition;
                        playerDate = DateHelper.getDateAddTime(startDate, playerPosition);

                        Timber.d("Original start date %s", startDate);
                        Timber.d("Progress based on player/startPlayerPosition: %d seconds", TimeUnit.MILLISECONDS.toSeconds(playerPosition));
                        Timber.d("Saving live date %s", playerDate);

                        lastPlayUtils.setLastProgramPausePosition(playerDate);
                    } else {
                        Timber.w("current start position null or 0");
                    }

                    break;
                case PLAY_MODE_VOD:
                case PLAY_MODE_RECORDING:
                    // VOD and recordings store the raw player position in ms.
                    lastPlayUtils.setLastPausePosition(getPlayer().getCurrentPosition());
                    break;
                case PLAY_MODE_NONE:
                    Timber.w("Nothing is playing, save nothing");
                    break;
            }
        } else {
            Timber.e("getPlayer null");
        }

        // The control fragment's progress is only logged here, not stored.
        if (playerFragment != null) {
            long p = playerFragment.getPlayerProgress();
            Timber.d("getPlayerProgress: %d", p);
        } else {
            Timber.e("getPlayerProgress playerFragment null");
        }
    }

    private void releasePlayer() {
        Timber.i("releasePlayer called");
        // A second call finds the player null and does nothing.
        if (player != null) {
            Timber.d("player not null");
            // The position is captured before release so the next preparePlayer can seek back to
            // it.
            playerPosition = player.getCurrentPosition();
            Timber.d("saved player position %d", playerPosition);
            player.release();
            player = null;
            eventLogger.endSession();
            eventLogger = null;
            isPlayerRunning = false;
        }
    }

    private void toggleControlsVisibility() {
        Timber.d("toggleControlsVisibility %b", isFaceShow);
        // Hiding also hides the debug controls and the overlay.
        if (!isFaceShow) {
            showControls();
        } else {
            debugRootView.setVisibility(View.GONE);
            hideControls();
            hideOverlay();
        }
    }

    private void showControls() {
        try {
            Timber.d("playMode %s", playMode.name());
            // With nothing loaded, showing controls means showing the menu.
            if (playMode.equals(PlayMode.PLAY_MODE_NONE)) {
                showMenu();
                return;
            }

            // The face container is shown and the menu hidden, then the control fragment for the
            // current mode replaces the face content under one shared tag that hideControls
            // removes.
            faceLayout.setVisibility(View.VISIBLE);
            menuLayout.setVisibility(View.GONE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
            switch (playMode) {
                case PLAY_MODE_LIVE:
                    FacePlayerLiveFragment live = new FacePlayerLiveFragment();
                    transaction.replace(faceLayout.getId(), live, "fragment_tag_face_player");
                    break;
                case PLAY_MODE_VOD:
                    FacePlayerVodFragment vod = new FacePlayerVodFragment();
                    transaction.replace(faceLayout.getId(), vod, "fragment_tag_face_player");
                    break;
                case PLAY_MODE_RECORDING:
                    FacePlayerRecordingFragment recording = new FacePlayerRecordingFragment();
                    transaction.replace(faceLayout.getId(), recording, "fragment_tag_face_player");
                    break;
                case PLAY_MODE_NONE:
                    break;
            }
            // commitAllowingStateLoss lets this run after the state is saved; an
            // IllegalStateException from the transaction is logged.
            transaction.commitAllowingStateLoss();

            isFaceShow = true;
            hideWatermark();
        } catch (IllegalStateException ex) {
            Timber.i("%s", ex.getMessage());
        }
    }

    // Internal logic

    protected void preparePlay() {
        try {
            // The active stream server is checked first; if none is initialized, the servers are
            // fetched and play() runs when the response succeeds, while a failed response or a
            // network failure shows a connection alert.
            StreamServer streamServer = ViGoApi.getActiveStreamServer();
            play();
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "prepare play, but StreamServer not initialized");
            ViGoApi.getInstance().getStreamServers(new NetworkCallback<ResponseBody>() {
                @Override
                public void onSuccessResponse(Response<ResponseBody> response) {
                    play();
                }

                @Override
                public void onFailureResponse(Response<ResponseBody> response) {
                    new CustomToast(VideoExoActivity.this, getString(R.string.missing_connection_playback_error)).showAlert();
                }

                @Override
                public void onFailure(Throwable t) {
                    new CustomToast(VideoExoActivity.this, getString(R.string.missing_connection_playback_error)).showAlert();
                }
            });
        }
    }

    protected void play() {
        try {
            // Builds the URI for the current mode, then replaces any running player with a new one
            // that starts at position 0.
            switch (playMode) {
                case PLAY_MODE_LIVE:
                    setLiveContent();
                    break;
                case PLAY_MODE_VOD:
                    setVodContent();
                    break;
                case PLAY_MODE_RECORDING:
                    setRecordingContent();
                    break;
                case PLAY_MODE_NONE:
                    break;
            }
            releasePlayer();
            Timber.d("reset now");

            playerPosition = 0;
            // Cleared so preparePlayer does not rebuild the URI from the saved pause date and
            // override the content just chosen.
            appMinimalized = false;

            preparePlayer();
        } catch (NullPointerException e) {
            // A NullPointerException, e.g. from a missing active item, is logged; when it is
            // thrown before releasePlayer, the previous player keeps running.
            Timber.e("Cannot play");
            e.printStackTrace();
        }

    }

    private void replaceFragment(Fragment fragment, String name) {
        // Replaces the whole menu container with the fragment under the given tag, sliding it in.
        Timber.v("replaceFragment start");
        if (fragment == null) {
            Timber.d("fragment is null, return");
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (transaction != null) {
            Timber.i("replaceFragment inside T");
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
            transaction.replace(menuLayout.getId(), fragment, name);

            // On API 17 and later nothing is committed once the activity is destroyed or
            // finishing; commitAllowingStateLoss keeps commits made after the state was saved from
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed() && !isFinishing()) {
                    transaction.commitAllowingStateLoss();
                }
            } else {
                transaction.commitAllowingStateLoss();
            }
        }

        Timber.v("replaceFragment end");
    }

    private void addFragment(Fragment fragment, String name) {
        if (fragment == null) {
            Timber.e("Null fragment == no commit");
            return;
        }
        // Adds the fragment on top of those already in the menu container, with a fade.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.add(menuLayout.getId(), fragment, name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!isDestroyed() && !isFinishing()) {
                transaction.commitAllowingStateLoss();
            }
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    private void removeWithOutAnimationFragment(Fragment fragment) {
        Timber.v("removeWithOutAnimationFragment start");
        if (fragment == null) {
            Timber.e("Null fragment == no commit");
            return;
        }

        // Removes the fragment without animation, under the same commit guard as replaceFragment;
        // a NullPointerException is printed and ignored.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.remove(fragment);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!isDestroyed() && !isFinishing()) {
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    transaction.commitAllowingStateLoss();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Timber.v("removeWithOutAnimationFragment end");
    }

    private void removeFragmentFadeOut(Fragment fragment) {
        if (fragment == null) {
            Timber.e("Null fragment == no commit");
            return;
        }

        try {
            // Removes the fragment with a fade, under the same commit guard; a
            // NullPointerException is printed and ignored.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                transaction.remove(fragment);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!isDestroyed() && !isFinishing()) {
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    transaction.commitAllowingStateLoss();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            Timber.e("Null fragment == no commit");
            return;
        }
        // Shows a hidden fragment again with a fade, under the same commit guard.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        transaction.show(fragment);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!isDestroyed() && !isFinishing()) {
                transaction.commitAllowingStateLoss();
            }
        } else {
            transaction.commitAllowingStateLoss();
        }

    }

    private void hideFragment(Fragment fragment) {
        if (fragment == null) {
            Timber.e("Null fragment == no commit");
            return;
        }
        // Hides the fragment without removing it, so showFragment can bring it back later.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        transaction.hide(fragment);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!isDestroyed() && !isFinishing()) {
                transaction.commitAllowingStateLoss();
            }
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    private boolean isActiveFragment() {
        // True when any attached fragment other than the program detail, VOD detail or data
        // provider fragment exists; onResume uses it to decide whether to open the menu.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        boolean returnValue = false;
        if (fragments != null) {
            Timber.d("fragments count: %d", fragments.size());
            for (Fragment fragment : fragments) {
                if (fragment != null
                        && !"fragment_tag_program_detail".equals(fragment.getTag())
                        && !"fragment_tag_vod_detail".equals(fragment.getTag())
                        && !"data provider".equals(fragment.getTag())
                        ) {
                    Timber.i("fragment tag: %s", fragment.getTag());
                    returnValue = true;
                }
            }
        }
        return returnValue;
    }

    @Override
    public void onCues(List<Cue> cues) {
        // Subtitle cues from the player are drawn straight into the subtitle layout.
        Timber.d("onCues called");
        subtitleLayout.setCues(cues);
    }

    /*package*/
    class CloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"VideoExoActivity.ACTION_CLOSE".equals(intent.getAction())) {
                return;
            }
            // Finishes the activity unless it is already finishing.
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /*package*/
    class LogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"VideoExoActivity.ACTION_LOGOUT".equals(intent.getAction())) {
                return;
            }
            if (!isFinishing()) {
                // Logs out, opens the profiles screen with a fade and finishes this activity.
                AuthService.getInstance().logout();

                Intent logoutIntent = new Intent(VideoExoActivity.this, ProfilesActivity.class);
                startActivity(logoutIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }
    }

    /*package*/
    class CheckChannelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"VideoExoActivity.ACTION_CHECK_CHANNEL".equals(intent.getAction())) {
                return;
            }
            // Under TestHelper.isTest() the channel check is skipped entirely.
            if (TestHelper.isTest()) {
                Timber.i("Hot fix");
                return;
            }
            // A missing active channel, or one that is no longer active, switches playback to the
            // first active channel.
            final Channel tmpChannel = getActiveChannel();
            if (tmpChannel == null) {
                Timber.i("Active channel is null -> switchToFirstActiveChannel");
                switchToFirstActiveChannel();
                return;
            }
            Timber.d("active channel name: %s", tmpChannel.getName());

            if (channelUtils.isChannelActive(tmpChannel.getUuid())) {
                Timber.d("active channel is still valid, do nothing");
            } else {
                Timber.i("Channel is not active -> switchToFirstActiveChannel");
                switchToFirstActiveChannel();
            }
        }

        private void switchToFirstActiveChannel() {
            Timber.d("changing active channel");
            // Shows an indefinite snackbar whose OK action only logs, then plays the first active
            // channel live with no callback; if none is active, playback stays as it is.
            Snackbar.make(rootLayout, "Subscription to your previous channel is no longer active. You can re-activate that channel again on web portal", Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.d("User clicked OK");
                }
            }).show();
            Channel tmpChannel = channelUtils.getFirstActiveChannel(mRealm);
            if (tmpChannel != null) {
                playLive(tmpChannel, null);
            }
        }
    }

    /*package*/
    class BackgroundSyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"VideoExoActivity.ACTION_BACKGROUND_SYNC"
                    .equals(intent.getAction())) {
                return;
            }
            Timber.d("backgroundSyncReceiver");
            // The background is reloaded only while the top layout exists, the Realm is open and
            // the stored preference asks for it.
            if (topFrameLayout != null && !mRealm.isClosed()) {
                final boolean isBackgroundReloadNeeded = PreferencesHelper.getValue(MainApplication.getContext(), "shouldLoadBackground");
                if (isBackgroundReloadNeeded) {
                    Timber.d("Reloading bg img");
                    ColorHelper.changeMainBackgroundView(context, mRealm, topFrameLayout);
                } else {
                    Timber.d("Background img reload not needed");
                }
            }
        }
    }

    /*package*/
    class ReminderReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The reminder is found by uuid inside a write transaction, marked inactive, and its
            // dialog is shown from within that transaction.
            if ("VideoExoActivity.ACTION_REMINDER".equals(intent.getAction())) {
                Timber.i("Reminder received");
                final String reminderUuid = intent.getStringExtra("reminderUuid");
                mGssRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm gRealm) {
                        // The reminder is looked up by its uuid. A missing reminder ends the
                        // transaction without a dialog.
                        Reminder reminder = mGssRealm.where(Reminder.class).equalTo("uuid", reminderUuid).findFirst();
                        if (reminder == null) {
                            return;
                        }
                        reminder.setActive(false);
                        showDialogWithCountDownTimer(reminder);
                    }
                });
            }
            // A start-timer broadcast reschedules the next reminder on the shared handler.
            if (intent.getAction().equals("VideoExoActivity.ACTION_START_REMINDER_TIMER")) {
                Timber.i("Start reminder timer by broadcast");
                startReminderTimer();
            }
        }

        private void showDialogWithCountDownTimer(final Reminder reminder) {
            Timber.i("showDialogWithCountDownTimer");
            // Each dialog is tracked so onDestroy can dismiss it if it is still open.
            final Dialog dialog = new Dialog(self);
            reminderDialogs.add(dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_reminder);

            Button okButton = (Button) dialog.findViewById(R.id.ok);
            okButton.setBackground(ColorHelper.getStateListWithUserColor());
            Button cancel = (Button) dialog.findViewById(R.id.cancel);
            final TextView timer = (TextView) dialog.findViewById(R.id.reminder_dialog_timer);
            TextView programName = (TextView) dialog.findViewById(R.id.program);

            if (reminder.isValid()) {
                // The program is looked up by the reminder's uuid; an invalid reminder or a
                // missing program shows an empty name.
                final Program reminderProgram = programUtils.getProgramByUuid(mRealm, reminder.getUuid());
                programName.setText(reminderProgram != null ? reminderProgram.getName() : "");
            } else {
                programName.setText("");
            }

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.d("ReminderDialog on OK click");
                    // OK plays the program's channel live, then reloads the mini EPG and closes
                    // the menu once playback starts; a missing channel is logged and reported, and
                    // the dialog is dismissed either way.
                    final Program okProgram = programUtils.getProgramByUuid(mRealm, reminder.getUuid());
                    Channel channel = okProgram != null ? channelUtils.getChannelByChannelUuid(mRealm, okProgram.getChannelUuid()) : null;
                    if (channel != null) {
                        playLive(channel, new IPlayCallback() {
                            @Override
                            public void playing(Activity self) {
                                Intent intent = new Intent(
                                        "VideoExoActivity.ACTION_RELOAD_MINI_EPG"
                                );
                                final VideoCommunication communication = (VideoCommunication) self;
                                mContext.sendBroadcast(intent);
                                communication.closeMenu();
                            }
                        });
                    } else {
                        Timber.e("Reminder is not associated with channel");
                        Crashlytics.logException(new Exception("Missing channel for reminder program"));
                    }
                    dialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();

            // Counts down 30 s in 1 s ticks, showing the count decremented on each tick (29 on the
            // first), and dismisses the dialog when the time runs out.
            final CountDownTimer finalCountDown = new CountDownTimer(30000, 1000) {
                private int count = 30;

                @Override
                public void onTick(long millisUntilFinished) {
                    timer.setText(String.valueOf(--count));
                    timer.setText(String.valueOf(count));
                }

                @Override
                public void onFinish() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            };
            finalCountDown.start();

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Every way of dismissing stops the countdown, forgets the dialog and, while
                    // the activity and Realm are still alive, schedules the next reminder.
                    finalCountDown.cancel();
                    reminderDialogs.remove(dialog);
                    if (!isDestroyed() && !mGssRealm.isClosed()) {
                        startReminderTimer();
                    }
                }
            });
        }
    }

    /*package*/
    class ChannelOrderReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("VideoExoActivity.ACTION_RELOAD_CHANNELS_ORDER"
                    .equals(intent.getAction())) {
                Timber.i("ACTION_RELOAD_CHANNELS_ORDER received");
                // The data provider is recreated first, then the second-step broadcast is sent.
                recreateDataProviderForChannelOrder();
                Intent step2Intent = new Intent(
                        "VideoExoActivity.ACTION_RELOAD_CHANNELS_ORDER_STEP_2"
                );
                MainApplication.getContext().sendBroadcast(step2Intent);
            }
        }
    }

    protected void recreateDataProviderForChannelOrder() {
        Timber.v("recreateDataProviderForChannelOrder start");
        // Any old provider is removed and a new ExampleDataProviderFragment is added without a
        // container under the data provider tag.
        Fragment prevDataProvider = getSupportFragmentManager().findFragmentByTag("data provider");
        if (prevDataProvider != null) {
            Timber.d("Removing old fragment");
            getSupportFragmentManager().beginTransaction().remove(prevDataProvider).commitAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().add(new ExampleDataProviderFragment(), "data provider").commitAllowingStateLoss();
        Timber.v("recreateDataProviderForChannelOrder end");
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    @Override
    public long getServerTimeDiff() {
        return mServerTimeDiff;
    }

    private void setServerTimeDiff(Date currentTimeFromServer) {
        this.mCurrentTimeFromServer = currentTimeFromServer;
        // Stores the server time and the difference that DateHelper computes from it.
        this.mServerTimeDiff = DateHelper.getTimerDiffLong(currentTimeFromServer);
    }

    public AbstractDataProvider getDataProvider() {
        // Creates the provider when it is missing. Commits are asynchronous, so the second lookup
        // can still miss the new fragment, and then null is returned.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("data provider");
        if ((fragment == null)) {
            recreateDataProviderForChannelOrder();
            fragment = getSupportFragmentManager().findFragmentByTag("data provider");
        }
        if (fragment == null) {
            return null;
        }

        return ((ExampleDataProviderFragment) fragment).getDataProvider();
    }

    @SuppressLint("InlinedApi")
    private void configureSubtitleView() {
        CaptionStyleCompat captionStyle;
        float captionTextSize;
        // From API 19 the user's system caption style and font scale are used; below that the
        // defaults and a scale of 1.0.
        if (Util.SDK_INT >= 19) {
            captionStyle = getUserCaptionStyleV19();
            captionTextSize = getUserCaptionFontScaleV19();
        } else {
            captionStyle = CaptionStyleCompat.DEFAULT;
            captionTextSize = 1.0f;
        }
        subtitleLayout.setStyle(captionStyle);
        // Text size is the user scale times the default fraction, e.g. a scale of 1.5 gives 1.5
        // times the default size.
        subtitleLayout.setFractionalTextSize(captionTextSize * SubtitleLayout.DEFAULT_TEXT_SIZE_FRACTION);
    }

    @TargetApi(19)
    private float getUserCaptionFontScaleV19() {
        // Returns the user's caption font scale, or 1.0 when the captioning service is
        // unavailable.
        CaptioningManager captioningManager =
                (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        if (captioningManager != null) {
            return captioningManager.getFontScale();
        }
        return 1.0f;
    }

    @TargetApi(19)
    private CaptionStyleCompat getUserCaptionStyleV19() {
        // Returns the user's caption style, or the default style when the captioning service is
        // unavailable.
        CaptioningManager captioningManager =
                (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        if (captioningManager != null) {
            return CaptionStyleCompat.createFromCaptionStyle(captioningManager.getUserStyle());
        }
        return CaptionStyleCompat.DEFAULT;
    }

    private void showNoPSSDialog() {
    }

}
