// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.model14.indexablerv;

import java.util.List;

public class SimpleHeaderAdapter<T> {
    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
    }
}
