/*
 * Dagger module that supplies per-activity objects built on a KycActivity: a single-choice dialog
 * adapter, a dialog builder and a Loader, plus two empty lists. Each binding is @ActivityScoped,
 * so everything injected within one activity scope shares the same adapter, builder, Loader and
 * lists.
 */
package chat.hola.com.app.ui.validate;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.wallet.transaction.Model.TransactionData;

import com.lanrato.app.R;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ValidateUtilModule {
    @ActivityScoped
    @Provides
    ArrayAdapter provideArrayAdapter(KycActivity registerMobileNumberActivity) {
        return new ArrayAdapter<>(registerMobileNumberActivity, R.layout.custom_select_dialog_singlechoice);
    }

    @ActivityScoped
    @Provides
    AlertDialog.Builder provideAlertDialogBuilder(KycActivity registerMobileNumberActivity) {
        return new AlertDialog.Builder(registerMobileNumberActivity);
    }

    @ActivityScoped
    @Provides
    List<String> stringList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    Loader loader(KycActivity registerMobileNumberActivity) {
        return new Loader(registerMobileNumberActivity);
    }

    @ActivityScoped
    @Provides
    List<TransactionData> transactionDataList() {
        return new ArrayList<>();
    }
}
