/*
 * Provides activity-scoped objects for the withdrawal detail screen: a Loader built on the
 * activity, an empty WithdawStatus list, and a WithdrawStatusAdapter. Because the list is scoped,
 * the adapter gets the same list instance as any other injectee in that scope.
 */
package chat.hola.com.app.ui.withdraw.detail;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.ui.adapter.WithdrawStatusAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class WithdrawDetailUtilModule {

    @ActivityScoped
    @Provides
    Loader provideLoader(WithdawDetailActivity withdawDetailActivity){

        return new Loader(withdawDetailActivity);
    }

    @ActivityScoped
    @Provides
    List<WithdawStatus> provideWithdrawStatusList(){

        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    WithdrawStatusAdapter provideWithdrawStatusAdapter(Context context, List<WithdawStatus> list, TypefaceManager typefaceManager){

        return new WithdrawStatusAdapter(context, typefaceManager, list);
    }
}
