/*
 * String codes "1" to "8" that identify tracking points on the find page; the class holds only
 * these fixed values and no logic.
 */
package com.veltaza.module_circle.component.find;

/**
 * 发现页埋点类型
 */
public class FindBurialPoint {
    public static final String POINT_PYQ = "1";
    public static final String POINT_HBGC = "2";
    public static final String POINT_YQHY = "3";
    public static final String POINT_FJSQ = "4";
    public static final String POINT_MFXS = "5";
    public static final String POINT_JCJC = "6";
    public static final String POINT_FLG = "7";
    public static final String POINT_ZXZX_CKGD = "8";
}
