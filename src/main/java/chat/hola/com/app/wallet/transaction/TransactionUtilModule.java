/*
 * Provides what the transaction pager needs: the activity's support fragment manager, the three
 * tab fragments in order, and the pager adapter built from both.
 */
package chat.hola.com.app.wallet.transaction;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.wallet.transaction.all.AllFragment;
import chat.hola.com.app.wallet.transaction.credit.CreditFragment;
import chat.hola.com.app.wallet.transaction.debit.DebitFragment;

import java.util.ArrayList;

import dagger.Provides;

/** The pager of TransactionActivity: its fragment manager, the three tabs and their adapter. */
@dagger.Module
public class TransactionUtilModule {

    @Provides
    FragmentManager fragmentManager(Activity activity) {
        // The Activity must be an AppCompatActivity, or this cast throws ClassCastException.
        return ((AppCompatActivity) activity).getSupportFragmentManager();
    }

    @ActivityScoped
    @Provides
    ArrayList<Fragment> provideFragmentsList(AllFragment allFragment, CreditFragment creditFragment,
                                             DebitFragment debitFragment) {
        // List order sets each tab's index: All is 0, Credit is 1 and Debit is 2. Activity scope
        // builds this list once per activity.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(creditFragment);
        fragments.add(debitFragment);
        return fragments;
    }

    @ActivityScoped
    @Provides
    TransactionPagerAdap provideTransactionPagerAdap(FragmentManager fragmentManager,
                                                     ArrayList<Fragment> fragments) {
        // Scoped to the activity, so every injection of the adapter gets the same instance over
        // the same list.
        return new TransactionPagerAdap(fragmentManager, fragments);
    }
}
