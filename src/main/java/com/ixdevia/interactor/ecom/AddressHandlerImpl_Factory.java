package com.ixdevia.interactor.ecom;

import com.ixdevia.repository.AddressHandlerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressHandlerImpl_Factory implements Factory<AddressHandlerImpl> {
  /**
   * The field name says permission, but it supplies the AddressHandlerRepository that
   * AddressHandlerImpl is given.
   */
  private final Provider<AddressHandlerRepository> permissionRepositoryProvider;

  public AddressHandlerImpl_Factory(Provider<AddressHandlerRepository> permissionRepositoryProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public AddressHandlerImpl get() {
    // A new AddressHandlerImpl is built on each call from whatever repository the provider
    // returns.
    return newAddressHandlerImpl(permissionRepositoryProvider.get());
  }

  public static AddressHandlerImpl_Factory create(
      Provider<AddressHandlerRepository> permissionRepositoryProvider) {
    return new AddressHandlerImpl_Factory(permissionRepositoryProvider);
  }

  public static AddressHandlerImpl newAddressHandlerImpl(AddressHandlerRepository repository) {
    return new AddressHandlerImpl(repository);
  }
}
