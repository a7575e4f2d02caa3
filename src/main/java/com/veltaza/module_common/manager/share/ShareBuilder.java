/*
 * Collects share fields through chained setters and turns them into a ShareEntity. It rejects a
 * missing url and picks the ShareEntity.create overload by whether an image url was set.
 */
package com.veltaza.module_common.manager.share;

import android.text.TextUtils;

/**
 * description : 分享builder  这是个建造者模式
 */
public class ShareBuilder {

    private String type;
    private String title;
    private String desc;
    /**
     * Drawable resource id, which stays 0 if never set; UmengShareManager.openShare replaces 0
     * with the app logo.
     */
    private int thumb;
    private String url;
    private String imgUrl; //也是缩略图

    public ShareBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public ShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ShareBuilder setThumb(int thumb) {
        this.thumb = thumb;
        return this;
    }

    public ShareBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareBuilder setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    /**
     * 1. 不传title 时，title为 " "
     * 2. 传入title  title保持原样
     * 3. imgUrl 不为空时优先使用 imgUrl，否则使用 thumb
     *
     * @return ShareEntity
     */
    public ShareEntity build() {

        // Runs first, so a null or empty url throws IllegalArgumentException before any entity is
        // created.
        checkParams();

        String realTitle;
        if (TextUtils.isEmpty(title)) {
            realTitle = " ";
        } else {
            realTitle = title;
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            return ShareEntity.create(type, realTitle, desc, imgUrl, url);
        } else {
            return ShareEntity.create(type, realTitle, desc, thumb, url);
        }
    }


    private void checkParams() {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("the param of ShareBuilder url not available ! ");
        }
    }
}
