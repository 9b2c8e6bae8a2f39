/*
 * Handles a failed cast operation: logs the exception with Timber, picks a connection message for
 * the transient-disconnection and no-connection exceptions and a generic message for any other
 * exception, and shows it as a red alert toast.
 */
package cz.gardatro.vigo.chromecast;

import android.content.Context;

import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import cz.gardatro.vigo.component.CustomToast;

import timber.log.Timber;

/**
 * Cast helpers.
 */
public class Utils {

    /**
     * Logs a failed cast operation and tells the user with an alert toast.
     */
    public static void handleException(Context context, Exception e) {
        Timber.e(e, "Cast operation failed");
        String message;
        if (e instanceof TransientNetworkDisconnectionException || e instanceof NoConnectionException) {
            message = "No connection to the cast device";
        } else {
            message = "Cast operation failed";
        }
        // showAlert draws the message on a red badge with the short toast duration.
        new CustomToast(context, message).showAlert();
    }
}
