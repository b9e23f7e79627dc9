// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model14.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class model14_RecyclerItemView extends FrameLayout {
    public model14_RecyclerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingButtonListener(onSlidingButtonListener listener) {
    }

    public void closeMenu() {
    }

    public interface onSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(model14_RecyclerItemView slidingButtonView);
    }
}
