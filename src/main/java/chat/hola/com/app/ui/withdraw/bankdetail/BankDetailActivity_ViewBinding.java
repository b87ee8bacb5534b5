/*
 * Binds the bank detail screen's views to fields of a BankDetailActivity and wires two click
 * handlers: the delete button calls delete() and the back button calls ibBack(). The constructor
 * looks up each view from a root view, and unbind() nulls those fields and detaches both
 * listeners. A binding can be unbound only once.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class BankDetailActivity_ViewBinding implements Unbinder {

    private BankDetailActivity target;

    private View viewBtnDelete, viewIbBack;

    @UiThread
    public BankDetailActivity_ViewBinding(BankDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankDetailActivity_ViewBinding(final BankDetailActivity target, View source) {

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvTitleBankAccountNumber, "field 'tvTitleBankAccountNumber'", TextView.class);
        target.tvBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvBankAccountNumber, "field 'tvBankAccountNumber'", TextView.class);
        target.tvTitleBank= Utils.findRequiredViewAsType(source, R.id.tvTitleBank, "field 'tvTitleBank'", TextView.class);
        target.tvBank= Utils.findRequiredViewAsType(source, R.id.tvBank, "field 'tvBank'", TextView.class);
        target.tvTitleName= Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        target.tvName= Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTitleAccountType = Utils.findRequiredViewAsType(source, R.id.tvTitleAccountType, "field 'tvTitleAccountType'", TextView.class);
        target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tvAccountType, "field 'tvAccountType'", TextView.class);
        // The raw view is kept in viewBtnDelete so unbind() can later clear its listener, while
        // the cast Button goes into the activity field.
        target.btnDelete = Utils.castView(viewBtnDelete = Utils.findRequiredView(source, R.id.btnDelete,
                "field 'btnDelete' and method 'delete'"), R.id.btnDelete, "field 'btnDelete'", Button.class);
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not
        // call delete() twice in a row.
        viewBtnDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.delete();
            }
        });
        viewIbBack = Utils.findRequiredView(source, R.id.ibBack, "method 'ibBack'");
        viewIbBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.ibBack();
            }
        });
    }

    @CallSuper @Override public void unbind() {

        BankDetailActivity target = this.target;
        // A second unbind() throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTitleBankAccountNumber = null;
        target.tvBankAccountNumber = null;
        target.tvTitleBank = null;
        target.tvBank = null;
        target.tvTitleName = null;
        target.tvName = null;
        target.tvTitleAccountType = null;
        target.tvAccountType = null;
        target.btnDelete = null;

        // Clearing the listeners drops the anonymous listeners' references to the activity
        // captured in the constructor.
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
