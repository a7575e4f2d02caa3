/*
 * Draws a full-screen quad into an offscreen framebuffer so a shader can combine a background
 * drawable texture on unit 0 with a caller's source texture on unit 1, and returns that
 * framebuffer's color texture. The constructor fills the vertex, texture-coordinate and index
 * buffers once; init then loads the background, builds the program from raw shader resources and
 * creates the framebuffer, and blendTextures draws with them. Every GL call assumes a current
 * OpenGL ES 3.0 context, and release frees what init made.
 */
package com.torrelia.publish_stream_kit.effect

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLES30
import android.opengl.Matrix
import android.util.Log
import androidx.annotation.DrawableRes

import com.torrelia.publish_stream_kit.R
import com.torrelia.publish_stream_kit.util.TextureUtils
import com.veltaza.library.gm.ext.dp

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer

/**
 * 多 Texture 融合
 */
class TextureBlending(val context: Context) {
    companion object {
        private const val BYTES_PER_FLOAT = 4

        private const val COORDS_PER_VERTEX = 2
        /**
         * Each vertex is two floats, so 8 bytes separate one vertex from the next in both
         * attribute buffers.
         */
        private const val STRIDE_BYTES = COORDS_PER_VERTEX * BYTES_PER_FLOAT
        private const val TAG = "TextureBlending"
        val t = Throwable()

        @SuppressLint("NewApi")
        fun checkError() {
                val error = GLES30.glGetError()
                if (error != GLES30.GL_NO_ERROR) {
                    throw t
                }
        }
    }

    private val vertexData: FloatBuffer
    private val texVertexData: FloatBuffer
    private val indexData: ShortBuffer

    private var bgRes: Int? = null


    private val srcTexMatrix: FloatArray = FloatArray(16)

    private var width: Int = 1080

    private var height: Int = 1920

    private var borderWidth: Float = 9f.dp
    private var bgTex: Int? = null

    private var linkResult = GLES30.GL_FALSE

    /**
     * Set only at the end of a successful init and cleared by release, so it gates both the init
     * shortcut and blendTextures.
     */
    @Volatile
    private var inited = false
    private var program = 0
    private var aPositionHandle = 0

    private var aTexCoordHandle = 0
    private var uTexUnit0Handle = 0
    private var uTexUnit1Handle = 0

    private var fbo = 0
    private var texture = 0

    /**
     * Rebuilds every GL object when size, background or border differ from the last call, or when
     * the last init did not finish; with the same arguments after a success it returns at once.
     */
    fun init(
        width: Int,
        height: Int,

        @DrawableRes
        bgRes: Int,
        borderWidth: Float = 8f.dp
    ) {
        if (this.width == width && this.height == height &&
            this.bgRes == bgRes && borderWidth == this.borderWidth && inited
        ) {
            return
        }

        this.bgRes = bgRes
        this.width = width
        this.height = height
        this.borderWidth = borderWidth

        // With width 1080 and bw 19.6, scale x is 1080/1060.4, about 1.0185, and the x shift is
        // -19.6/2160, about -0.0091.
        val bw = borderWidth * 0.98f
        // 设置宽高，
        Matrix.scaleM(srcTexMatrix, 0, width/(width-bw), height/(height-bw), 1f)
        // 设置居中显示
        Matrix.translateM(srcTexMatrix, 0, (-bw/(width*2)), (-bw/(height*2)), 0f)
        // Old framebuffer, texture, program and background are deleted before new ones are made,
        // and inited drops to false until this call completes.
        release()
        bgTex = TextureUtils.loadTexture(context, bgRes)

        val vertexShaderHandle = loadShader(context, GLES30.GL_VERTEX_SHADER, R.raw.combine_vert)
        val fragmentShaderHandle = loadShader(context, GLES30.GL_FRAGMENT_SHADER, R.raw.combine_2_texture)
        Log.d(TAG, "init: vertexShader = "+vertexShaderHandle+"frag="+fragmentShaderHandle)
        program = GLES30.glCreateProgram()
        checkError()
        GLES30.glAttachShader(program, vertexShaderHandle)
        checkError()
        GLES30.glAttachShader(program, fragmentShaderHandle)
        checkError()
        // Compile errors do not show up in glGetError, so a bad shader source, including one from
        // a failed read, surfaces here as a failed link.
        val linkStatus = IntArray(1)
        GLES30.glLinkProgram(program)
        GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, linkStatus, 0)
        linkResult = linkStatus[0]
        // On link failure program is reset to 0 and inited stays false, so blendTextures returns 0
        // until a later init links.
        if (linkResult == GLES30.GL_FALSE) {
            val strInfo = GLES30.glGetProgramInfoLog(program)
            System.err.println(strInfo)
            Log.w(TAG, strInfo)
            GLES30.glDeleteProgram(program)
            program = 0
            return
        }

        aPositionHandle = GLES30.glGetAttribLocation(program, "aPos")
        aTexCoordHandle = GLES30.glGetAttribLocation(program, "aTexCoord")
        uTexUnit0Handle = GLES30.glGetUniformLocation(program, "texBg")
        checkError()
        uTexUnit1Handle = GLES30.glGetUniformLocation(program, "srcTex")
        checkError()
        val arrayFbo = IntArray(1)
        GLES30.glGenFramebuffers(1, arrayFbo, 0)
        checkError()
        fbo = arrayFbo[0]

        val arrayTexture = IntArray(1)
        GLES30.glGenTextures(1, arrayTexture, 0)
        checkError()
        texture = arrayTexture[0]

        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, fbo)
        checkError()

        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texture)
        checkError()
        // Null data allocates width by height RGBA storage with no contents; this texture becomes
        // the render target and the value blendTextures returns.
        GLES30.glTexImage2D(
            GLES30.GL_TEXTURE_2D, 0,
            GLES30.GL_RGBA, this.width, this.height,
            0, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, null
        )
        checkError()
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER,
            GLES30.GL_LINEAR
        )
        checkError()
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER,
            GLES30.GL_LINEAR
        )
        checkError()
        GLES30.glFramebufferTexture2D(
            GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0,
            GLES30.GL_TEXTURE_2D, texture, 0
        )
        checkError()
        val status = GLES30.glCheckFramebufferStatus(GLES30.GL_FRAMEBUFFER)
        if (status != GLES30.GL_FRAMEBUFFER_COMPLETE) {
            Log.e(
                TAG,
                "Failed to initialize FBO: " + Integer.toHexString(status)
            )
            return
        }

        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0)
        checkError()
        inited = true
    }

    /**
     * Returns 0 when not set up, the source id unchanged when no background is held, and otherwise
     * the framebuffer texture, whose contents are overwritten on each call; the viewport is set to
     * width by height so the quad fills that whole texture.
     */
    fun blendTextures(textureSrc: Int): Int {
        if (linkResult == GLES30.GL_FALSE || !inited) { // 如果  program link失败，直接返回
            return 0
        }

        val textureBg = bgTex ?: return textureSrc

        // viewport
        GLES30.glViewport(0, 0, width, height)

        // use program
        GLES30.glUseProgram(program)
        checkError()

        // 绑定 texture 0
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        checkError()
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureBg)
        checkError()
        // Sampler texBg reads unit 0 (background) and srcTex reads unit 1 (source); these unit
        // numbers must match the glActiveTexture calls before them.
        GLES30.glUniform1i(uTexUnit0Handle, 0)
        checkError()

        GLES30.glActiveTexture(GLES30.GL_TEXTURE1)
        checkError()
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureSrc)
        checkError()
        GLES30.glUniform1i(uTexUnit1Handle, 1)
        checkError()

        // 绑定 FBO
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, fbo)
        checkError()
        // Clear canvas
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT)

        // Prepare the triangle data
        GLES30.glVertexAttribPointer(
            aPositionHandle, COORDS_PER_VERTEX,
            GLES30.GL_FLOAT, false,
            STRIDE_BYTES, vertexData
        )
        checkError()
        GLES30.glEnableVertexAttribArray(aPositionHandle)
        checkError()

        GLES30.glVertexAttribPointer(
            aTexCoordHandle, COORDS_PER_VERTEX,
            GLES30.GL_FLOAT, false,
            STRIDE_BYTES, texVertexData
        )
        checkError()
        GLES30.glEnableVertexAttribArray(aTexCoordHandle)
        checkError()

        // Six indices draw two triangles, 0-1-2 and 1-2-3, which together cover the whole quad.
        GLES30.glDrawElements(GLES30.GL_TRIANGLES, indexData.capacity(), GLES30.GL_UNSIGNED_SHORT, indexData)
        checkError()

        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0)
        checkError()
        // 解绑 texture 0 和 texture 1
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0)
        GLES30.glActiveTexture(GLES30.GL_TEXTURE1)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0)
        return texture
    }

    /**
     * GL ignores the name 0 when deleting, so calling this before init or twice in a row deletes
     * no GL object.
     */
    fun release() {
        GLES30.glDeleteFramebuffers(1, intArrayOf(fbo), 0)
        GLES30.glDeleteTextures(1, intArrayOf(texture), 0)
        GLES30.glDeleteProgram(program)
        bgTex?.let { GLES30.glDeleteTextures(1, intArrayOf(it), 0) }
        fbo = 0
        texture = 0
        program = 0
        bgTex = null
        inited = false
    }


    /*
     * 读取资源文本文件。* @param context* @param rawId 资源ID
     */
    private fun readRawTextFile(context: Context, rawId: Int): String {
        // On an IOException the trace is printed and whatever was read so far is returned,
        // possibly nothing.
        val builder = StringBuilder()
        try {
            val inputStream = context.resources.openRawResource(rawId)
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                var line: String? = null
                while ((reader.readLine().also { line = it }) != null) {
                    builder.append(line).append("\n")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    /*
     *  加载着色器
     *  */
    private fun loadShader(context: Context, shaderType: Int, shaderRes: Int): Int {
        // Returns the shader name without checking compile status; a compile failure is only
        // detected later by the link check in init.
        val source = readRawTextFile(context, shaderRes)
        val shader = GLES30.glCreateShader(shaderType)
        checkError()
        GLES30.glShaderSource(shader, source)
        checkError()
        GLES30.glCompileShader(shader)
        checkError()
        return shader
    }

    /**
     * Needs no GL context, since it only fills client-side direct buffers that each draw reads.
     */
    init {
        // Clip-space corners in the order bottom-left, bottom-right, top-left, top-right; the
        // texture coordinates below list the matching corners from (0,0) to (1,1).
        val vertices = floatArrayOf(
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
        )
        val indices = shortArrayOf(0, 1, 2, 1, 2, 3)
        Matrix.setIdentityM(srcTexMatrix, 0)
        // init vertex
        val vbb = ByteBuffer.allocateDirect(vertices.size * BYTES_PER_FLOAT)
        // Native byte order and direct allocation are needed because GL reads these buffers
        // straight from memory.
        vbb.order(ByteOrder.nativeOrder())
        vertexData = vbb.asFloatBuffer()
        vertexData.put(vertices)
        vertexData.position(0)


        val texBb = ByteBuffer.allocateDirect(vertices.size * BYTES_PER_FLOAT)
        texBb.order(ByteOrder.nativeOrder())
        texVertexData = texBb.asFloatBuffer()
        texVertexData.put(
            floatArrayOf(
                0.0f, 0.0f,
                1.0f, 0.0f,
                0.0f, 1.0f,
                1.0f, 1.0f
            )
        )
        texVertexData.position(0)

        // init index
        val ibb = ByteBuffer.allocateDirect(indices.size*2)
        // Two bytes per short, so the six indices take 12 bytes.
        ibb.order(ByteOrder.nativeOrder())
        indexData = ibb.asShortBuffer()
        indexData.put(indices)
        indexData.position(0)
    }

}
