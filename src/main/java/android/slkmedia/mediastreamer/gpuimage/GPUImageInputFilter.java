/*
 * Turns each camera frame into an ordinary 2D texture that the rest of the filter chain can
 * sample. The constructor sets the transform to identity; after init(), each frame follows the
 * same order. The caller passes the SurfaceTexture matrix to setTextureTransformMatrix, then calls
 * onDrawToTexture with the OES texture id and the output size. That call makes or remakes an
 * offscreen framebuffer of that size and draws into it through the base class's onDrawFrame.
 * destroy() frees the program, and onDestroy frees the framebuffer and its texture.
 */
package android.slkmedia.mediastreamer.gpuimage;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * First stage of the chain: draws the external (OES) texture of a SurfaceTexture, through the
 * SurfaceTexture's transform matrix, into a 2D texture of its own that the next filter reads.
 */
public class GPUImageInputFilter extends GPUImageFilter {
    /**
     * The two-component coordinate attribute is widened by GL to vec4(s, t, 0, 1), so the
     * translation column of the matrix applies.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "uniform mat4 textureTransform;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = (textureTransform * inputTextureCoordinate).xy;\n" +
            "}\n";
    /**
     * samplerExternalOES and the extension line are required to sample the texture that
     * textureTarget() binds.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES inputImageTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}\n";
    /**
     * One (s, t) pair per CUBE corner, in the same order: bottom-left (0,0), bottom-right (1,0),
     * top-left (0,1), top-right (1,1). The picture is copied unturned, and any turn comes only
     * from the transform matrix.
     */
    private static final float[] TEXTURE_NO_ROTATION = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final float[] mTextureTransformMatrix = new float[16];
    private int mUniformTextureTransform;
    /**
     * Both buffers are built once and reused on every frame; onDrawFrame rewinds them before use.
     */
    private final FloatBuffer mCubeBuffer = floatBuffer(TextureRotationUtil.CUBE);
    private final FloatBuffer mTextureBuffer = floatBuffer(TEXTURE_NO_ROTATION);
    /**
     * -1 and NO_TEXTURE mean that no framebuffer exists yet; destroyFrameBuffer checks for them
     * and resets them.
     */
    private final int[] mFrameBuffer = {-1};
    private final int[] mFrameBufferTexture = {OpenGLUtils.NO_TEXTURE};
    /**
     * Size of the current framebuffer. The value -1 makes the first onDrawToTexture call create
     * one.
     */
    private int mFrameWidth = -1;
    private int mFrameHeight = -1;

    public GPUImageInputFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        // Until setTextureTransformMatrix is called, frames are drawn with the identity transform.
        Matrix.setIdentityM(mTextureTransformMatrix, 0);
    }

    private static FloatBuffer floatBuffer(float[] data) {
        // The buffer is direct and in native byte order, because GL reads vertex data from native
        // memory. Each float takes 4 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
        return buffer;
    }

    @Override
    void onInit() {
        mUniformTextureTransform = GLES20.glGetUniformLocation(mProgramId, "textureTransform");
    }

    @Override
    void onDrawArraysPre() {
        // The matrix is uploaded on every draw, so a matrix set between frames takes effect on the
        // next draw. transpose is false because the array is column-major.
        GLES20.glUniformMatrix4fv(mUniformTextureTransform, 1, false, mTextureTransformMatrix, 0);
    }

    @Override
    int textureTarget() {
        // The base onDrawFrame binds and unbinds textureId on this target on texture unit 0.
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    public void setTextureTransformMatrix(float[] matrix) {
        // Copies the first 16 floats, so a shorter array throws.
        System.arraycopy(matrix, 0, mTextureTransformMatrix, 0, 16);
    }

    /**
     * Draws the OES texture into this filter's width x height texture and returns that texture, or
     * -1 when nothing was drawn. Leaves the default framebuffer bound.
     */
    public int onDrawToTexture(int textureId, int width, int height) {
        // mProgramId is 0 before init, after destroy, or when linking failed.
        if (mProgramId == 0 || textureId == OpenGLUtils.NO_TEXTURE || width <= 0 || height <= 0) {
            return OpenGLUtils.NO_TEXTURE;
        }
        // A new size throws away the old target. For example, 1280x720 followed by 720x1280 makes
        // a new texture; the same size reuses the old one.
        if (width != mFrameWidth || height != mFrameHeight) {
            destroyFrameBuffer();
            createFrameBuffer(width, height);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer[0]);
        // The viewport is left at width x height, so the caller must set its own before drawing to
        // the screen.
        GLES20.glViewport(0, 0, width, height);
        onDrawFrame(textureId, mCubeBuffer, mTextureBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return mFrameBufferTexture[0];
    }

    private void createFrameBuffer(int width, int height) {
        GLES20.glGenFramebuffers(1, mFrameBuffer, 0);
        GLES20.glGenTextures(1, mFrameBufferTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFrameBufferTexture[0]);
        // Storage is allocated with no pixel data, so the contents are undefined until the first
        // draw fills them.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, mFrameBufferTexture[0], 0);
        // Unbinding here means the draw that follows starts with the default framebuffer and no
        // stray texture bound.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        mFrameWidth = width;
        mFrameHeight = height;
    }

    private void destroyFrameBuffer() {
        if (mFrameBufferTexture[0] != OpenGLUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, mFrameBufferTexture, 0);
            mFrameBufferTexture[0] = OpenGLUtils.NO_TEXTURE;
        }
        if (mFrameBuffer[0] != -1) {
            GLES20.glDeleteFramebuffers(1, mFrameBuffer, 0);
            mFrameBuffer[0] = -1;
        }
        mFrameWidth = -1;
        mFrameHeight = -1;
    }

    @Override
    void onDestroy() {
        // Runs from destroy() while the GL context is current, before the program is deleted.
        destroyFrameBuffer();
    }
}
