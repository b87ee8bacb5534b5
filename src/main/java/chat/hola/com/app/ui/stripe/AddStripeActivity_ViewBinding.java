/*
 * Connects the activity's layout to its fields and click handlers, then disconnects them. The
 * constructor finds each view by id under a root view, casts it and stores it on the target
 * activity. Four clickable views get debounced listeners that call target methods, and they are
 * also kept in private fields so unbind can detach those listeners later. unbind releases
 * everything once and throws if called a second time.
 */
package chat.hola.com.app.ui.stripe;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class AddStripeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private AddStripeActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners; ibBack has no
   * target field, so this class holds its only reference.
   */
  private View ivDocView;

  private View ibRemoveDocView;

  private View btnSubmitView;

  private View ibBackView;

  @UiThread
  public AddStripeActivity_ViewBinding(AddStripeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window;
    // the content layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStripeActivity_ViewBinding(final AddStripeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The description string names the field and method, and is used in the error raised when the
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ivDoc, "field 'ivDoc' and method 'uploadFrontDoc'");
    target.ivDoc = Utils.castView(view, R.id.ivDoc, "field 'ivDoc'", ImageView.class);
    ivDocView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one is
    // released, so a quick double tap calls uploadFrontDoc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadFrontDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRemoveDoc, "field 'ibRemoveDoc' and method 'removeFrontDoc'");
    target.ibRemoveDoc = Utils.castView(view, R.id.ibRemoveDoc, "field 'ibRemoveDoc'", ImageView.class);
    ibRemoveDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeFrontDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'verify'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verify();
      }
    });
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.etIdNumber, "field 'etIdNumber'", EditText.class);
    target.etSsn = Utils.findRequiredViewAsType(source, R.id.etSsn, "field 'etSsn'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", EditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.etZipCode, "field 'etZipCode'", EditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.etCountry, "field 'etCountry'", EditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.etDob, "field 'etDob'", EditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
    // Looked up only for its click handler; the activity keeps no field for the back button.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'backPressed'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStripeActivity target = this.target;
    // Fails fast on a second call instead of nulling fields on an already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the binding stays marked as released even
    // if a later step throws.
    this.target = null;

    target.tvTitle = null;
    target.ivDoc = null;
    target.ibRemoveDoc = null;
    target.btnSubmit = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etIdNumber = null;
    target.etSsn = null;
    target.etAddress = null;
    target.etCity = null;
    target.etState = null;
    target.etZipCode = null;
    target.etCountry = null;
    target.etDob = null;
    target.rgGender = null;
    target.spCountry = null;

    // Each listener captures the activity; removing them stops these views from keeping the
    // destroyed activity in memory.
    ivDocView.setOnClickListener(null);
    ivDocView = null;
    ibRemoveDocView.setOnClickListener(null);
    ibRemoveDocView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
