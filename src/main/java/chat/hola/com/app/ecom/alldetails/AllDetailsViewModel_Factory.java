/*
 * Dagger factory that hands out AllDetailsViewModel objects built with no arguments; one shared
 * factory instance serves every caller.
 */
package chat.hola.com.app.ecom.alldetails;

import dagger.internal.Factory;

public final class AllDetailsViewModel_Factory implements Factory<AllDetailsViewModel> {
  private static final AllDetailsViewModel_Factory INSTANCE = new AllDetailsViewModel_Factory();

  public static AllDetailsViewModel_Factory create() {
    return INSTANCE;
  }

  public static AllDetailsViewModel newAllDetailsViewModel() {
    return new AllDetailsViewModel();
  }

  @Override
  public AllDetailsViewModel get() {
    // Each call builds a new view model, so nothing is cached between calls.
    return new AllDetailsViewModel();
  }
}
