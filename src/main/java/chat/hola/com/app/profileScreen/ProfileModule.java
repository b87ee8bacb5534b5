package chat.hola.com.app.profileScreen;

import android.content.Context;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * ProfileActivity's bindings: the activity as the presenter's view and as the context of the
 * tabs' adapters, and the injectors of its Dagger tabs (collections, purchases, paid posts).
 */
@Module(includes = {ProfileModule_CollectionFragment.class, ProfileModule_PurchaseFragment.class,
        ProfileModule_PaidFragment.class})
public interface ProfileModule {
    @ActivityScoped
    @Binds
    ProfileContract.View view(ProfileActivity activity);

    @ActivityScoped
    @Binds
    Context context(ProfileActivity activity);
}
