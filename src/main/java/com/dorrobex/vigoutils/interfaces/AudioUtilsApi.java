package com.dorrobex.vigoutils.interfaces;

import android.content.Context;
import android.media.AudioManager;

/**
 * Audio helpers; every call takes a Context because the audio manager is fetched from system
 * services.
 */
public interface AudioUtilsApi {
    AudioManager getAudioManager(Context context);

    /**
     * @param context Context needed, for accessing system services
     */
    void mute(final Context context);

    /**
     * @param context Context needed, for accessing system services
     */
    void raise(final Context context);

    /**
     * @param context Context needed, for accessing system services
     */
    void lower(final Context context);
}
