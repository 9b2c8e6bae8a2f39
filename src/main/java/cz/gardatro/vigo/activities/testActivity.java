/*
 * Plays a single live stream on a Cast device from one play button. onCreate wires a
 * VideoCastManager consumer and a MediaRouter selector for the media route button. A tap on the
 * play circle builds the MediaInfo, picks LOCAL or REMOTE from the current connection, resets
 * state to IDLE and then toggles playback, which for REMOTE opens the library's cast controller
 * activity. mPlaybackState and mLocation are shared by the click path and the cast callbacks, and
 * updatePlayButton redraws from them. onResume registers the cast consumer, raises the UI counter
 * and starts route discovery; onPause undoes all three.
 */
package cz.gardatro.vigo.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.chromecast.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class testActivity extends AppCompatActivity {
    private static final String TAG = "testActivity";

    private VideoCastManager mCastManager;
    /**
     * Created in setupCastListener and added to the cast manager there and again on every resume;
     * removed on pause.
     */
    private VideoCastConsumerImpl mCastConsumer;
    private MediaRouter mMediaRouter;
    private MediaRouteSelector mMediaRouteSelector;
    private MediaRouter.Callback mMediaRouterCallback;
    private CastDevice mSelectedDevice;
    /**
     * Routes added minus routes removed, as reported by MyMediaRouterCallback; drives the media
     * route button's visibility.
     */
    private int mRouteCount = 0;
    private MediaRouteButton mMediaRouteButton;
    /**
     * Set in onCreate so inner classes such as MyMediaRouterCallback can pass the activity as a
     * Toast context.
     */
    private testActivity self;

    // the state of playback (whether it is playing or paused, etc.)
    private PlaybackState mPlaybackState;
    // where the video will be played locally or remotely
    private PlaybackLocation mLocation;

    private ImageButton mPlayCircle;
    private Button mChromecastPlay;

    /**
     * An enumeration that defines the "state" of playback
     */
    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    /**
     * An enumeration that defines where the playback should be done; locally or on a cast device.
     */
    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    /**
     * Refreshed from the cast manager on each remote metadata update; left unchanged when that
     * call throws.
     */
    protected MediaInfo mRemoteMediaInformation;
    private MediaInfo mSelectedMedia;
    /**
     * Last media appended to the remote queue. It is compared by reference with mSelectedMedia, so
     * each selected MediaInfo object is appended once.
     */
    private MediaInfo mAppendedMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        self = this;

        mCastManager = VideoCastManager.getInstance();
        setupCastListener();

        // Routes are filtered to Cast devices that support the receiver application id passed to
        // categoryForCast. The same selector serves the button here and discovery in onResume.
        mMediaRouter = MediaRouter.getInstance(MainApplication.getContext());
        mMediaRouteSelector = new MediaRouteSelector.Builder().addControlCategory(
                CastMediaControlIntent.categoryForCast("CC1AD845")).build();

        // Only created here; it is registered with the router in onResume and removed in onPause.
        mMediaRouterCallback = new MyMediaRouterCallback();

        mMediaRouteButton = findViewById(R.id.media_route_button);
        mMediaRouteButton.setRouteSelector(mMediaRouteSelector);

        mPlayCircle = (ImageButton) findViewById(R.id.play_circle);
        mPlayCircle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // playVideo runs first so mSelectedMedia, mLocation and the IDLE state are set
                // before togglePlayback switches on them. For example, when connected the location
                // becomes REMOTE and the state IDLE, and the toggle loads the remote media from
                // position 0 with autoplay.
                playVideo();
                togglePlayback();
            }
        });
        mChromecastPlay = (Button) findViewById(R.id.play_button);
        // The separate play button stays hidden, leaving the play circle as the only way to start
        // playback.
        mChromecastPlay.setVisibility(View.GONE);
    }

    /**
     * Rebuilds mSelectedMedia on every call, so each tap creates a new MediaInfo object that
     * onRemoteMediaPlayerStatusUpdated treats as not yet appended.
     */
    protected void playVideo() {
        mSelectedMedia = buildMediaInfo("Designing For Google Cast", "Google IO - 2014",
                "This is subtitle", 734,
                "https://stream.example/elecard07/live/BBC/BBC.mpd",
                "application/dash+xml", "https://media.example/app_dev.php/api/v1/admin/file/vod_cover/10", "https://media.example/app_dev.php/api/v1/admin/file/vod_cover/10", null);

        Timber.d("Url of the mSelectedMedia is " + mSelectedMedia.getContentId());

        if (mCastManager.isConnected()) {
            Timber.d("Connected to chromecast, setting playback location REMOTE");
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            Timber.d("Not connected to chromecast, setting playback location LOCAL");
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }
        // State is reset to IDLE whatever was playing before, so the following togglePlayback
        // takes its IDLE branch.
        mPlaybackState = PlaybackState.IDLE;
        updatePlayButton(mPlaybackState);
    }

    /**
     * Builds movie metadata with subtitle, title and two images, small then large. It puts the
     * description in custom JSON data and marks the stream as live with stream duration -1.
     */
    private static MediaInfo buildMediaInfo(String title,
                                            String subTitle,
                                            String description,
                                            int duration,
                                            String url,
                                            String mimeType,
                                            String imgUrl,
                                            String bigImgUrl,
                                            List<MediaTrack> tracks) {

        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subTitle);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
        movieMetadata.addImage(new WebImage(Uri.parse(imgUrl)));
        movieMetadata.addImage(new WebImage(Uri.parse(bigImgUrl)));

        // If the put fails, jsonObj still holds the empty object created just before it, so custom
        // data is sent without a description.
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            jsonObj.put("description", description);
        } catch (JSONException e) {
            Timber.e("Failed to add description to the json object", e);
        }

        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType(mimeType)
                .setMetadata(movieMetadata)
                .setMediaTracks(tracks)
                .setStreamDuration(-1)
                .setCustomData(jsonObj)
                .build();
    }

    @Override
    protected void onResume() {

        (mCastManager = VideoCastManager.getInstance())
                .addVideoCastConsumer(mCastConsumer);
        // The manager is fetched again, the consumer re-added and the UI counter raised on each
        // resume. onPause removes the consumer and lowers the counter, keeping the pair balanced
        // across each resume and pause.
        mCastManager.incrementUiCounter();

        // Location is re-derived from the live connection, since a session may have started or
        // ended while the activity was paused.
        if (mCastManager.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }
        super.onResume();
        // Discovery is requested only between resume and pause, because onPause removes this
        // callback again.
        mMediaRouter.addCallback(mMediaRouteSelector, mMediaRouterCallback,
                MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause() was called");
        mMediaRouter.removeCallback(mMediaRouterCallback);
        mCastManager.removeVideoCastConsumer(mCastConsumer);
        mCastManager.decrementUiCounter();
    }

    @Override
    protected void onStop() {
        Timber.d("onStop() was called");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Timber.d("onDestroy() is called");
        if (mCastManager != null) {
            // Only the consumer reference is dropped; onPause already removed it from the manager.
            mCastConsumer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        Timber.d("onStart was called");
        super.onStart();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys go to the cast manager first, with a step of 0.05. When the manager consumes
        // the event, returning true stops normal key handling.
        if (mCastManager.onDispatchVolumeKeyEvent(event, 0.05)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * For PAUSED and IDLE, only REMOTE does work: both check connectivity and open the cast
     * controller at position 0 with autoplay, and a failure returns before the button redraw.
     * PLAYING just becomes PAUSED, while LOCAL or BUFFERING only redraw the button.
     */
    private void togglePlayback() {
        switch (mPlaybackState) {
            case PAUSED:
                switch (mLocation) {
                    case REMOTE:
                        try {
                            mCastManager.checkConnectivity();
                            loadRemoteMedia(0, true);
                        } catch (Exception e) {
                            // Failures in the PAUSED branch are only logged, while the IDLE branch
                            // below passes the exception to Utils.handleException.
                            Timber.e(e.getMessage());
                            e.printStackTrace();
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
                            Utils.handleException(this, e);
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

    /**
     * Passes mSelectedMedia, the start position and the autoplay flag to the cast manager, which
     * starts its controller activity from this activity.
     */
    private void loadRemoteMedia(int position, boolean autoPlay) {
        if (mSelectedMedia == null) {
            Timber.e("mSelectedMedia is null");
        }
        Timber.d("Starting video activity");
        mCastManager.startVideoCastControllerActivity(this, mSelectedMedia, position, autoPlay);
    }

    /**
     * Sets up the listeners and handlers so we can handle UI elements during
     * playback.
     */
    private void setupCastListener() {
        mCastConsumer = new VideoCastConsumerImpl() {

            @Override
            public void onCastAvailabilityChanged(boolean castPresent) {
                super.onCastAvailabilityChanged(castPresent);
                Timber.d("onCastAvailabilityChanged() is reached with status: " + castPresent);
                // INVISIBLE rather than GONE, so the button keeps its layout space while no cast
                // device is available.
                mMediaRouteButton.setVisibility(castPresent ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onApplicationDisconnected(int errorCode) {
                Timber.d("onApplicationDisconnected() is reached with errorCode: " + errorCode);
                // Only the location changes here; playback state and the button are left as they
                // were, unlike in onDisconnected below.
                updatePlaybackLocation(PlaybackLocation.LOCAL);
            }

            @Override
            public void onDisconnected() {
                Timber.d("onDisconnected() is reached");
                // A full disconnect resets both state and location, then redraws the button.
                mPlaybackState = PlaybackState.IDLE;
                mLocation = PlaybackLocation.LOCAL;
                updatePlayButton(mPlaybackState);
            }

            @Override
            public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId,
                                               boolean wasLaunched) {
                Timber.d("onApplicationLaunched() is reached");
                // With media selected and already PLAYING, the media is loaded remotely and the
                // method returns before the button redraw and menu invalidation. Otherwise the
                // state becomes IDLE, and location switches to REMOTE only when media exists.
                if (mSelectedMedia != null) {
                    if (mPlaybackState == PlaybackState.PLAYING) {
                        try {
                            loadRemoteMedia(0, true);
                        } catch (Exception e) {
                            Utils.handleException(testActivity.this, e);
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
                invalidateOptionsMenu();
            }

            @Override
            public void onRemoteMediaPlayerMetadataUpdated() {
                Timber.d("onRemoteMediaPlayerMetadataUpdated()");
                try {
                    // On failure the stack trace is printed and the previous value kept.
                    mRemoteMediaInformation = mCastManager.getRemoteMediaInformation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int resourceId, int statusCode) {
                Timber.d("onFailed " + String.valueOf(statusCode));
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
            public void onMediaLoadResult(int statusCode) {
                super.onMediaLoadResult(statusCode);
                Timber.d("onMediaLoadResult " + String.valueOf(statusCode));
            }

            @Override
            public void onRemoteMediaPlayerStatusUpdated() {
                super.onRemoteMediaPlayerStatusUpdated();
                Timber.d("onRemoteMediaPlayerStatusUpdated TESTACTIVITY");
                // Appends one queue item built from mSelectedMedia once per selected media, with
                // autoplay and a preload time of 20 seconds.
                if (mSelectedMedia == null || mSelectedMedia == mAppendedMedia) {
                    return;
                }
                MediaQueueItem item = new MediaQueueItem.Builder(mSelectedMedia)
                        .setAutoplay(true).setPreloadTime(20)
                        .build();

                try {
                    mCastManager.queueAppendItem(item, null);
                    // Recorded only after the append succeeds, so a failed append is tried again
                    // on the next status update.
                    mAppendedMedia = mSelectedMedia;
                } catch (TransientNetworkDisconnectionException e) {
                    e.printStackTrace();
                } catch (NoConnectionException e) {
                    e.printStackTrace();
                }

            }
        };

        mCastManager.addVideoCastConsumer(mCastConsumer);
    }

    /**
     * Stores the new location; mPlaybackState is not changed here.
     */
    private void updatePlaybackLocation(PlaybackLocation location) {
        mLocation = location;
        if (location == PlaybackLocation.LOCAL && mPlaybackState != PlaybackState.PLAYING) {
            PlaybackState state = PlaybackState.BUFFERING;
        }
    }

    private void updatePlayButton(PlaybackState status) {
        Timber.d("Controls: PlayBackState: " + status);
        // Connecting counts as connected, so the controls switch as soon as a session starts being
        // set up.
        boolean isConnected = (mCastManager.isConnected() || mCastManager.isConnecting());
        // This default covers states without a case, such as BUFFERING: hidden when connected,
        // shown otherwise.
        mPlayCircle.setVisibility(isConnected ? View.GONE : View.VISIBLE);

        // Example: connected and PLAYING gives VISIBLE, disconnected and PAUSED gives GONE, and
        // IDLE is VISIBLE either way.
        switch (status) {
            case PLAYING:
                mPlayCircle.setVisibility(isConnected ? View.VISIBLE : View.GONE);
                break;

            case PAUSED:
                mPlayCircle.setVisibility(isConnected ? View.VISIBLE : View.GONE);
                break;

            case IDLE:
                mPlayCircle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    private class MyMediaRouterCallback extends MediaRouter.Callback {

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            Timber.d("onRouteSelected");
            // The device is read from the route extras and kept until the route is unselected.
            mSelectedDevice = CastDevice.getFromBundle(info.getExtras());
            Toast.makeText(self, "Todo connect", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
            Timber.d("onRouteUnselected: info=" + info);
            mSelectedDevice = null;
        }

        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
            Timber.d("onRouteAdded");

            Timber.i("Route added ==> " + info.getName());

            // Counts each added route, and the button is shown as soon as the count reaches one.
            mRouteCount++;
            if (mRouteCount >= 1) {
                // Show the button when a device is discovered.
                mMediaRouteButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onRouteChanged(MediaRouter mediaRouter, MediaRouter.RouteInfo info) {
            Timber.d("onRouteChanged");
            if (info != null) {
                Timber.d("Name: "+info.getName()+" and ID: "+info.getId());
            }
            // Any route change shows the button, whatever the current count.
            mMediaRouteButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
            Timber.d("onRouteRemoved");
            // Hides the button only when the count lands exactly on zero.
            mRouteCount--;
            if (mRouteCount == 0) {
                // Hide the button if there are no devices discovered.
                mMediaRouteButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            Timber.d("onRouteVolumeChanged");
        }
    }
}
