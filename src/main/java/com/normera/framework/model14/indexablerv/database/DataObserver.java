/*
 * No-op callbacks for data change, listener setup with a size, and initialization; subclasses
 * override what they need.
 */
package com.normera.framework.model14.indexablerv.database;

public class DataObserver {
    public void onChanged(){
    }

    public void onSetListener(int size) {
    }

    public void onInited() {
    }
}
