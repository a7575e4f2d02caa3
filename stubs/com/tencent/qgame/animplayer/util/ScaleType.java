/* Stand-in for VAP (video alpha animation player), which is not served (it decodes video with MediaCodec and draws with GL): a plain view that plays nothing; scale types. */
package com.tencent.qgame.animplayer.util;

public enum ScaleType { FIT_XY, FIT_CENTER, CENTER_CROP }
