package android.slkmedia.mediastreamer.gpuimage;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * One GL program that draws a 2D texture through a quad into the current framebuffer and viewport.
 * The base draws the picture unchanged; subclasses give another fragment shader. A shader that
 * declares {@code uniform vec2 texelSize} gets 1/width, 1/height of the output size.
 * init, onDrawFrame and destroy run on the thread whose GL context is current.
 */
public class GPUImageFilter {
    static final String NO_FILTER_VERTEX_SHADER =
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "}\n";
    static final String NO_FILTER_FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}\n";

    private final String mVertexShader;
    private final String mFragmentShader;
    protected int mProgramId = 0;
    protected int mAttribPosition;
    protected int mAttribTextureCoordinate;
    protected int mUniformTexture;
    private int mUniformTexelSize;
    protected int mOutputWidth;
    protected int mOutputHeight;
    private boolean mIsInitialized = false;

    public GPUImageFilter() {
        this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    GPUImageFilter(String vertexShader, String fragmentShader) {
        mVertexShader = vertexShader;
        mFragmentShader = fragmentShader;
    }

    public void init() {
        if (mIsInitialized) {
            return;
        }
        mProgramId = OpenGLUtils.loadProgram(mVertexShader, mFragmentShader);
        mAttribPosition = GLES20.glGetAttribLocation(mProgramId, "position");
        mAttribTextureCoordinate = GLES20.glGetAttribLocation(mProgramId, "inputTextureCoordinate");
        mUniformTexture = GLES20.glGetUniformLocation(mProgramId, "inputImageTexture");
        mUniformTexelSize = GLES20.glGetUniformLocation(mProgramId, "texelSize");
        onInit();
        mIsInitialized = true;
    }

    /** Looks up the subclass's own uniforms; the program is linked. */
    void onInit() {
    }

    /** Sets the subclass's own uniforms and textures before the quad is drawn. */
    void onDrawArraysPre() {
    }

    /** Releases what onInit created. */
    void onDestroy() {
    }

    public void destroy() {
        if (!mIsInitialized) {
            return;
        }
        mIsInitialized = false;
        onDestroy();
        GLES20.glDeleteProgram(mProgramId);
        mProgramId = 0;
    }

    public void onOutputSizeChanged(int width, int height) {
        mOutputWidth = width;
        mOutputHeight = height;
    }

    /**
     * Draws textureId with the quad cubeBuffer and the texture corners textureBuffer (see
     * TextureRotationUtil) into the current framebuffer.
     */
    public void onDrawFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        if (!mIsInitialized || textureId == OpenGLUtils.NO_TEXTURE) {
            return;
        }
        GLES20.glUseProgram(mProgramId);
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(mAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(mAttribPosition);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(mAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(mAttribTextureCoordinate);
        if (mUniformTexelSize >= 0 && mOutputWidth > 0 && mOutputHeight > 0) {
            GLES20.glUniform2f(mUniformTexelSize, 1.0f / mOutputWidth, 1.0f / mOutputHeight);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget(), textureId);
        GLES20.glUniform1i(mUniformTexture, 0);
        onDrawArraysPre();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mAttribPosition);
        GLES20.glDisableVertexAttribArray(mAttribTextureCoordinate);
        GLES20.glBindTexture(textureTarget(), 0);
    }

    int textureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }
}
