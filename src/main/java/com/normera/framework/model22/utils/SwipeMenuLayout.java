/*
 * Subclass with no added behaviour: it only passes the context and layout attributes to the
 * model14 SwipeMenuLayout constructor.
 */
package com.normera.framework.model22.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 记账本用的侧滑菜单行，行为与 model14 的 SwipeMenuLayout 相同。
 */
public class SwipeMenuLayout extends com.normera.framework.model14.util.SwipeMenuLayout {
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
