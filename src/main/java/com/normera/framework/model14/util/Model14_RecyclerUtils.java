/*
 * Returns the display width in pixels from the context's resources.
 */
package com.normera.framework.model14.util;

import android.content.Context;

public class Model14_RecyclerUtils {
    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
