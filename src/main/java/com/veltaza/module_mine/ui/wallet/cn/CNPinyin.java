package com.veltaza.module_mine.ui.wallet.cn;

/**
 * An entry with the pinyin of its Chinese name, ordered by that pinyin; entries whose name does
 * not start with a letter come last under '#'.
 */
public class CNPinyin<T> implements Comparable<CNPinyin<T>> {
    public final T data;
    final String pinyin;
    private final char firstChar;

    CNPinyin(T data, String pinyin) {
        this.data = data;
        this.pinyin = pinyin == null ? "" : pinyin.toUpperCase();
        char c = this.pinyin.isEmpty() ? '#' : this.pinyin.charAt(0);
        this.firstChar = (c >= 'A' && c <= 'Z') ? c : '#';
    }

    public char getFirstChar() {
        return firstChar;
    }

    @Override
    public int compareTo(CNPinyin<T> other) {
        if (firstChar != other.firstChar) {
            if (firstChar == '#') return 1;
            if (other.firstChar == '#') return -1;
            return firstChar - other.firstChar;
        }
        return pinyin.compareTo(other.pinyin);
    }
}
