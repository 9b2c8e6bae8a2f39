/*
 * Controls media playback volume through the system AudioManager, with raise, lower and a mute
 * toggle. Mute state and the level to restore are static fields, so they are shared by every
 * instance for the life of the process. Muting saves the current music-stream volume and sets it
 * to 0; the next mute call restores the saved level. Raise and lower first unmute when muted, then
 * step the volume, so they always act on the restored level.
 */
package com.dorrobex.vigoutils.utils.general;

import android.content.Context;
import android.media.AudioManager;

import com.dorrobex.vigoutils.interfaces.AudioUtilsApi;

public class AudioUtils implements AudioUtilsApi {

    private static AudioUtils instance;
    /**
     * Volume to restore on unmute; -1 means no level has been saved yet.
     */
    protected static int audioLevel = -1;
    /**
     * Toggled only by mute(); raise and lower reset it through mute().
     */
    protected static boolean isMuted = false;

    public static AudioUtils getInstance() {
        if (instance == null) {
            instance = new AudioUtils();
        }

        return instance;
    }

    @Override
    public void raise(Context context) {
        AudioManager audioManager = getAudioManager(context);

        // Unmuting restores the saved level first, so the step below starts from that level rather
        // than from 0.
        if (isMuted) {
            //do not change the audioLevel
            this.mute(context);
        }
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public void lower(Context context) {
        AudioManager audioManager = getAudioManager(context);

        if (isMuted) {
            //do not change the audioLevel
            this.mute(context);
        }
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public void mute(Context context) {
        AudioManager audioManager = getAudioManager(context);

        if (audioLevel < 0) {
            //init the value
            audioLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3;
        }

        // Example: max volume 15 gives a starting level of 15 / 3 = 5, but when not muted this
        // line replaces it with the current volume, say 8; the next mute call skips this line and
        // restores 8.
        if (!isMuted) {
            //if we do not unmute, get the current value from the device
            audioLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        // Flips the state before acting, so the branch below applies the new state: 0 when muting,
        // the saved level when unmuting.
        isMuted = !isMuted;

        if (isMuted) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    0, AudioManager.FLAG_SHOW_UI);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioLevel, AudioManager.FLAG_SHOW_UI);
        }
    }

    @Override
    public AudioManager getAudioManager(Context context) {
        // Looked up from the given context on each call; nothing is cached.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

}
