package chat.hola.com.app.profileScreen.purchase.model;

import android.content.Context;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The grid of the posts the user bought: the profile grid over the scoped post list.
 */
public class PurchaseAdapter extends TrendingDtlAdapter {
    @Inject
    public PurchaseAdapter(Context context, List<Data> data) {
        super(context, data);
    }
}
