/*
 * Stand-in for the GPU video renderer's filter chain (no GPU here): the filters are kept in the
 * order given.
 */
package chat.hola.com.app.LanratoCamera.gpuv.egl.filter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GlFilterGroup extends GlFilter {
    private final List<GlFilter> filters;

    public GlFilterGroup(GlFilter... glFilters) {
        filters = Collections.unmodifiableList(Arrays.asList(glFilters));
    }
}
