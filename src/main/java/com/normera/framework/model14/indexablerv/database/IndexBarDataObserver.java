/*
 * A single no-op change callback for index-bar data that subclasses override.
 */
package com.normera.framework.model14.indexablerv.database;

public class IndexBarDataObserver {
    /**
     * 数据更新回调
     */
    public void onChanged(){

    }
}
