/*
 * Dagger module for the transaction screen: it binds TransactionActivity as its Activity and
 * declares an injector for each of the three tab fragments.
 */
package chat.hola.com.app.wallet.transaction;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.wallet.transaction.all.AllFragment;
import chat.hola.com.app.wallet.transaction.credit.CreditFragment;
import chat.hola.com.app.wallet.transaction.debit.DebitFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

/** TransactionActivity as the Activity of its graph, and its three tab fragments' injectors. */
@dagger.Module
public interface TransactionModule {

    /**
     * Lets a dependency typed Activity be met by the TransactionActivity instance.
     */
    @ActivityScoped
    @Binds
    Activity activity(TransactionActivity activity);

    /**
     * Each such method yields a fragment-scoped subcomponent that injects that fragment's fields.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    AllFragment allFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    CreditFragment creditFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    DebitFragment debitFragment();
}
