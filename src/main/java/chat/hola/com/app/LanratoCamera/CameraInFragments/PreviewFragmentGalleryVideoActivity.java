package chat.hola.com.app.LanratoCamera.CameraInFragments;

import chat.hola.com.app.LanratoCamera.PreviewGalleryVideoActivity;

/**
 * A video picked from the gallery of the tabbed camera ("path"): it plays in the container, a filter can be chosen from
 * the list, and next goes on to the post screen with the caption.
 */
public class PreviewFragmentGalleryVideoActivity extends PreviewGalleryVideoActivity {
    /** The filters offered; each names its icon, "effect_" + the name in lower case. */
    static final String[] FILTERS = chat.hola.com.app.LanratoCamera.PreviewGalleryVideoActivity.FILTERS;
}
