package com.ixdevia.interactor.ecom;

import com.ixdevia.repository.AddressHandlerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressHandlerImpl_Factory implements Factory<AddressHandlerImpl> {
  private final Provider<AddressHandlerRepository> repositoryProvider;

  public AddressHandlerImpl_Factory(Provider<AddressHandlerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressHandlerImpl get() {
    // A new AddressHandlerImpl is built on each call from whatever repository the provider
    // returns.
    return newAddressHandlerImpl(repositoryProvider.get());
  }

  public static AddressHandlerImpl_Factory create(
      Provider<AddressHandlerRepository> repositoryProvider) {
    return new AddressHandlerImpl_Factory(repositoryProvider);
  }

  public static AddressHandlerImpl newAddressHandlerImpl(AddressHandlerRepository repository) {
    return new AddressHandlerImpl(repository);
  }
}
