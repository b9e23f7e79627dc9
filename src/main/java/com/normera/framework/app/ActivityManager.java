/*
 * Starts the login, feedback, about and web page screens from any activity with explicit intents,
 * so callers do not name those classes. None of the methods waits for a result. A caller learns of
 * a login only by reading GTConfig afterwards.
 */
package com.normera.framework.app;

import android.app.Activity;
import android.content.Intent;

import com.normera.framework.MineModel.AboutActivity;
import com.normera.framework.MineModel.FeedbackActivity;
import com.normera.framework.MineModel.LoginActivity;
import com.normera.framework.datamodel.DataItemDetail;
import com.normera.framework.webviewmodel.WebPageActivity;

/**
 * Opens the screens of the user page.
 */
public class ActivityManager {

    public static void showLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void showFeedbackActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    public static void showAboutActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    /**
     * The page's URL and title travel in item under GTConfig's keys, as the extra "mItem".
     */
    public static void showWebPageActivity(Activity activity, DataItemDetail item) {
        Intent intent = new Intent(activity, WebPageActivity.class);
        // DataItemDetail is Serializable, which is what lets it be put into the intent.
        intent.putExtra("mItem", item);
        activity.startActivity(intent);
    }
}
