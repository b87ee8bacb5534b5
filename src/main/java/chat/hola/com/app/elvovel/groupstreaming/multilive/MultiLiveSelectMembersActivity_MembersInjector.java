/*
 * Fills the injected fields of MultiLiveSelectMembersActivity from two providers: the fragment
 * injector used by its Dagger base class, and the screen's presenter. injectMembers sets the
 * fragment injector first and then the presenter, asking each provider for a value on every call.
 * Scoping decides whether the presenter is shared, because this class only forwards what the
 * provider returns.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MultiLiveSelectMembersActivity_MembersInjector implements MembersInjector<MultiLiveSelectMembersActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<MultiLiveSelectMembersContract.Presenter> multiLiveSelectMembersPresenterProvider;

    public MultiLiveSelectMembersActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MultiLiveSelectMembersContract.Presenter> multiLiveSelectMembersPresenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.multiLiveSelectMembersPresenterProvider = multiLiveSelectMembersPresenterProvider;
    }

    public static MembersInjector<MultiLiveSelectMembersActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MultiLiveSelectMembersContract.Presenter> multiLiveSelectMembersPresenterProvider) {
        return new MultiLiveSelectMembersActivity_MembersInjector(fragmentInjectorProvider, multiLiveSelectMembersPresenterProvider);
    }

    @Override
    public void injectMembers(MultiLiveSelectMembersActivity instance) {
        // The base-class field is set through the library's own helper, not by direct assignment
        // here.
        DaggerActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectMultiLiveSelectMembersPresenter(instance, multiLiveSelectMembersPresenterProvider.get());
    }

    /**
     * Writes the field directly, so multiLiveSelectMembersPresenter must stay non-private and
     * reachable from this package. Being static, it can be called without an injector instance.
     */
    public static void injectMultiLiveSelectMembersPresenter(MultiLiveSelectMembersActivity instance, MultiLiveSelectMembersContract.Presenter multiLiveSelectMembersPresenter) {
        instance.multiLiveSelectMembersPresenter = multiLiveSelectMembersPresenter;
    }
}
