/*
 * Registers a fragment-scoped subcomponent that injects SellerBottomSheetFragment through the
 * dagger.android AndroidInjector mechanism.
 */
package chat.hola.com.app.dagger.module;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.ecom.pdp.sellerbottomsheet.SellerBottomSheetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        SellerBottomSheetDaggerModule_BindBottomSheet.SellerBottomSheetFragmentSubcomponent.class)
public abstract class SellerBottomSheetDaggerModule_BindBottomSheet {

    /**
     * Private constructor keeps this module from being instantiated; only its annotations and
     * nested types are used.
     */
    private SellerBottomSheetDaggerModule_BindBottomSheet() {
  }

  @FragmentScoped
  @Subcomponent
  public interface SellerBottomSheetFragmentSubcomponent
      extends AndroidInjector<SellerBottomSheetFragment> {
    /**
     * Builder seeded with the SellerBottomSheetFragment being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SellerBottomSheetFragment> {
    }
  }
}
