package chat.hola.com.app.profileScreen.business.post.type;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.PostTypeResponse;
import chat.hola.com.app.profileScreen.business.post.PickOneAdapter;

import java.util.List;

/**
 * The kinds of business post to pick from, one radio row each; one is picked at a time.
 */
public class PostTypeAdapter extends PickOneAdapter<PostTypeResponse.PostType> {
    public PostTypeAdapter(Context context, List<PostTypeResponse.PostType> postTypes, TypefaceManager typefaceManager) {
        super(context, postTypes, typefaceManager);
    }

    @Override
    protected String text(PostTypeResponse.PostType postType) {
        return postType.getText();
    }
}
