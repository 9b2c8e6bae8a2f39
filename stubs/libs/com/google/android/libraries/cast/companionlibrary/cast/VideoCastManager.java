package com.google.android.libraries.cast.companionlibrary.cast;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import org.json.JSONObject;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the Cast companion library's VideoCastManager: the process-wide cast manager. No
 * cast device can be reached here, so no session ever opens: it is never connected or
 * connecting, every remote call throws NoConnectionException, and volume keys are left to the
 * app. Consumers are kept until removed; none is ever called, as no cast event occurs.
 */
public class VideoCastManager {

    private static final String TAG = "VideoCastManager";

    private static VideoCastManager sInstance;

    private final Set<VideoCastConsumerImpl> mConsumers = new CopyOnWriteArraySet<>();

    /** Number of visible screens that show cast controls. */
    private int mUiCounter;

    private VideoCastManager() {
    }

    public static synchronized VideoCastManager initialize(Context context,
                                                           CastConfiguration config) {
        if (sInstance == null) {
            sInstance = new VideoCastManager();
        }
        return sInstance;
    }

    /**
     * @throws IllegalStateException when {@link #initialize} has not run yet
     */
    public static synchronized VideoCastManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("VideoCastManager is not initialized");
        }
        return sInstance;
    }

    public void addVideoCastConsumer(VideoCastConsumerImpl consumer) {
        if (consumer != null) {
            mConsumers.add(consumer);
        }
    }

    public void removeVideoCastConsumer(VideoCastConsumerImpl consumer) {
        if (consumer != null) {
            mConsumers.remove(consumer);
        }
    }

    public synchronized void incrementUiCounter() {
        mUiCounter++;
    }

    public synchronized void decrementUiCounter() {
        if (mUiCounter > 0) {
            mUiCounter--;
        } else {
            Log.w(TAG, "decrementUiCounter called more often than incrementUiCounter");
        }
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void checkConnectivity() throws TransientNetworkDisconnectionException,
            NoConnectionException {
        throw new NoConnectionException();
    }

    public MediaInfo getRemoteMediaInformation() throws TransientNetworkDisconnectionException,
            NoConnectionException {
        throw new NoConnectionException();
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode,
                          JSONObject customData)
            throws TransientNetworkDisconnectionException, NoConnectionException {
        throw new NoConnectionException();
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData)
            throws TransientNetworkDisconnectionException, NoConnectionException {
        throw new NoConnectionException();
    }

    /** Without a session there are no remote tracks to switch. */
    public void setActiveTrackIds(long[] trackIds) {
        Log.w(TAG, "setActiveTrackIds: not connected");
    }

    /** The controller activity only shows a running session, so none is started. */
    public void startVideoCastControllerActivity(Context context, MediaInfo mediaInfo,
                                                 int position, boolean shouldStart) {
        Log.w(TAG, "startVideoCastControllerActivity: not connected");
    }

    /**
     * Returns true when the key changed the cast device's volume by volumeIncrement; never here,
     * as no device is connected.
     */
    public boolean onDispatchVolumeKeyEvent(KeyEvent event, double volumeIncrement) {
        return false;
    }
}
