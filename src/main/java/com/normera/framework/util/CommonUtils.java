package com.normera.framework.util;

import android.os.Build;

import java.util.UUID;

public class CommonUtils {

    /**
     * An id of the device built from its build properties, the same on every call, without a
     * permission.
     */
    public static String getUniquePsuedoID() {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return new UUID(device.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }
}
