package chat.hola.com.app.ecom.pdp.sellerbottomsheet;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * The seller's sheet of a product page: who sells it and on what terms.
 */
public class SellerBottomSheetViewModel extends ViewModel {
    public ObservableField<String> termsOrPrivacyData = new ObservableField<>();
    final MutableLiveData<Boolean> close = new MutableLiveData<>();

    @Inject
    public SellerBottomSheetViewModel() {
    }

    public void onCrossClicked() {
        close.setValue(true);
    }
}
