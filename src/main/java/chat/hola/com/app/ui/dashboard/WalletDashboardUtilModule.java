/*
 * Supplies the wallet dashboard's per-activity objects: a Loader tied to the dashboard activity,
 * an empty transaction list, and a transaction adapter built over that list, each cached once per
 * activity-scoped component.
 */
package chat.hola.com.app.ui.dashboard;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.adapter.WalletTransactionAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class WalletDashboardUtilModule {
    @Provides
    @ActivityScoped
    Loader provideLoader(WalletDashboardActivity activity) {
        return new Loader(activity);
    }

    @Provides
    @ActivityScoped
    List<WalletTransactionData> provideTransactionData() {
        // Starts empty; because it is scoped, this one list is what the adapter below receives, so
        // entries added to it elsewhere show up in the adapter.
        return new ArrayList<>();
    }

    @Provides
    @ActivityScoped
    WalletTransactionAdapter provideWalletTransactionAdapter(final Context context, final TypefaceManager typefaceManager,
                                         final List<WalletTransactionData> list, SessionManager sessionManager) {
        return new WalletTransactionAdapter(context, typefaceManager, list, sessionManager);
    }
}
