/*
 * A lazily created single instance that reports the app's version name; instance() is synchronized
 * so concurrent first calls share one object.
 */
package com.normera.framework.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtil {

    private static DeviceUtil instance;

    public static synchronized DeviceUtil instance() {
        if (instance == null) {
            instance = new DeviceUtil();
        }
        return instance;
    }

    /**
     * The versionName of the manifest, or "" when it can't be read.
     */
    public String appVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package data, since versionName is part of the basic
            // package info.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
