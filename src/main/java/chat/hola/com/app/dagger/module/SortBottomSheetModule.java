/*
 * Empty abstract Dagger module with no bindings declared in its body.
 */
package chat.hola.com.app.dagger.module;

@dagger.Module
public abstract class SortBottomSheetModule {}
