/*
 * Posts an empty result to the main looper instead of calling onRenderers inside prepare, so the
 * player goes from preparing to ready on a later turn of the loop; cancel removes a post that has
 * not yet run.
 */
package cz.gardatro.vigo.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;

import java.util.Collections;

import timber.log.Timber;

/**
 * Builds a player for a single-file stream, which has no manifest: the player gets no selectable tracks and an
 * unknown duration, on the main looper.
 */
public class DefaultRendererBuilder implements CustomPlayer.RendererBuilder {

    private final Uri uri;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingBuild;

    public DefaultRendererBuilder(Context context, Uri uri) {
        this.uri = uri;
    }

    @Override
    public void buildRenderers(final CustomPlayer player) {
        Timber.d("Single-file stream %s", uri);
        pendingBuild = new Runnable() {
            @Override
            public void run() {
                // Cleared before the call, so a cancel made afterwards removes nothing.
                pendingBuild = null;
                // NO_VALUE keeps the position sought before, and with no video formats the player
                // enables none.
                player.onRenderers(Collections.<MediaFormat>emptyList(), Collections.<MediaFormat>emptyList(),
                        Collections.<MediaFormat>emptyList(), ExoPlayer.UNKNOWN_TIME, MediaFormat.NO_VALUE, null);
            }
        };
        mainHandler.post(pendingBuild);
    }

    @Override
    public void cancel() {
        if (pendingBuild != null) {
            mainHandler.removeCallbacks(pendingBuild);
            pendingBuild = null;
        }
    }
}
