package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.manager.share.ShareEntity;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/**
 * Describes one entry of a share panel: a title, an image resource, an optional disabled-state
 * image, an enabled flag, an optional ShareEnum, ShareEntity and free tag, and an optional click
 * callback. Each overloaded constructor fills a different subset of these fields, and any field a
 * constructor skips keeps its default, so enabled stays true, imgDisabledRes stays 0 and
 * references stay null. Code reading an entry must therefore allow for a null shareEnum,
 * shareEntity, tag or onClick depending on which constructor built it.
 */
public class ShareBean implements Serializable {
    /**
     * A Kotlin no-argument function returning Boolean; the class only stores it, and the meaning
     * of the Boolean is left to the code that invokes it.
     */
    private Function0<Boolean> onClick;

    public Function0<Boolean> getOnClick() {
        return onClick;
    }

    public void setOnClick(Function0<Boolean> onClick) {
        this.onClick = onClick;
    }

    public ShareBean(ShareEnum shareEnum, String title, int imgRes, int imgDisabledRes, boolean enabled, Function0<Boolean> onClick) {
        this.shareEnum = shareEnum;
        this.title = title;
        this.imgRes = imgRes;
        this.imgDisabledRes = imgDisabledRes;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Leaves enabled at its default true and imgDisabledRes at 0.
     */
    public ShareBean(ShareEnum shareEnum, String title, int imgRes, Function0<Boolean> onClick) {
        this.shareEnum = shareEnum;
        this.title = title;
        this.imgRes = imgRes;
        this.onClick = onClick;
    }

    public ShareEntity getShareEntity() {
        return shareEntity;
    }

    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    private ShareEntity shareEntity;

    /**
     * The only constructor that sets shareEntity; onClick stays null.
     */
    public ShareBean(ShareEntity shareEntity, ShareEnum shareEnum, String title, int imgRes) {
        this.shareEntity = shareEntity;
        this.shareEnum = shareEnum;
        this.title = title;
        this.imgRes = imgRes;
    }

    public ShareBean(ShareEnum shareEnum, String title, int imgRes, int imgDisabledRes, boolean enabled) {
        this.shareEnum = shareEnum;
        this.title = title;
        this.imgRes = imgRes;
        this.imgDisabledRes = imgDisabledRes;
        this.enabled = enabled;
    }

    public ShareBean(ShareEnum shareEnum, String title, int imgRes) {
        this.shareEnum = shareEnum;
        this.title = title;
        this.imgRes = imgRes;
    }

    /**
     * The only constructor that sets tag; shareEnum stays null here.
     */
    public ShareBean(String title, int imgRes, Object tag) {
        this.title = title;
        this.imgRes = imgRes;
        this.tag = tag;
    }

    /**
     * Smallest form: shareEnum, tag, shareEntity and onClick all stay null.
     */
    public ShareBean(String title, int imgRes) {
        this.title = title;
        this.imgRes = imgRes;
    }

    /**
     * 标题
     */
    private String title;
    /**
     * 图片资源
     */
    private int imgRes;
    /**
     * 禁用图片资源
     */
    private int imgDisabledRes;
    /**
     * 标签记录
     */
    private Object tag;
    /**
     * 是否启动,默认启动
     */
    private boolean enabled = true;

    public ShareBean() {
    }

    private ShareEnum shareEnum;

    public String getTitle() {
        return title;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getImgDisabledRes() {
        return imgDisabledRes;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Named getEnabled rather than isEnabled; returns true for any entry built without an explicit
     * enabled argument.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setImgDisabledRes(int imgDisabledRes) {
        this.imgDisabledRes = imgDisabledRes;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public ShareEnum getShareEnum() {
        return shareEnum;
    }

    public void setShareEnum(ShareEnum shareEnum) {
        this.shareEnum = shareEnum;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
