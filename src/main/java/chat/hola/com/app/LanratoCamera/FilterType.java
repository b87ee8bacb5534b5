package chat.hola.com.app.LanratoCamera;

import android.content.Context;

import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlFilter;

import java.util.Arrays;
import java.util.List;

/**
 * The GL video filters of the preview, in the order the filter list shows them; the first is the
 * plain picture. Each name also names its icon ("effect_" + the name in lower case).
 */
public enum FilterType {
    NORMAL(null),
    SEPIA("vec3 c = texture2D(sTexture, vTextureCoord).rgb;"
            + " gl_FragColor = vec4(dot(c, vec3(0.393, 0.769, 0.189)), dot(c, vec3(0.349, 0.686, 0.168)),"
            + " dot(c, vec3(0.272, 0.534, 0.131)), 1.0);"),
    MONO("vec3 c = texture2D(sTexture, vTextureCoord).rgb;"
            + " gl_FragColor = vec4(vec3(dot(c, vec3(0.299, 0.587, 0.114))), 1.0);"),
    INVERT("vec4 c = texture2D(sTexture, vTextureCoord); gl_FragColor = vec4(1.0 - c.rgb, c.a);"),
    VINTAGE("vec3 c = texture2D(sTexture, vTextureCoord).rgb;"
            + " gl_FragColor = vec4(c * vec3(1.0, 0.9, 0.7) + vec3(0.08, 0.05, 0.0), 1.0);");

    private static final String HEADER = "precision mediump float; varying vec2 vTextureCoord;"
            + " uniform lowp sampler2D sTexture; void main() { ";

    private final String body;

    FilterType(String body) {
        this.body = body;
    }

    public static List<FilterType> createFilterList() {
        return Arrays.asList(values());
    }

    /** The plain filter for NORMAL (or none), else one with the type's fragment shader. */
    public static GlFilter createGlFilter(FilterType filterType, Context context) {
        if (filterType == null || filterType.body == null) {
            return new GlFilter();
        }
        return new GlFilter(HEADER + filterType.body + " }");
    }
}
