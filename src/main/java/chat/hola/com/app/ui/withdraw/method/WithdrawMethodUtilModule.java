/*
 * Supplies activity-scoped objects for the withdraw-method screen: a Loader bound to the activity,
 * an empty method list, and an adapter built over that list. Because the list is activity-scoped,
 * the adapter and any other injection of the list in the same scope share one instance.
 */
package chat.hola.com.app.ui.withdraw.method;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.adapter.WithdrawMethodAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class WithdrawMethodUtilModule {
    @ActivityScoped
    @Provides
    Loader provideLoader(WithdrawMethodActivity activity) {
        return new Loader(activity);
    }

    @ActivityScoped
    @Provides
    List<WithdrawMethod> provideWithdrawMethods() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    WithdrawMethodAdapter provideWithdrawMethodAdapter(Context context, List<WithdrawMethod> cards,
                                                       TypefaceManager typefaceManager) {
        return new WithdrawMethodAdapter(context, cards, typefaceManager);
    }
}
