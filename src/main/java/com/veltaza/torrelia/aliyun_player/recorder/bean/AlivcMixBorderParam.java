/*
 * Holds the width, corner radius and colour, which a Builder writes in place into one instance.
 */
package com.veltaza.torrelia.aliyun_player.recorder.bean;

import java.io.Serializable;

/**
 * The border drawn round the recorded picture in a duet recording.
 */
public class AlivcMixBorderParam implements Serializable {
    private int borderWidth;
    private float cornerRadius;
    private int borderColor;

    public static class Builder {
        private final AlivcMixBorderParam param = new AlivcMixBorderParam();

        public Builder borderWidth(int borderWidth) {
            param.borderWidth = borderWidth;
            return this;
        }

        public Builder cornerRadius(float cornerRadius) {
            param.cornerRadius = cornerRadius;
            return this;
        }

        public Builder borderColor(int borderColor) {
            param.borderColor = borderColor;
            return this;
        }

        /**
         * Returns the builder's single instance, so setters called after build change that same
         * object and later builds return it again.
         */
        public AlivcMixBorderParam build() {
            return param;
        }
    }
}
