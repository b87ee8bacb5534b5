package chat.hola.com.app.ecom.alldetails;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * A product's all details: every highlight and specification, as name/value pairs.
 */
public class AllDetailsViewModel extends ViewModel {
    @Inject
    public AllDetailsViewModel() {
    }
}
