/*
 * Makes Dagger supply PurchasePresenter for each PurchaseContract.Presenter request, shared within
 * one fragment scope.
 */
package chat.hola.com.app.profileScreen.purchase;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Binds;

@dagger.Module
public interface PurchaseModule {

    @FragmentScoped
    @Binds
    PurchaseContract.Presenter presenter(PurchasePresenter presenter);
}
