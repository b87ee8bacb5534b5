/*
 * Empty abstract Dagger module; it contributes no bindings of its own.
 */
package chat.hola.com.app.dagger.module;

import dagger.Module;

@Module
public abstract class EcomCartDaggerModule {

}
