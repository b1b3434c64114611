package android.slkmedia.mediastreamer.gpuimage;

/**
 * Crayon drawing: flattened, brightened colours with the picture's edges traced dark.
 */
public class GPUImageCrayonFilter extends GPUImageFilter {
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform vec2 texelSize;\n" +
            "float lum(vec2 offset) {\n" +
            "    return dot(texture2D(inputImageTexture, textureCoordinate + offset * texelSize * 1.5).rgb, vec3(0.299, 0.587, 0.114));\n" +
            "}\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    float gx = lum(vec2(1.0, 0.0)) - lum(vec2(-1.0, 0.0));\n" +
            "    float gy = lum(vec2(0.0, 1.0)) - lum(vec2(0.0, -1.0));\n" +
            "    float edge = clamp(length(vec2(gx, gy)) * 3.0, 0.0, 1.0);\n" +
            "    vec3 posterized = floor(color.rgb * 6.0 + 0.5) / 6.0;\n" +
            "    vec3 paper = mix(posterized, vec3(1.0), 0.25);\n" +
            "    gl_FragColor = vec4(paper * (1.0 - edge), color.a);\n" +
            "}\n";

    public GPUImageCrayonFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
