/*
 * Injects WithdawDetailActivity's fields: first the two fragment injectors of its
 * DaggerAppCompatActivity base, then the status list and the status adapter. injectMembers reads
 * each provider once and writes the result straight into the field, so those fields must stay
 * non-private. The static setters let a caller set one field at a time when it already holds the
 * value.
 */
package chat.hola.com.app.ui.withdraw.detail;

import androidx.fragment.app.Fragment;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.ui.adapter.WithdrawStatusAdapter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class WithdawDetailActivity_MembersInjector implements MembersInjector<WithdawDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<List<WithdawStatus>> statusesProvider;
  private final Provider<WithdrawStatusAdapter> adapterProvider;

  public WithdawDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<List<WithdawStatus>> statusesProvider,
      Provider<WithdrawStatusAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.statusesProvider = statusesProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WithdawDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<List<WithdawStatus>> statusesProvider,
      Provider<WithdrawStatusAdapter> adapterProvider) {
    return new WithdawDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, statusesProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WithdawDetailActivity instance) {
    // The base class's fields go through DaggerAppCompatActivity's own injector, so the activity
    // can pass injection on to its fragments.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The list and the adapter come from separate provider calls. The activity's edits to the list
    // reach the adapter only when both calls return the same list instance, which depends on how
    // that list is bound and scoped.
    injectStatuses(instance, statusesProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain assignment; a second call replaces the list the activity fills in onCreate.
   */
  public static void injectStatuses(WithdawDetailActivity instance, List<WithdawStatus> statuses) {
    instance.statuses = statuses;
  }

  public static void injectAdapter(WithdawDetailActivity instance, WithdrawStatusAdapter adapter) {
    instance.adapter = adapter;
  }
}
