/*
 * A Dagger members injector for an existing ContactFragment. injectMembers takes one value from
 * each provider in a fixed order: the child fragment injector through DaggerFragment's injector,
 * then service, requestAdapter and requests. The static inject methods write the fields directly,
 * so those fields in ContactFragment must stay non-private. create is a factory that gives the
 * same result as the constructor.
 */
package chat.hola.com.app.home.contact;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Networking.HowdooService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ContactFragment that already exists. It does not construct the
 * fragment.
 */
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<FriendRequestAdapter> requestAdapterProvider;

  private final Provider<List<Friend>> requestsProvider;

  public ContactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<FriendRequestAdapter> requestAdapterProvider,
      Provider<List<Friend>> requestsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.serviceProvider = serviceProvider;
    this.requestAdapterProvider = requestAdapterProvider;
    this.requestsProvider = requestsProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HowdooService> serviceProvider,
      Provider<FriendRequestAdapter> requestAdapterProvider,
      Provider<List<Friend>> requestsProvider) {
    return new ContactFragment_MembersInjector(childFragmentInjectorProvider, serviceProvider, requestAdapterProvider, requestsProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // The base DaggerFragment field is filled first, then this class's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectService(instance, serviceProvider.get());
    injectRequestAdapter(instance, requestAdapterProvider.get());
    // requests and requestAdapter come from separate providers, so they are the same list the
    // adapter draws only if the bindings return the same instance.
    injectRequests(instance, requestsProvider.get());
  }

  public static void injectService(ContactFragment instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectRequestAdapter(ContactFragment instance, FriendRequestAdapter requestAdapter) {
    instance.requestAdapter = requestAdapter;
  }

  public static void injectRequests(ContactFragment instance, List<Friend> requests) {
    instance.requests = requests;
  }
}
