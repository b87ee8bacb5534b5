/*
 * Declares a fragment-scoped subcomponent through which dagger.android injects SortBottomSheet
 * instances.
 */
package chat.hola.com.app.dagger.module;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.ecom.wishlist.sort.SortBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SortBottomSheetModule_BindSortBottomSheet.SortBottomSheetSubcomponent.class)
public abstract class SortBottomSheetModule_BindSortBottomSheet {

    /**
     * Private constructor: the module is read only through its annotations and nested
     * subcomponent, never instantiated.
     */
    private SortBottomSheetModule_BindSortBottomSheet() {
  }

  @FragmentScoped
  @Subcomponent
  public interface SortBottomSheetSubcomponent extends AndroidInjector<SortBottomSheet> {
    /**
     * Builder seeded with the SortBottomSheet being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SortBottomSheet> {
    }
  }
}
