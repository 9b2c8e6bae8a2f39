package cz.gardatro.vigo.utils;

import android.view.View;

/**
 * This class provides different methods needed to work with Views.
 */

public class ViewUtils {



    /**
     * This Method calculates always the correct position of the view taking into account the translations.
     * Then the hit test is performed with this more accurate x and y.
     * @param view the view to test against
     * @param x specifies the x-coordinate of the hit
     * @param y specifies the y-coordinate of the hit
     * @return true if the view was hit
     */
    public static boolean hitTest(View view,int x, int y) {

        // Adding 0.5 before the int cast rounds the translation instead of cutting it off. For
        // example, 2.6 becomes 3 rather than 2.
        final int tx = (int) (view.getTranslationX() + 0.5f);
        final int ty = (int) (view.getTranslationY() + 0.5f);

        final int left = view.getLeft() + tx;
        final int right = view.getRight() + tx;
        final int top = view.getTop() + ty;
        final int bottom = view.getBottom() + ty;

        // All four edges are inclusive, so a point lying exactly on the right or bottom edge still
        // counts as a hit.
        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }


}
