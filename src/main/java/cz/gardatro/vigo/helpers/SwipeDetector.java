/*
 * Turns touches on a view into horizontal swipe callbacks to a SwipeInterface. onTouch records the
 * x position at ACTION_DOWN, or at the first ACTION_MOVE when no start was recorded. At ACTION_UP
 * it compares that position with the release x. A move of more than MIN_DISTANCE to the left calls
 * right2left, and one to the right calls left2right. A shorter move is handled as a tap.
 */
package cz.gardatro.vigo.helpers;

import android.view.MotionEvent;
import android.view.View;

import cz.gardatro.vigo.interfaces.SwipeInterface;

public class SwipeDetector implements View.OnTouchListener {

    static final String logTag = "SwipeDetector";
    /**
     * Compared with MotionEvent x coordinates, which are pixels relative to the view.
     */
    static final int MIN_DISTANCE = 300;

    /**
     * Kept across events of a gesture. A downX of 0 is treated as no recorded start point.
     */
    private float downX, upX;
    private float downY, upY;

    private SwipeInterface fragment;


    public SwipeDetector(SwipeInterface fragment) {
        this.fragment = fragment;
    }

    public void onRightToLeftSwipe(View v) {
        fragment.right2left(v);
    }

    public void onLeftToRightSwipe(View v) {
        fragment.left2right(v);
    }

    public void onTopToBottomSwipe(View v) {

    }

    public void onBottomToTopSwipe(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                timber.log.Timber.i("ACTION_DOWN detected");

                downX = event.getX();
                downY = event.getY();

                timber.log.Timber.d("downX %f", downX);

                // Returning false lets the view's own touch handling see the down event as well.
                return false;
            }
            case MotionEvent.ACTION_UP: {
                timber.log.Timber.i("ACTION_UP detected");

                if (downX == 0) {
                    // Without a start point there is no distance to measure.
                    return false;
                }

                upX = event.getX();
                upY = event.getY();

                timber.log.Timber.d("upX %f", upX);

                // Positive when the finger moved left. A down at 800 and an up at 400 give 400,
                // which is above 300, so right2left is called. A down at 400 and an up at 500 give
                // -100, which counts as a tap.
                float deltaX = downX - upX;
                timber.log.Timber.d("deltaX %f", deltaX);

                // swipe horizontal?
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // left or right
                    if (deltaX < 0) {
                        this.onLeftToRightSwipe(v);
                        // Returning true consumes the up event, so the view's own click handling
                        // does not also fire for a swipe.
                        return true;
                    }
                    if (deltaX > 0) {
                        this.onRightToLeftSwipe(v);
                        return true;
                    }
                } else {
                    timber.log.Timber.d("Else vetev swipe detector");
                    // A movement of MIN_DISTANCE or less counts as a tap. A clickable view clicks in
                    // its own touch handling, so performClick is only called here for other views.
                    if (!v.isClickable()) {
                        v.performClick();
                    }
                }

                return false;
            }

            case MotionEvent.ACTION_MOVE: {
                timber.log.Timber.i("ACTION_MOVE detected");

                if (downX == 0) {
                    // Uses the first move position as the start when ACTION_DOWN recorded none.
                    downX = event.getX();
                }
                timber.log.Timber.d("downX %f", downX);

                break;
            }
            default:
                return false;
        }
        return false;
    }

}
