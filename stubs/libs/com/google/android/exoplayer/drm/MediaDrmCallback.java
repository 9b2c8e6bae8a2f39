// Stand-in for ExoPlayer 1.x's drm.MediaDrmCallback: only the type, for the DASH builder's DRM parameter; this
// stand-in performs no key requests.
package com.google.android.exoplayer.drm;

/**
 * Performs the key requests of a protected stream.
 */
public interface MediaDrmCallback {
}
