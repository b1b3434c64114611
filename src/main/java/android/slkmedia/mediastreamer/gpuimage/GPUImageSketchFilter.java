/*
 * Draws the picture as dark lines on white by taking a 3x3 Sobel gradient of each pixel's
 * luminance. Neighbour offsets are scaled by texelSize, which the base class fills from
 * onOutputSizeChanged.
 */
package android.slkmedia.mediastreamer.gpuimage;

/**
 * Pencil sketch: the luminance edges (Sobel) of the picture drawn dark on white.
 */
public class GPUImageSketchFilter extends GPUImageFilter {
    /**
     * Example: a black left column and a white right column give gx = 1 + 2 + 1 = 4, which is
     * clamped to 1, so the pixel is drawn black. If no output size was set, texelSize keeps its
     * default value of 0, every sample reads the same texel, and the output is white.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform vec2 texelSize;\n" +
            "float lum(vec2 offset) {\n" +
            "    return dot(texture2D(inputImageTexture, textureCoordinate + offset * texelSize).rgb, vec3(0.299, 0.587, 0.114));\n" +
            "}\n" +
            "void main() {\n" +
            "    float tl = lum(vec2(-1.0, 1.0)); float t = lum(vec2(0.0, 1.0)); float tr = lum(vec2(1.0, 1.0));\n" +
            "    float l = lum(vec2(-1.0, 0.0)); float r = lum(vec2(1.0, 0.0));\n" +
            "    float bl = lum(vec2(-1.0, -1.0)); float b = lum(vec2(0.0, -1.0)); float br = lum(vec2(1.0, -1.0));\n" +
            "    float gx = tr + 2.0 * r + br - tl - 2.0 * l - bl;\n" +
            "    float gy = tl + 2.0 * t + tr - bl - 2.0 * b - br;\n" +
            "    float edge = clamp(length(vec2(gx, gy)), 0.0, 1.0);\n" +
            "    gl_FragColor = vec4(vec3(1.0 - edge), 1.0);\n" +
            "}\n";

    public GPUImageSketchFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
