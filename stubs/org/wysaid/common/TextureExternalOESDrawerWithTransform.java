// Stand-in for the android-gpuimage-plus library (org.wysaid), which is not served: draws an
// external (camera or video) texture with a transform. It keeps the transform and issues the draw
// call with no shader of its own.
package org.wysaid.common;

import android.opengl.GLES20;

public class TextureExternalOESDrawerWithTransform {

    private final float[] mTransform = new float[16];

    public static TextureExternalOESDrawerWithTransform create() {
        return new TextureExternalOESDrawerWithTransform();
    }

    public void setTransform(float[] matrix) {
        System.arraycopy(matrix, 0, mTransform, 0, Math.min(matrix.length, mTransform.length));
    }

    public void drawTexture(int texID) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
    }

    public void release() {
    }
}
