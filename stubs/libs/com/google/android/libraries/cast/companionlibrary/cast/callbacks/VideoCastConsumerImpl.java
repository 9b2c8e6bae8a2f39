/*
 * Callbacks for cast events, each empty so that a subclass overrides only the ones it needs; the
 * VideoCastManager in these stubs registers consumers but never calls any of them.
 */
package com.google.android.libraries.cast.companionlibrary.cast.callbacks;

import com.google.android.gms.cast.ApplicationMetadata;

/**
 * Stand-in for the Cast companion library's VideoCastConsumerImpl: the callbacks a cast consumer
 * may override, each doing nothing by default.
 */
public class VideoCastConsumerImpl {

    public void onCastAvailabilityChanged(boolean castPresent) {
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    public void onConnectionSuspended(int cause) {
    }

    public void onConnectivityRecovered() {
    }

    public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId,
                                       boolean wasLaunched) {
    }

    public void onApplicationDisconnected(int errorCode) {
    }

    public void onRemoteMediaPlayerMetadataUpdated() {
    }

    public void onRemoteMediaPlayerStatusUpdated() {
    }

    public void onFailed(int resourceId, int statusCode) {
    }

    public void onMediaLoadResult(int statusCode) {
    }

    public void onMediaQueueOperationResult(int operationId, int statusCode) {
    }
}
