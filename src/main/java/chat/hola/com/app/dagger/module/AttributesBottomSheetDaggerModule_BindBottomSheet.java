/*
 * Declares a Dagger subcomponent, scoped with FragmentScoped, that injects
 * AttributesBottomSheetFragment. The module lists it in its subcomponents attribute so that a
 * parent component including this module can build the subcomponent.
 */
package chat.hola.com.app.dagger.module;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.ecom.pdp.attributebottomsheet.AttributesBottomSheetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = AttributesBottomSheetDaggerModule_BindBottomSheet.AttributesBottomSheetFragmentSubcomponent.class
)
public abstract class AttributesBottomSheetDaggerModule_BindBottomSheet {
    /**
     * The private constructor means no outside class can subclass this abstract holder.
     */
    private AttributesBottomSheetDaggerModule_BindBottomSheet() {
    }

    @FragmentScoped
    @Subcomponent
    public interface AttributesBottomSheetFragmentSubcomponent extends AndroidInjector<AttributesBottomSheetFragment> {
        /**
         * The builder inherits seedInstance and build from AndroidInjector.Builder, and
         * seedInstance takes the fragment to inject.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AttributesBottomSheetFragment> {
        }
    }
}
