/*
 * Binds a BusinessProfileFormActivity to its layout in one pass. The constructor looks up every
 * required view, assigns it to the activity field of the same name, and attaches listeners that
 * pass events to the activity's handler methods. Three views open countryCodePicker(): the country
 * code text, the flag and the country code row. Both the profile image and the add icon call
 * addProfile(). The email, user name and phone fields also report focus changes to one shared
 * onFocusChangeEvent(View, boolean), which is passed the view that changed. Each view that has a
 * listener is cached here so unbind() can detach it.
 */
package chat.hola.com.app.profileScreen.business.form;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.R;

public class BusinessProfileFormActivity_ViewBinding implements Unbinder {
  private BusinessProfileFormActivity target;

  /**
   * The cached views below are used only by unbind(). For email, user name and phone it clears
   * both the click and the focus listener; for the rest it clears only the click listener.
   */
  private View etEmailView;

  private View etWebsiteView;

  private View etNameView;

  private View etUserNameView;

  private View etPhoneView;

  private View etBusinessCategoryView;

  private View etAddressView;

  /**
   * One of three views whose clicks all reach countryCodePicker(); the other two are ivFlagView
   * and rlCountryCodeView.
   */
  private View tvCountryCodeView;

  private View btnNextView;

  private View ivFlagView;

  private View etBioView;

  /**
   * ivProfileView and ivAddView both lead to addProfile(), so a tap on either has the same effect.
   */
  private View ivProfileView;

  private View ivAddView;

  private View ivChangeCoverView;

  private View ibBackView;

  private View rlCountryCodeView;

  @UiThread
  public BusinessProfileFormActivity_ViewBinding(BusinessProfileFormActivity target) {
    // Uses the decor view as the root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessProfileFormActivity_ViewBinding(final BusinessProfileFormActivity target,
      View source) {
    this.target = target;

    View view;
    // Display-only views like title and header get no listener and have no cached field; unbind()
    // only nulls them on the activity.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.header, "field 'header'", TextView.class);
    // The description names the field and both handlers. It appears in the exception message if
    // this id is missing or castView finds a view that is not an EditText.
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.etEmail, "field 'etEmail', method 'businessEmail', and method 'onFocusChangeEvent'");
    target.etEmail = Utils.castView(view, com.lanrato.app.R.id.etEmail, "field 'etEmail'", EditText.class);
    etEmailView = view;
    // Debounced: a second tap that arrives before the first is handled is dropped, so
    // businessEmail() runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessEmail();
      }
    });
    // Focus events are not debounced. Each gain and each loss is passed on, so tabbing out of
    // email calls onFocusChangeEvent(etEmail view, false).
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.etWebsite, "field 'etWebsite' and method 'businessWebsite'");
    target.etWebsite = Utils.castView(view, com.lanrato.app.R.id.etWebsite, "field 'etWebsite'", EditText.class);
    etWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessWebsite();
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.etName, "field 'etName' and method 'businessName'");
    target.etName = Utils.castView(view, com.lanrato.app.R.id.etName, "field 'etName'", EditText.class);
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessName();
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.etUserName, "field 'etUserName', method 'businessUsername', and method 'onFocusChangeEvent'");
    target.etUserName = Utils.castView(view, com.lanrato.app.R.id.etUserName, "field 'etUserName'", EditText.class);
    etUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessUsername();
      }
    });
    // The same handler as email. Because it receives the view, a focus loss here arrives as
    // onFocusChangeEvent(user name view, false).
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.etPhone, "field 'etPhone', method 'businessPhone', and method 'onFocusChangeEvent'");
    target.etPhone = Utils.castView(view, com.lanrato.app.R.id.etPhone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessPhone();
      }
    });
    // The third and last field sharing onFocusChangeEvent; no other field reports focus changes.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.etBusinessCategory, "field 'etBusinessCategory' and method 'category'");
    target.etBusinessCategory = Utils.castView(view, com.lanrato.app.R.id.etBusinessCategory, "field 'etBusinessCategory'", EditText.class);
    etBusinessCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.category();
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.etAddress, "field 'etAddress' and method 'address'");
    target.etAddress = Utils.castView(view, com.lanrato.app.R.id.etAddress, "field 'etAddress'", EditText.class);
    etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    // The first of the three countryCodePicker() triggers. Because each one is debounced
    // separately, taps on two different triggers in quick succession can both call it.
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.tvCountryCode, "field 'tvCountryCode' and method 'countryCodePicker'");
    target.tvCountryCode = Utils.castView(view, com.lanrato.app.R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    tvCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodePicker();
      }
    });
    // message, private_title and message1 are bound for display only.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.private_title = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.private_title, "field 'private_title'", TextView.class);
    target.message1 = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.message1, "field 'message1'", TextView.class);
    // btnNext is both stored on the activity and wired to next(), so the activity can work with
    // the button while taps still go through the binding.
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, com.lanrato.app.R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The flag both shows on the activity and acts as a second way to open countryCodePicker().
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.ivFlag, "field 'ivFlag' and method 'countryCodePicker'");
    target.ivFlag = Utils.castView(view, com.lanrato.app.R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    ivFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodePicker();
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.etBio, "field 'etBio' and method 'businessBio'");
    target.etBio = Utils.castView(view, com.lanrato.app.R.id.etBio, "field 'etBio'", EditText.class);
    etBioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessBio();
      }
    });
    // The profile image is stored on the activity and also starts addProfile() when tapped.
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.ivProfile, "field 'ivProfile' and method 'addProfile'");
    target.ivProfile = Utils.castView(view, com.lanrato.app.R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    ivProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProfile();
      }
    });
    // The root layout, the three TextInputLayouts and the cover image view are bound for use only;
    // none of them gets a listener here.
    target.root = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.root, "field 'root'", LinearLayout.class);
    target.input_layout_email = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.input_layout_email, "field 'input_layout_email'", TextInputLayout.class);
    target.input_layout_user_name = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.input_layout_user_name, "field 'input_layout_user_name'", TextInputLayout.class);
    target.input_layout_phone = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.input_layout_phone, "field 'input_layout_phone'", TextInputLayout.class);
    target.ivProfileBg = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.ivProfileBg, "field 'ivProfileBg'", ImageView.class);
    // The add icon has no activity field; it only gives a second route to addProfile().
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.ivAdd, "method 'addProfile'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProfile();
      }
    });
    // This view is the only one wired to addCover().
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.ivChangeCover, "method 'addCover'");
    ivChangeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCover();
      }
    });
    // The back button is not stored on the activity; only its tap is bound to back().
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.ibBack, "method 'back'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The row around the country code is the third trigger for countryCodePicker() and is not
    // stored on the activity.
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.rlCountryCode, "method 'countryCodePicker'");
    rlCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodePicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProfileFormActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind() fails here instead of calling
    // setOnClickListener on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, including those without listeners, so
    // the activity no longer refers to the views.
    target.title = null;
    target.header = null;
    target.etEmail = null;
    target.etWebsite = null;
    target.etName = null;
    target.etUserName = null;
    target.etPhone = null;
    target.etBusinessCategory = null;
    target.etAddress = null;
    target.tvCountryCode = null;
    target.message = null;
    target.private_title = null;
    target.message1 = null;
    target.btnNext = null;
    target.ivFlag = null;
    target.etBio = null;
    target.ivProfile = null;
    target.root = null;
    target.input_layout_email = null;
    target.input_layout_user_name = null;
    target.input_layout_phone = null;
    target.ivProfileBg = null;

    // For each cached view, its listeners are cleared before the reference is dropped, matching
    // what the constructor attached. Email, user name and phone clear both click and focus
    // listeners.
    etEmailView.setOnClickListener(null);
    etEmailView.setOnFocusChangeListener(null);
    etEmailView = null;
    etWebsiteView.setOnClickListener(null);
    etWebsiteView = null;
    etNameView.setOnClickListener(null);
    etNameView = null;
    etUserNameView.setOnClickListener(null);
    etUserNameView.setOnFocusChangeListener(null);
    etUserNameView = null;
    etPhoneView.setOnClickListener(null);
    etPhoneView.setOnFocusChangeListener(null);
    etPhoneView = null;
    etBusinessCategoryView.setOnClickListener(null);
    etBusinessCategoryView = null;
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivFlagView.setOnClickListener(null);
    ivFlagView = null;
    etBioView.setOnClickListener(null);
    etBioView = null;
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivChangeCoverView.setOnClickListener(null);
    ivChangeCoverView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    // The last trigger of countryCodePicker() is cleared too, so after unbind() none of the three
    // views calls into the activity.
    rlCountryCodeView.setOnClickListener(null);
    rlCountryCodeView = null;
  }
}
