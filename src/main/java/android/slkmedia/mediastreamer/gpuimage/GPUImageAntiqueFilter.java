package android.slkmedia.mediastreamer.gpuimage;

/**
 * Old photograph: sepia tones, lowered contrast and darkened corners.
 */
public class GPUImageAntiqueFilter extends GPUImageFilter {
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    vec3 sepia = vec3(dot(color.rgb, vec3(0.393, 0.769, 0.189)),\n" +
            "                      dot(color.rgb, vec3(0.349, 0.686, 0.168)),\n" +
            "                      dot(color.rgb, vec3(0.272, 0.534, 0.131)));\n" +
            "    vec3 faded = mix(vec3(0.5), min(sepia, 1.0), 0.85);\n" +
            "    float vignette = 1.0 - 0.6 * dot(textureCoordinate - 0.5, textureCoordinate - 0.5);\n" +
            "    gl_FragColor = vec4(faded * vignette, color.a);\n" +
            "}\n";

    public GPUImageAntiqueFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
