/*
 * Item decoration that reserves space under rows and paints the theme divider into it:
 * getItemOffsets adds height to a row's bottom, and onDraw draws the divider across the list's
 * padded width just past each child's bottom margin. Both use isLast, so the final adapter row
 * gets neither space nor line. With no listDivider in the theme, nothing is reserved or drawn.
 */
package cz.gardatro.vigo.decorations;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line (the theme's android:listDivider) under every row of the reminder and recording
 * lists except the last one.
 */
public class ReminderDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    /**
     * The divider's own height, or 1 px for drawables without one (a plain colour).
     */
    private final int height;

    public ReminderDividerDecoration(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = array.getDrawable(0);
        array.recycle();
        // For example, a colour drawable reports an intrinsic height of -1, so height becomes 1
        // px.
        height = divider != null && divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Space is reserved only when there is a divider to draw, matching the early return in
        // onDraw.
        if (divider != null && !isLast(view, parent, state)) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so rows scrolled off screen are not drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // Starting past the bottom margin keeps the line inside the gap that the margin and
            // the offset from getItemOffsets leave below the row.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + height);
            divider.draw(c);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items the last position is 4. A child being removed has adapter position
        // NO_POSITION (-1), which counts as last only when the item count is 0.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
