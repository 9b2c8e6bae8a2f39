package com.jess.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;

/**
 * Stand-in for TwoWayGridView, used here as a single horizontal row: one child per adapter item,
 * in adapter order (child index = position), laid out left to right and scrolled sideways by
 * dragging or by moving focus. A click on an item (touch or D-pad centre) goes to the
 * OnItemClickListener; the row rebinds its views when the adapter's data changes.
 */
public class TwoWayGridView extends TwoWayAdapterView<ListAdapter> {

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindChildren();
        }

        @Override
        public void onInvalidated() {
            bindChildren();
        }
    };

    private final int mTouchSlop;
    private ListAdapter mAdapter;
    /** Position to scroll to the left edge at the next layout, or -1. */
    private int mPendingSelection = -1;
    private float mLastX;
    private boolean mDragging;

    public TwoWayGridView(Context context) {
        this(context, null);
    }

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        removeAllViews();
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        bindChildren();
    }

    /** Scrolls the row so that the item at position sits at its left edge, as far as it goes. */
    public void setSelection(int position) {
        mPendingSelection = position;
        requestLayout();
    }

    /** Asks the adapter for each item's view, reusing the child already at that position. */
    private void bindChildren() {
        int count = getCount();
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int position = 0; position < count; position++) {
            View old = position < getChildCount() ? getChildAt(position) : null;
            View child = mAdapter.getView(position, old, this);
            if (child != old) {
                if (old != null) {
                    removeViewAt(position);
                }
                addView(child, position);
            }
            final int itemPosition = position;
            child.setFocusable(true);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, itemPosition, mAdapter.getItemId(itemPosition));
                }
            });
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : childHeightSpec);
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        if (mPendingSelection >= 0 && mPendingSelection < getChildCount()) {
            scrollTo(getChildAt(mPendingSelection).getLeft() - getPaddingLeft(), 0);
            mPendingSelection = -1;
        } else {
            scrollTo(getScrollX(), 0);
        }
    }

    /** Keeps the scroll between the first item at the left edge and the last at the right. */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, maxScrollX())), 0);
    }

    private int maxScrollX() {
        int content = getChildCount() == 0 ? 0
                : getChildAt(getChildCount() - 1).getRight() + getPaddingRight();
        return Math.max(0, content - getWidth());
    }

    /** Brings the focused item fully into view. */
    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int left = child.getLeft() - getPaddingLeft();
        int right = child.getRight() + getPaddingRight() - getWidth();
        if (left < getScrollX()) {
            scrollTo(left, 0);
        } else if (right > getScrollX()) {
            scrollTo(right, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return true;
    }

    /** Follows a sideways drag; returns true once the finger has moved past the touch slop. */
    private boolean trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = mLastX - ev.getX();
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    scrollBy(Math.round(dx), 0);
                    mLastX = ev.getX();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }
}
