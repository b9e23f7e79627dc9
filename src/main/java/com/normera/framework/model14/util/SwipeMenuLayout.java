/*
 * Swipe row that lays its menu children past its right edge and scrolls itself horizontally
 * between 0 (closed) and the summed menu width (open). onMeasure computes that width. The touch
 * methods turn a mostly horizontal drag into scrollTo calls and choose open or closed on release.
 * Scroller and computeScroll then animate the snap. onInterceptTouchEvent and onTouchEvent share
 * the down position and drag flag, so a drag that starts over a child is taken over partway
 * through the gesture.
 */
package com.normera.framework.model14.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单行：第一个子 View 是内容，和本布局一样宽；后面的子 View 是菜单按钮，依次排在内容右侧（屏幕外）。
 * 向左滑动把菜单滑出来，smoothClose() 滑回关闭。
 */
public class SwipeMenuLayout extends ViewGroup {
    private int mTouchSlop;
    private Scroller mScroller;
    /**
     * 所有菜单按钮的总宽度，也就是最多能滑开的距离
     */
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least one child is needed. The content gets the layout's exact width, its height
        // becomes the row height, and each menu is measured to exactly that height.
        View content = getChildAt(0);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = content.getMeasuredHeight();
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // Example: visible menus of 200px and 160px give mMenuWidth 360, and GONE menus add
            // nothing.
            mMenuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        // With content 1080px wide, those menus sit at 1080 to 1280 and 1280 to 1440, and they
        // come into view only as scrollX grows.
        int left = content.getMeasuredWidth();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.layout(left, 0, left + menu.getMeasuredWidth(), menu.getMeasuredHeight());
            left += menu.getMeasuredWidth();
        }
    }

    /**
     * 水平滑动超过 touchSlop 时由本布局接管触摸，子 View（输入框、按钮）收不到后续事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) return true;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(ev)) {
                    // A finger moving left increases scrollX. At scrollX 100, with last x 500 and
                    // now 450, it becomes 150, then is clamped to 0..mMenuWidth.
                    float scrollX = getScrollX() + mLastX - ev.getX();
                    scrollTo((int) Math.max(0, Math.min(mMenuWidth, scrollX)), 0);
                    mLastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 滑开超过一半就完全打开，否则（包括在打开的菜单上轻点内容）关闭
                if (mDragging && getScrollX() > mMenuWidth / 2) {
                    // With mMenuWidth 360, a release at 181 opens and a release at 180 closes,
                    // because the test is strictly greater.
                    smoothScrollTo(mMenuWidth);
                } else {
                    smoothClose();
                }
                mDragging = false;
                break;
        }
        // Returning true for DOWN makes this row receive the rest of the gesture when no child
        // took it.
        return true;
    }

    private void onDown(MotionEvent ev) {
        mDownX = mLastX = ev.getX();
        mDownY = ev.getY();
        mDragging = false;
        // Stops a running snap so the new touch starts from the current scroll position.
        mScroller.forceFinished(true);
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        // A drag needs both the slop and a mostly horizontal direction, so vertical list scrolling
        // passes through. Resetting mLastX here keeps the first step from jumping by the slop.
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            mLastX = ev.getX();
            // Keeps the parent list from taking over the gesture for vertical scrolling once a
            // swipe has begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    /**
     * 平滑关闭菜单
     */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // The Scroller only computes positions, and invalidate starts the computeScroll loop that
        // applies them.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    /**
     * 离开窗口（行被回收复用）时立即关闭菜单
     */
    @Override
    protected void onDetachedFromWindow() {
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame applies the next position and asks for another draw until the Scroller
            // reports it has finished.
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }
}
