package android.slkmedia.mediastreamer.gpuimage;

/**
 * Skin smoothing: neighbours of similar brightness are averaged (edges are kept) and the result is lightened a little.
 */
public class GPUImageBeautyFilter extends GPUImageFilter {
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform vec2 texelSize;\n" +
            "void main() {\n" +
            "    vec4 center = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    float centerLum = dot(center.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    vec3 sum = center.rgb;\n" +
            "    float weightSum = 1.0;\n" +
            "    for (int i = 0; i < 12; i++) {\n" +
            "        float angle = float(i) * 0.5236;\n" +
            "        float radius = i < 6 ? 3.0 : 6.0;\n" +
            "        vec2 offset = vec2(cos(angle), sin(angle)) * radius * texelSize;\n" +
            "        vec3 neighbour = texture2D(inputImageTexture, textureCoordinate + offset).rgb;\n" +
            "        float diff = abs(dot(neighbour, vec3(0.299, 0.587, 0.114)) - centerLum);\n" +
            "        float weight = max(0.0, 1.0 - diff * 8.0);\n" +
            "        sum += neighbour * weight;\n" +
            "        weightSum += weight;\n" +
            "    }\n" +
            "    vec3 smoothed = sum / weightSum;\n" +
            "    vec3 rgb = mix(center.rgb, smoothed, 0.8);\n" +
            "    gl_FragColor = vec4(min(rgb * 1.05 + 0.02, 1.0), center.a);\n" +
            "}\n";

    public GPUImageBeautyFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
