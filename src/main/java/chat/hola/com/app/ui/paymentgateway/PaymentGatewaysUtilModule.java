/*
 * Supplies activity-scoped objects for the payment gateway screen: a Loader tied to the activity,
 * an empty gateway list, and an adapter built over that list. Because both the list and the
 * adapter are activity-scoped, the adapter is handed the same list instance that is injected
 * elsewhere in the same activity.
 */
package chat.hola.com.app.ui.paymentgateway;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.ui.adapter.PaymentGatewayAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class PaymentGatewaysUtilModule {

    @ActivityScoped
    @Provides
    Loader provideLoader(PaymentGatewaysActivity activity) {
        return new Loader(activity);
    }

    @ActivityScoped
    @Provides
    PaymentGatewayAdapter providePaymentGatewayAdapter(Context context,
        TypefaceManager typefaceManager, List<PaymentGateway> paymentGateways) {
        return new PaymentGatewayAdapter(context, typefaceManager, paymentGateways);
    }

    @ActivityScoped
    @Provides
    List<PaymentGateway> providePaymentGateways() {
        return new ArrayList<>();
    }
}
