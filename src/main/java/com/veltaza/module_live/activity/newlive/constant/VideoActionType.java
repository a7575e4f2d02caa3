/*
 * The same four values as AudioActionType (default -1, close 0, open 1, force close 2), in a
 * separate source-only IntDef for video actions.
 */
package com.veltaza.module_live.activity.newlive.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VideoActionType.DEFAULT, VideoActionType.OPEN, VideoActionType.CLOSE, VideoActionType.FORCE_CLOSE})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoActionType {

    int DEFAULT = -1;

    int OPEN = 1;

    int CLOSE = 0;

    int FORCE_CLOSE = 2;
}
