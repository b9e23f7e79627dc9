// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model14.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeMenuLayout extends FrameLayout {
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void smoothClose() {
    }
}
