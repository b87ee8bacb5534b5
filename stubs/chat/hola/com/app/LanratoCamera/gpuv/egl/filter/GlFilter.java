/*
 * Stand-in for the GPU video renderer's filter (no GPU here): a filter is its fragment shader's
 * source, kept as given; nothing is compiled or drawn.
 */
package chat.hola.com.app.LanratoCamera.gpuv.egl.filter;

public class GlFilter {
    private final String fragmentShaderSource;

    public GlFilter() {
        this(null);
    }

    public GlFilter(String fragmentShaderSource) {
        this.fragmentShaderSource = fragmentShaderSource;
    }
}
