// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model14.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class IndexableLayout extends FrameLayout {
    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
    }

    public void setCompareMode(int mode) {
    }

    public <T> void setAdapter(IndexableAdapter<T> adapter) {
    }

    public void setOverlayStyle_Center() {
    }

    public <T> void addHeaderAdapter(SimpleHeaderAdapter<T> adapter) {
    }

    public <T> void removeHeaderAdapter(SimpleHeaderAdapter<T> adapter) {
    }
}
