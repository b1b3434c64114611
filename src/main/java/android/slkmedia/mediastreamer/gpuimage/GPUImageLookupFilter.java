package android.slkmedia.mediastreamer.gpuimage;

import android.opengl.GLES20;

/**
 * Colour grading through a lookup image: a 512x512 picture of 8x8 tiles, tile n holding the colours
 * for blue level n/63, red along x and green along y inside a tile. Blue levels between two tiles
 * are blended. When the image at the path cannot be loaded the picture is drawn unchanged.
 */
abstract class GPUImageLookupFilter extends GPUImageFilter {
    private static final String LOOKUP_FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D lookupTexture;\n" +
            "uniform float intensity;\n" +
            "vec2 tile(float index, vec3 c) {\n" +
            "    vec2 origin = vec2(mod(index, 8.0), floor(index / 8.0)) * 0.125;\n" +
            "    return origin + 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * c.rg;\n" +
            "}\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    float blue = color.b * 63.0;\n" +
            "    vec4 low = texture2D(lookupTexture, tile(floor(blue), color.rgb));\n" +
            "    vec4 high = texture2D(lookupTexture, tile(min(ceil(blue), 63.0), color.rgb));\n" +
            "    vec4 graded = mix(low, high, fract(blue));\n" +
            "    gl_FragColor = vec4(mix(color.rgb, graded.rgb, intensity), color.a);\n" +
            "}\n";

    private final String mLookupTablePath;
    private int mLookupTexture = OpenGLUtils.NO_TEXTURE;
    private int mUniformLookupTexture;
    private int mUniformIntensity;

    GPUImageLookupFilter(String lookupTablePath) {
        super(NO_FILTER_VERTEX_SHADER, LOOKUP_FRAGMENT_SHADER);
        mLookupTablePath = lookupTablePath;
    }

    @Override
    void onInit() {
        mUniformLookupTexture = GLES20.glGetUniformLocation(mProgramId, "lookupTexture");
        mUniformIntensity = GLES20.glGetUniformLocation(mProgramId, "intensity");
        mLookupTexture = OpenGLUtils.loadTexture(mLookupTablePath);
    }

    @Override
    void onDrawArraysPre() {
        boolean loaded = mLookupTexture != OpenGLUtils.NO_TEXTURE;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, loaded ? mLookupTexture : 0);
        GLES20.glUniform1i(mUniformLookupTexture, 1);
        GLES20.glUniform1f(mUniformIntensity, loaded ? 1.0f : 0.0f);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    void onDestroy() {
        if (mLookupTexture != OpenGLUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{mLookupTexture}, 0);
            mLookupTexture = OpenGLUtils.NO_TEXTURE;
        }
    }
}
