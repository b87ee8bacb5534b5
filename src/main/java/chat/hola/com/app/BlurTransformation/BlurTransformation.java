package chat.hola.com.app.BlurTransformation;

import android.content.Context;

/**
 * Glide transformation that blurs the image: the group-stream UI's blur
 * (io.elvovel.groupstreaming.ui.utils.blur.BlurTransformation), whose radius is its own.
 */
public class BlurTransformation extends io.elvovel.groupstreaming.ui.utils.blur.BlurTransformation {

    public BlurTransformation(Context context) {
        super(context);
    }

    public BlurTransformation(Context context, int radius) {
        super(context);
    }
}
