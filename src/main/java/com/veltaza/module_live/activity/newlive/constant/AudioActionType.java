/*
 * Int constants for an audio action (default, open, close, force close); the IntDef is kept only
 * in source, so it checks arguments at compile time.
 */
package com.veltaza.module_live.activity.newlive.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({AudioActionType.DEFAULT, AudioActionType.OPEN, AudioActionType.CLOSE, AudioActionType.FORCE_CLOSE})
@Retention(RetentionPolicy.SOURCE)
public @interface AudioActionType {

    int DEFAULT = -1;

    int OPEN = 1;

    int CLOSE = 0;

    int FORCE_CLOSE = 2;
}
