/*
 * Binds the transfer screen's views and click handlers onto a TransferToFriendActivity, and can
 * undo that binding later. The source-view constructor looks up each required view by resource id,
 * casts it and stores it in the activity's fields. It also attaches debouncing click listeners
 * that forward taps on four views to the activity's next, information, back and done methods.
 * Those four clicked views are also kept here, so unbind can detach their listeners after clearing
 * the activity's fields. unbind may run only once per binding.
 */
package chat.hola.com.app.transfer_to_friend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class TransferToFriendActivity_ViewBinding implements Unbinder {
  private TransferToFriendActivity target;

  /**
   * Holds the views that received listeners, so unbind can detach them. This covers iV_back and
   * rL_done, which have no field on the activity.
   */
  private View btnConfirmView;
  private View tvReceiveView;
  private View ivBackView;
  private View rlDoneView;

  @UiThread
  public TransferToFriendActivity_ViewBinding(TransferToFriendActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferToFriendActivity_ViewBinding(final TransferToFriendActivity target, View source) {
    this.target = target;

    View view;
    target.ivSenderProfilePic = Utils.findRequiredViewAsType(source, R.id.ivSenderProfilePic, "field 'ivSenderProfilePic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivReceiverProfilePic = Utils.findRequiredViewAsType(source, R.id.ivReceiverProfilePic, "field 'ivReceiverProfilePic'", ImageView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    // btnConfirm is both a field and a click target, so it is found as a plain View first. It is
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'next'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores a rapid second tap, so next is not called twice for one
    // quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
    target.tV_title = Utils.findRequiredViewAsType(source, R.id.tV_title, "field 'tV_title'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.ll_mainView = Utils.findRequiredViewAsType(source, R.id.ll_mainView, "field 'll_mainView'", LinearLayout.class);
    target.ll_sucessfulView = Utils.findRequiredViewAsType(source, R.id.ll_sucessfulView, "field 'll_sucessfulView'", LinearLayout.class);
    target.rl_CurrentBalance = Utils.findRequiredViewAsType(source, R.id.rl_CurrentBalance, "field 'rl_CurrentBalance'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tv_await = Utils.findRequiredViewAsType(source, R.id.tv_await, "field 'tv_await'", TextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'tvCurrentBalance'", TextView.class);
    target.tV_amount = Utils.findRequiredViewAsType(source, R.id.tV_amount, "field 'tV_amount'", TextView.class);
    target.rL_root = Utils.findRequiredViewAsType(source, R.id.rL_root, "field 'rL_root'", RelativeLayout.class);
    target.tvSenderCurrency = Utils.findRequiredViewAsType(source, R.id.tvSenderCurrency, "field 'tvSenderCurrency'", TextView.class);
    target.tvReceiverCurrency = Utils.findRequiredViewAsType(source, R.id.tvReceiverCurrency, "field 'tvReceiverCurrency'", TextView.class);
    // tvReceive follows the same pattern as btnConfirm: one lookup feeds both the activity field
    // and the listener that calls information.
    view = Utils.findRequiredView(source, R.id.tvReceive, "field 'tvReceive' and method 'information'");
    target.tvReceive = Utils.castView(view, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.information();
      }
    });
    // The back view is needed only for its click, so no activity field is set, and the lookup
    // message names only the method.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_done, "method 'done'");
    rlDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferToFriendActivity target = this.target;
    // A second unbind call throws here instead of touching the activity again. Setting target to
    // null right after marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.ivSenderProfilePic = null;
    target.tvUserName = null;
    target.ivReceiverProfilePic = null;
    target.etAmount = null;
    target.btnConfirm = null;
    target.tV_title = null;
    target.tvCurrency = null;
    target.etNote = null;
    target.ll_mainView = null;
    target.ll_sucessfulView = null;
    target.rl_CurrentBalance = null;
    target.progressBar = null;
    target.tv_await = null;
    target.tvCurrentBalance = null;
    target.tV_amount = null;
    target.rL_root = null;
    target.tvSenderCurrency = null;
    target.tvReceiverCurrency = null;
    target.tvReceive = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the activity after unbind.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlDoneView.setOnClickListener(null);
    rlDoneView = null;
  }
}
