/*
 * Maps the cancelled screen's contract interfaces to their concrete presenter and fragment, each
 * held once per fragment scope.
 */
package chat.hola.com.app.subscription.cancelled;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface CancelledModule {

    @FragmentScoped
    @Binds
    CancelledContract.Presenter presenter(CancelledPresenter cancelledPresenter);

    @FragmentScoped
    @Binds
    CancelledContract.View view(CancelledFragment cancelledFragment);

}
