/*
 * Callback that hands a listener the list of variant data and the chosen variant string.
 */
package chat.hola.com.app.ecom.pdp;

import com.ixdevia.model.ecom.pdp.VariantsData;

import java.util.ArrayList;

public interface PdpVariantsClickListener {

    void onVariantClick(ArrayList<VariantsData> attributes, String selectedVariant);
}
