/*
 * Every draw renders the same full-quad triangle strip through draw(), which picks a lazily built
 * 2D or OES program by format and applies a caller-supplied matrix. Off-screen draws attach the
 * target texture to one shared frame buffer. Results land in three cached textures, one slot each
 * for prepareTexture, transferTextureToTexture and scaled read-back, and each is reused while its
 * size holds. A returned texture therefore stays valid only until the next call that uses the same
 * slot. Transition composes the matrices. All GL objects belong to the context current when they
 * were made, and release must run in that context.
 */
package com.bytedance.labcv.core.util;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.widget.ImageView;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GL helpers of the camera pipeline (GL thread only): textures for processing, drawing a 2D or OES texture
 * through a matrix into another texture or onto the screen, and reading a texture back into memory.
 */
public class ImageUtil {

    /**
     * Only positions go through uMVPMatrix and texture coordinates pass through unchanged, so
     * rotation, mirroring and scaling move the quad rather than the sampling.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTexCoord;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_Position = uMVPMatrix * aPosition;\n" +
            "  vTexCoord = aTexCoord;\n" +
            "}\n";
    private static final String FRAGMENT_2D =
            "precision mediump float;\n" +
            "varying vec2 vTexCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "void main() { gl_FragColor = texture2D(sTexture, vTexCoord); }\n";
    /**
     * Camera textures are external OES images, which need this extension and samplerExternalOES.
     * texture2D samples them the same way as 2D textures.
     */
    private static final String FRAGMENT_OES =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTexCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() { gl_FragColor = texture2D(sTexture, vTexCoord); }\n";

    /**
     * Corners are in strip order: bottom-left, bottom-right, top-left, top-right. Texture
     * coordinate (0,0) sits at bottom-left, matching GL's origin.
     */
    private static final float[] CUBE = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORD = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    /**
     * These are direct native-order buffers, because glVertexAttribPointer reads client memory
     * outside the Java heap.
     */
    private final FloatBuffer cubeBuffer = floatBuffer(CUBE);
    private final FloatBuffer texBuffer = floatBuffer(TEX_COORD);
    private int program2D;
    private int programOES;
    private int frameBuffer;
    /** Output texture of prepareTexture, of transferTextureToTexture, and of the read-back draw. */
    private final int[] prepared = new int[3];
    /**
     * Each slot stores width at slot*2 and height at slot*2+1, so slot 2 uses indices 4 and 5.
     */
    private final int[] preparedSize = new int[6];

    private static FloatBuffer floatBuffer(float[] data) {
        FloatBuffer fb = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(data).position(0);
        return fb;
    }

    /**
     * A 2D RGBA texture of this size for a processing result; the same one while the size stays.
     */
    public int prepareTexture(int width, int height) {
        return texture(0, width, height);
    }

    private int texture(int slot, int width, int height) {
        // A call with the same size reuses the old texture without clearing it, so stale pixels
        // remain until they are overwritten.
        if (prepared[slot] != 0 && preparedSize[slot * 2] == width && preparedSize[slot * 2 + 1] == height) {
            return prepared[slot];
        }
        if (prepared[slot] != 0) {
            // The old name is read from prepared[slot] and deleted before a new texture replaces
            // it.
            GLES20.glDeleteTextures(1, prepared, slot);
        }
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Null data allocates storage of this size without uploading any pixels.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        prepared[slot] = tex[0];
        preparedSize[slot * 2] = width;
        preparedSize[slot * 2 + 1] = height;
        return tex[0];
    }

    /**
     * Draws the texture through the transition into a 2D texture; a rotation by 90 or 270 degrees swaps
     * width and height of the result.
     */
    public int transferTextureToTexture(int texture, BytedEffectConstants.TextureFormat inputFormat,
                                        BytedEffectConstants.TextureFormat outputFormat,
                                        int width, int height, Transition transition) {
        // For example, 1280x720 with a rotation of 90 or 270 yields a 720x1280 target, while 180
        // keeps 1280x720.
        int outW = transition.swapsSides() ? height : width;
        int outH = transition.swapsSides() ? width : height;
        // This uses slot 1, so the next call overwrites this texture, and a new size deletes it.
        int out = texture(1, outW, outH);
        drawToTexture(texture, inputFormat, out, outW, outH, transition.getMatrix());
        return out;
    }

    /**
     * Reads the texture back as RGBA rows from the bottom row up (GL order), scaled by scale, into a heap
     * buffer (array-backed).
     */
    public ByteBuffer transferTextureToBuffer(int texture, BytedEffectConstants.TextureFormat inputFormat,
                                              BytedEffectConstants.PixlFormat outputFormat,
                                              int width, int height, float scale) {
        // For example, 720x1280 at scale 0.5 reads 360x640. The minimum of 1 keeps a tiny scale
        // from producing a zero-sized read.
        int w = Math.max(1, (int) (width * scale));
        int h = Math.max(1, (int) (height * scale));
        int target = texture;
        // glReadPixels reads the frame buffer's 2D colour attachment. An OES input or a changed
        // size is therefore drawn into slot 2 first, while a same-size 2D texture is read
        // directly.
        if (inputFormat != BytedEffectConstants.TextureFormat.Texure2D || w != width || h != height) {
            target = texture(2, w, h);
            drawToTexture(texture, inputFormat, target, w, h, IDENTITY);
        }
        // Each RGBA pixel takes four bytes. RGBA rows are always 4-byte aligned, so the default
        // pack alignment adds no padding.
        ByteBuffer buffer = ByteBuffer.allocate(w * h * 4);
        bindFrameBuffer(target);
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        // Unbinding returns later draws to the window surface.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        buffer.position(0);
        return buffer;
    }

    public void drawFrameOnScreen(int texture, BytedEffectConstants.TextureFormat format,
                                  int surfaceWidth, int surfaceHeight, float[] mvpMatrix) {
        // Frame buffer 0 is the window surface. Without this bind, an earlier off-screen bind
        // would capture this draw.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        draw(texture, format, mvpMatrix);
    }

    private void drawToTexture(int texture, BytedEffectConstants.TextureFormat format, int target,
                               int width, int height, float[] matrix) {
        bindFrameBuffer(target);
        GLES20.glViewport(0, 0, width, height);
        // Clearing to transparent black leaves the area outside a shrunken quad empty, instead of
        // showing the slot's previous frame.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        draw(texture, format, matrix);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    private void bindFrameBuffer(int texture) {
        // The frame buffer is made once on first use. Each bind swaps in the target texture as the
        // colour attachment.
        if (frameBuffer == 0) {
            int[] fb = new int[1];
            GLES20.glGenFramebuffers(1, fb, 0);
            frameBuffer = fb[0];
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture, 0);
    }

    private void draw(int texture, BytedEffectConstants.TextureFormat format, float[] matrix) {
        // Every format other than Texture_Oes goes through the 2D program.
        boolean oes = format == BytedEffectConstants.TextureFormat.Texture_Oes;
        int program = oes ? programOES() : program2D();
        GLES20.glUseProgram(program);
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        int aTexCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        int uMatrix = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        int sTexture = GLES20.glGetUniformLocation(program, "sTexture");
        // transpose must stay false, because android.opengl.Matrix stores matrices column-major as
        // GLSL expects.
        GLES20.glUniformMatrix4fv(uMatrix, 1, false, matrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(oes ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(sTexture, 0);
        // All draws share these buffers, so their read positions are reset each time.
        cubeBuffer.position(0);
        texBuffer.position(0);
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoord);
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTexCoord);
        // Unbinding leaves no texture bound for whatever GL code runs next.
        GLES20.glBindTexture(oes ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D, 0);
    }

    private int program2D() {
        // The program is built on first use, which needs a current GL context. A value of 0 means
        // it is not yet built or has been released.
        if (program2D == 0) {
            program2D = buildProgram(VERTEX_SHADER, FRAGMENT_2D);
        }
        return program2D;
    }

    private int programOES() {
        if (programOES == 0) {
            programOES = buildProgram(VERTEX_SHADER, FRAGMENT_OES);
        }
        return programOES;
    }

    private static int buildProgram(String vertex, String fragment) {
        int vs = compile(GLES20.GL_VERTEX_SHADER, vertex);
        int fs = compile(GLES20.GL_FRAGMENT_SHADER, fragment);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A link failure is only logged, and the program id is returned all the same.
        if (status[0] == 0) {
            LogUtils.e("link program failed: " + GLES20.glGetProgramInfoLog(program));
        }
        // Deleting the shaders after linking is allowed: they stay attached and are freed with the
        // program.
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A compile failure is logged and the shader is still returned, so the link reports the
        // error again.
        if (status[0] == 0) {
            LogUtils.e("compile shader failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /**
     * Frees the programs, frame buffer and textures made here.
     */
    public void release() {
        // Each handle goes back to 0, so the lazy getters and bindFrameBuffer rebuild their
        // objects on later use.
        if (program2D != 0) {
            GLES20.glDeleteProgram(program2D);
            program2D = 0;
        }
        if (programOES != 0) {
            GLES20.glDeleteProgram(programOES);
            programOES = 0;
        }
        if (frameBuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
            frameBuffer = 0;
        }
        // The stored sizes are left as they are, but a zero name makes texture() allocate a new
        // texture.
        for (int i = 0; i < prepared.length; i++) {
            if (prepared[i] != 0) {
                GLES20.glDeleteTextures(1, prepared, i);
                prepared[i] = 0;
            }
        }
    }

    /**
     * A picture transform as a 4x4 matrix on the drawing quad: rotation (clockwise degrees), mirroring,
     * and fitting a texture into a surface by an ImageView scale type.
     */
    public static class Transition {
        /**
         * Each step is multiplied on the left, so later calls act on the quad after earlier ones.
         */
        private final float[] matrix = new float[16];
        /**
         * The total turn is kept in the range 0..359 and is read by swapsSides.
         */
        private int rotation;

        public Transition() {
            Matrix.setIdentityM(matrix, 0);
        }

        public Transition rotate(int degrees) {
            // For example, 270 then 180 gives 450 % 360 = 90, and the +360 step maps -90 to 270.
            rotation = ((rotation + degrees) % 360 + 360) % 360;
            float[] r = new float[16];
            // setRotateM turns counterclockwise for positive angles, so the sign is flipped to
            // make degrees clockwise.
            Matrix.setRotateM(r, 0, -degrees, 0f, 0f, 1f);
            multiply(r);
            return this;
        }

        public Transition flip(boolean x, boolean y) {
            float[] s = new float[16];
            Matrix.setIdentityM(s, 0);
            // A factor of -1 mirrors the quad across that axis. Mirroring both axes amounts to a
            // 180-degree turn.
            Matrix.scaleM(s, 0, x ? -1f : 1f, y ? -1f : 1f, 1f);
            multiply(s);
            return this;
        }

        /**
         * Scales the quad so a texture of width x height, turned by rotation, fits (FIT_*, CENTER_INSIDE)
         * or covers (the other types) a surface of surfaceWidth x surfaceHeight.
         */
        public Transition crop(ImageView.ScaleType scaleType, int rotation, int width, int height,
                               int surfaceWidth, int surfaceHeight) {
            // For 90 or 270, the sides of the turned texture are compared with the surface.
            if (rotation % 180 == 90) {
                int t = width;
                width = height;
                height = t;
            }
            // A non-positive size returns at once, with neither the scaling nor the rotation
            // applied.
            if (width <= 0 || height <= 0 || surfaceWidth <= 0 || surfaceHeight <= 0) {
                return this;
            }
            // For example, a 720x1280 texture (ratio 0.5625) on a 1080x2340 surface (ratio
            // 0.4615): fit gives sy = 0.82, with bars above and below, while cover gives sx = 1.22
            // and cuts the sides.
            float texRatio = (float) width / height;
            float surfRatio = (float) surfaceWidth / surfaceHeight;
            // FIT_XY counts as fit but skips the scaling below, so the quad stays full-surface and
            // the picture stretches.
            boolean fit = scaleType == ImageView.ScaleType.CENTER_INSIDE || scaleType == ImageView.ScaleType.FIT_CENTER
                    || scaleType == ImageView.ScaleType.FIT_XY;
            float sx = 1f;
            float sy = 1f;
            if (scaleType != ImageView.ScaleType.FIT_XY) {
                if (texRatio > surfRatio) {
                    if (fit) sy = surfRatio / texRatio; else sx = texRatio / surfRatio;
                } else {
                    if (fit) sx = texRatio / surfRatio; else sy = surfRatio / texRatio;
                }
            }
            float[] s = new float[16];
            Matrix.setIdentityM(s, 0);
            Matrix.scaleM(s, 0, sx, sy, 1f);
            multiply(s);
            // The rotation is multiplied after the scale, and it also updates the total that
            // swapsSides reads.
            if (rotation != 0) {
                rotate(rotation);
            }
            return this;
        }

        private void multiply(float[] m) {
            float[] result = new float[16];
            // The result is m × matrix, so m acts last on a vertex.
            Matrix.multiplyMM(result, 0, m, 0, matrix, 0);
            System.arraycopy(result, 0, matrix, 0, 16);
        }

        boolean swapsSides() {
            return rotation % 180 == 90;
        }

        public float[] getMatrix() {
            // This returns the live array, not a copy, so later steps on this Transition change
            // it.
            return matrix;
        }
    }
}
