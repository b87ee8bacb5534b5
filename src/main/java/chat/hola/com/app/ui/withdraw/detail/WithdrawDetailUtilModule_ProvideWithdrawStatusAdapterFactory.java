/*
 * Supplies a WithdrawStatusAdapter by calling
 * WithdrawDetailUtilModule.provideWithdrawStatusAdapter with a Context, the list of status entries
 * and a TypefaceManager. Each get call fetches all three from their providers again. The list
 * passed here is the one the adapter displays, which links this factory to the statuses list
 * injected into WithdawDetailActivity.
 */
package chat.hola.com.app.ui.withdraw.detail;

import android.content.Context;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.ui.adapter.WithdrawStatusAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory implements Factory<WithdrawStatusAdapter> {
  private final WithdrawDetailUtilModule module;
  private final Provider<Context> contextProvider;
  private final Provider<List<WithdawStatus>> listProvider;
  private final Provider<TypefaceManager> typefaceManagerProvider;

  public WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory(WithdrawDetailUtilModule module, Provider<Context> contextProvider, Provider<List<WithdawStatus>> listProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public WithdrawStatusAdapter get() {
    // The providers are read in parameter order: context, then list, then typeface manager.
    return proxyProvideWithdrawStatusAdapter(module, contextProvider.get(), listProvider.get(), typefaceManagerProvider.get());
  }

  public static WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory create(WithdrawDetailUtilModule module, Provider<Context> contextProvider, Provider<List<WithdawStatus>> listProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    return new WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory(module, contextProvider, listProvider, typefaceManagerProvider);
  }

  public static WithdrawStatusAdapter proxyProvideWithdrawStatusAdapter(WithdrawDetailUtilModule instance, Context context, List<WithdawStatus> list, TypefaceManager typefaceManager) {
    return Preconditions.checkNotNull(instance.provideWithdrawStatusAdapter(context, list, typefaceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
