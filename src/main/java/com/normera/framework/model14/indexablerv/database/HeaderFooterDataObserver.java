/*
 * No-op callbacks for adding, removing or changing header or footer items; a flag tells header
 * from footer.
 */
package com.normera.framework.model14.indexablerv.database;

/**
 * @describe 更新 HeaderView 或 FooterView 的数据观察者
 */
public class HeaderFooterDataObserver<T> {
    public void onAdd(boolean isHeaderView, T oldataT, T newDataT) {
    }

    public void onRemove(boolean isHeaderView, T removeT) {
    }

    public void onChanged() {
    }
}
