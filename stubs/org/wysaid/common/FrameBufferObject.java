// Stand-in for the android-gpuimage-plus library (org.wysaid), which is not served: a GL
// framebuffer that a texture is attached to.
package org.wysaid.common;

import android.opengl.GLES20;

public class FrameBufferObject {

    private int mFramebufferID;

    public FrameBufferObject() {
        int[] buf = new int[1];
        GLES20.glGenFramebuffers(1, buf, 0);
        mFramebufferID = buf[0];
    }

    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFramebufferID);
    }

    public void bindTexture(int texID) {
        bind();
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texID, 0);
    }

    public void release() {
        GLES20.glDeleteFramebuffers(1, new int[]{mFramebufferID}, 0);
        mFramebufferID = 0;
    }
}
