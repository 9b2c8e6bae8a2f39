/*
 * Callback handed the parent Activity; VideoCommunication.playLive accepts one.
 */
package cz.gardatro.vigo.interfaces;

import android.app.Activity;

public interface IPlayCallback {
    void playing(Activity parentActivity);
}
