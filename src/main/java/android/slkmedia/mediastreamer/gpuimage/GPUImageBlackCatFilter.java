package android.slkmedia.mediastreamer.gpuimage;

/**
 * Dark, cool and high-contrast style: deeper shadows, less saturation, a blue cast.
 */
public class GPUImageBlackCatFilter extends GPUImageFilter {
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    vec3 rgb = mix(vec3(gray), color.rgb, 0.7);\n" +
            "    rgb = clamp((rgb - 0.5) * 1.3 + 0.45, 0.0, 1.0);\n" +
            "    rgb = rgb * rgb * (3.0 - 2.0 * rgb);\n" +
            "    gl_FragColor = vec4(rgb * vec3(0.92, 0.97, 1.08), color.a);\n" +
            "}\n";

    public GPUImageBlackCatFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
