/*
 * Empty abstract Dagger module that declares no bindings of its own.
 */
package chat.hola.com.app.dagger.module;

@dagger.Module
public abstract class AttributesBottomSheetDaggerModule {
}
