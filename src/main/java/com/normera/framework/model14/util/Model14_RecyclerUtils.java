// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model14.util;

import android.content.Context;

public class Model14_RecyclerUtils {
    public static int getScreenWidth(Context context) {
        return 0;
    }
}
