/* Stand-in for VAP (video alpha animation player), which is not served (it decodes video with MediaCodec and draws with GL): a plain view that plays nothing; the animation config. */
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;
    public int height;
}
