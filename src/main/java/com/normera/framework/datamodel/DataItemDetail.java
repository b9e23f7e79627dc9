package com.normera.framework.datamodel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * String values by key; Serializable, so it can be carried in an Intent extra.
 */
public class DataItemDetail implements Serializable {

    private final HashMap<String, String> values = new HashMap<>();

    public void setStringValue(String key, String value) {
        values.put(key, value);
    }

    /**
     * The value under key, or "" when there is none.
     */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
