package chat.hola.com.app.profileScreen.pending;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The grid of the user's posts awaiting approval: the profile grid over the scoped post list.
 */
public class PendingPostAdapter extends TrendingDtlAdapter {
    @Inject
    public PendingPostAdapter(Context context, List<Data> data) {
        super(context, data);
    }
}
