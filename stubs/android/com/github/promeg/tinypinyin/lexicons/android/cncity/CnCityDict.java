package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

/**
 * Stand-in for TinyPinyin's Android city dictionary, which no registry serves: it hands on to the
 * same dictionary of the served TinyPinyin Java library.
 */
public final class CnCityDict {

    private CnCityDict() {
    }

    public static PinyinDict getInstance(Context context) {
        return com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict.getInstance();
    }
}
