// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.app;

import android.app.Activity;

import com.normera.framework.datamodel.DataItemDetail;

public class ActivityManager {
    public static void showLoginActivity(Activity activity) {
    }

    public static void showFeedbackActivity(Activity activity) {
    }

    public static void showAboutActivity(Activity activity) {
    }

    public static void showWebPageActivity(Activity activity, DataItemDetail item) {
    }
}
