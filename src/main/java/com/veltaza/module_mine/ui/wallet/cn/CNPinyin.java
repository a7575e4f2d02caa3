package com.veltaza.module_mine.ui.wallet.cn;

import androidx.annotation.NonNull;

import com.veltaza.module_common.ui.mvp.modle.CN;

import java.io.Serializable;

/**
 * An entry of a pinyin-sorted list: the item, its name in pinyin, and the upper-case initial it is
 * grouped under ('#' for names that start with no letter). Sorting puts '#' after Z.
 */
public class CNPinyin<T extends CN> implements Serializable, Comparable<CNPinyin<T>> {

    public final T data;
    final String pinyin;
    final char firstChar;

    CNPinyin(T data, String pinyin) {
        this.data = data;
        this.pinyin = pinyin;
        char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        this.firstChar = c >= 'A' && c <= 'Z' ? c : '#';
    }

    public char getFirstChar() {
        return firstChar;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(@NonNull CNPinyin<T> other) {
        if (firstChar != other.firstChar) {
            if (firstChar == '#') return 1;
            if (other.firstChar == '#') return -1;
            return Character.compare(firstChar, other.firstChar);
        }
        return pinyin.compareToIgnoreCase(other.pinyin);
    }
}
