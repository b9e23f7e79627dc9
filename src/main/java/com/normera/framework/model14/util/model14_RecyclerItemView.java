/*
 * Menu row built on HorizontalScrollView, whose own scrolling moves the row while the finger is
 * down. On release, changeScrollx snaps to 0 or to mScrollWidth and tells the listener when the
 * menu opens. The listener is also told of every down and move.
 */
package com.normera.framework.model14.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 可侧滑出菜单的列表行：唯一的子布局里先是内容（宽度设为屏幕宽），后面是菜单按钮。横向滑动，松手时
 * 滑过菜单宽度一半就打开，否则关闭。
 */
public class model14_RecyclerItemView extends HorizontalScrollView {
    private onSlidingButtonListener mListener;
    /**
     * 菜单的宽度：内容右侧超出本 View 的部分
     */
    private int mScrollWidth;

    public model14_RecyclerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Example: a child 1320px wide inside a 1080px view gives 240. The value is recomputed on
        // every layout.
        mScrollWidth = ((ViewGroup) getChildAt(0)).getWidth() - getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) mListener.onDownOrMove(this);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Returning without calling super skips the scroll view's own fling, so a release
                // always ends at one of the two snap positions.
                changeScrollx();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 松手后根据滑动距离打开或关闭菜单
     */
    private void changeScrollx() {
        // With mScrollWidth 240, a release at 120 or more opens, because the test is
        // greater-or-equal.
        if (getScrollX() >= mScrollWidth / 2) {
            smoothScrollTo(mScrollWidth, 0);
            if (mListener != null) mListener.onMenuIsOpen(this);
        } else {
            closeMenu();
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    public void setSlidingButtonListener(onSlidingButtonListener listener) {
        this.mListener = listener;
    }

    public interface onSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(model14_RecyclerItemView slidingButtonView);
    }
}
