/*
 * Lets the user pick how to pay an order and returns the choice to the caller. The amount extra is
 * copied into the view model before binding, so the total line and the wallet check both use it.
 * The wallet balance is observed and redrawn whenever it changes, and it is fetched again on every
 * resume. Clicks bound in the layout call the view model, which answers with PaymentUiAction
 * values handled here. CONTINUE sets RESULT_OK with the paymentType extra and finishes; the other
 * actions toggle views or open screens to add money or a business account.
 */
package chat.hola.com.app.ecom.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;

import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityPaymentMethodBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Chooses how to pay an order ("amount"); opened from the cart, which gets "paymentType" back.
 */
public class PaymentMethodActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ActivityPaymentMethodBinding mBinding;
    PaymentMethodViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_method);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(PaymentMethodViewModel.class);
        // A missing extra gives zero, which walletClick treats as covered by any balance of zero
        // or more.
        mViewModel.amount = getIntent().getDoubleExtra("amount", 0);
        mBinding.setViewmodel(mViewModel);
        mBinding.includePaymentMethodHeader.tvTitle.setText(R.string.title_payment);
        mBinding.includePaymentMethodHeader.ivBackBtn.setOnClickListener(v -> onBackPressed());
        // Two decimals in the US locale keep the dot separator; for example, 19.9 shows "19.90".
        mBinding.tvPMTotalAmt.setText(getString(R.string.shop_total_amount, String.format(Locale.US, "%.2f", mViewModel.amount)));
        // Redrawn for the stored value set in the view model's constructor, and again for each
        // fetched balance.
        mViewModel.balance.observe(this, balance -> mBinding.tvWalletAmt.setText(getString(R.string.shop_wallet_balance, String.format(Locale.US, "%.2f", balance))));
        mBinding.tvPersonal.setText(R.string.shop_personal);
        mBinding.tvBusiness.setText(R.string.shop_business);
        mBinding.tvAddMoney.setText(R.string.shop_add_money);
        mBinding.btnAddAccount.setText(R.string.shop_add_account);
        mBinding.tvGetMore.setText(R.string.shop_business_get_more);
        mBinding.tvPoint1.setText(R.string.shop_business_point1);
        mBinding.tvPoint2.setText(R.string.shop_business_point2);
        mBinding.tvPoint3.setText(R.string.shop_business_point3);
        mBinding.tvPMCheckBox.setText(R.string.pay_wallet);
        mBinding.tvPMPayOnDel.setText(R.string.pay_cash);
        mBinding.tvAddCard.setText(R.string.pay_card);
        mBinding.btnPmContinue.setText(R.string.continue_text);
        mViewModel.uiAction.observe(this, action -> {
            switch (action) {
                // Reached only with a non-null paymentType, since continueClick ignores the tap
                // otherwise.
                case CONTINUE:
                    Intent data = new Intent();
                    data.putExtra("paymentType", mViewModel.paymentType);
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                // The wallet could not cover the amount, so its checkbox is unchecked again and a
                // short notice is shown.
                case DISABLE:
                    mBinding.tvPMCheckBox.setChecked(false);
                    Toast.makeText(this, R.string.wallet_short, Toast.LENGTH_SHORT).show();
                    break;
                case CARD:
                    mBinding.tvPMCard.setText(R.string.pay_card);
                    break;
                case ADD_MONEY:
                    startActivity(new Intent(this, PaymentGatewaysActivity.class));
                    break;
                case ADD_ACCOUNT:
                    startActivity(new Intent(this, BusinessProfileFormActivity.class));
                    break;
                // The personal and business groups exclude each other: each action shows one group
                // and hides the other.
                case PERSONAL:
                    mBinding.groupPersonal.setVisibility(View.VISIBLE);
                    mBinding.groupBusiness.setVisibility(View.GONE);
                    break;
                case BUSINESS:
                    mBinding.groupPersonal.setVisibility(View.GONE);
                    mBinding.groupBusiness.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
    }

    /** The wallet's balance as it is now: an order or a top-up since the last read changed it. */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getWalletBalance();
    }
}
