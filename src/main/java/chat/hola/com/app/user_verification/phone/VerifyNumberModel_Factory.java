/*
 * Dagger factory for VerifyNumberModel: get() makes a new instance on every call through the
 * static newVerifyNumberModel, and needs no providers.
 */
package chat.hola.com.app.user_verification.phone;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyNumberModel_Factory implements Factory<VerifyNumberModel> {

  public VerifyNumberModel_Factory() {
  }

  @Override
  public VerifyNumberModel get() {
    VerifyNumberModel instance = newVerifyNumberModel();
    return instance;
  }

  public static VerifyNumberModel_Factory create() {
    return new VerifyNumberModel_Factory();
  }

  public static VerifyNumberModel newVerifyNumberModel() {
    return new VerifyNumberModel();
  }
}
