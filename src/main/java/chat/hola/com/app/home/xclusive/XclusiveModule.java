/*
 * Binds the contract's Presenter type to XclusivePresenter under FragmentScoped, so requests for
 * the interface receive XclusivePresenter.
 */
package chat.hola.com.app.home.xclusive;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface XclusiveModule {

    @FragmentScoped
    @Binds
    XclusiveContract.Presenter presenter(XclusivePresenter presenter);

}
