// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model22.utils;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeMenuLayout extends com.normera.framework.model14.util.SwipeMenuLayout {
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
