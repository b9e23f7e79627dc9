/*
 * Turns a name into the pinyin string that IndexableLayout groups and sorts by, using the
 * pinyinhelper library with an empty separator.
 */
package com.normera.framework.model14.indexablerv;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * 汉字转拼音
 */
public class PinyinUtil {
    /**
     * 汉字转成大写拼音，字与字之间不加分隔；其他字符原样保留。例如 "美元" 得到 "MEIYUAN"。
     */
    public static String getPingYin(String inputString) {
        return Pinyin.toPinyin(inputString, "");
    }
}
