/*
 * Supplies the withdrawal log screen's dependencies for Dagger, each scoped to one activity
 * instance. An empty list of log entries is created once and handed to the logs adapter, so the
 * adapter and any other holder of that list share a single mutable collection. A loader is built
 * from the activity itself.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.ui.adapter.WithdrawLogsAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that provides required object for Dependency Injection for this activity
 */
@dagger.Module
public class WithdrawalLogUtilModule {
    /**
     * Within one activity scope every request receives this same list, so adding entries to it
     * elsewhere changes what the adapter holds.
     */
    @ActivityScoped
    @Provides
    List<WithdrawLog.DataResponse.Data> provideWithdrawLogList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    Loader provideLoader(WithdrawalLogActivity context) {
        return new Loader(context);
    }
    @ActivityScoped
    @Provides
    WithdrawLogsAdapter provideWithdrawLogsAdapter(Context context, TypefaceManager typefaceManager,
                                                   List<WithdrawLog.DataResponse.Data> list, SessionManager sessionManager){
        return new WithdrawLogsAdapter(context, typefaceManager, list, sessionManager);
    }
}
