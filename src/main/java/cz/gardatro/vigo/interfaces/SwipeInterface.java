/*
 * Receives the swiped View, with one method for each horizontal direction.
 */
package cz.gardatro.vigo.interfaces;

import android.view.View;

public interface SwipeInterface {
    void left2right(View v);
    void right2left(View v);
}
