package chat.hola.com.app.blockUser;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.blockUser.model.BlockUserAdapter;
import chat.hola.com.app.blockUser.model.User;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the block-user screen's user list and its adapter, one of each per activity scope. The
 * adapter is built on that same list.
 */
@dagger.Module
public class BlockUserUtilModule {

    @Provides
    @ActivityScoped
    List<User> provideBlockedUserList() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScoped
    BlockUserAdapter provideBlockUserAdapter(List<User> users, Activity context, TypefaceManager typefaceManager) {
        return new BlockUserAdapter(users, context, typefaceManager);
    }
}
