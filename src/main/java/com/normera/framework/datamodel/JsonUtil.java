package com.normera.framework.datamodel;

import org.json.JSONObject;

import java.util.Iterator;

public class JsonUtil {

    /**
     * Copies every value of json into detail as a string; a JSON null becomes "".
     */
    public static void toDataItemDetail(DataItemDetail detail, JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            detail.setStringValue(key, json.isNull(key) ? "" : json.optString(key));
        }
    }
}
