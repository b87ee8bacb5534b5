/*
 * Binds the transaction screen's views to fields of a TransactionActivity and wires its back icon,
 * then undoes both on unbind. The constructor looks up the tab layout, pager and balance text,
 * failing if any is missing. It keeps the back view so unbind can remove that view's listener.
 * Unbind may be called only once; a second call throws.
 */
package chat.hola.com.app.wallet.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.tabs.TabLayout;

public class TransactionActivity_ViewBinding implements Unbinder {
    private TransactionActivity target;

    private View viewBack;

    @UiThread
    public TransactionActivity_ViewBinding(TransactionActivity target)
    {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionActivity_ViewBinding(final TransactionActivity target, View source)
    {
        this.target= target;

        View view;
        target.tabLayout= Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager= Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tV_balance= Utils.findRequiredViewAsType(source, R.id.tV_balance, "field 'tV_balance'", TextView.class);

        view= Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
        viewBack= view;
        // The debouncing listener drops clicks that follow each other too quickly, so one burst of
        // taps calls back once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v)
            {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        TransactionActivity target= this.target;
        if(target==null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target= null;

        target.tabLayout= null;
        target.viewPager= null;
        target.tV_balance= null;

        viewBack.setOnClickListener(null);
        viewBack= null;
    }
}
