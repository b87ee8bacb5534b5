/*
 * Binds the edit-profile screen's layout views to the fields of an EditProfileActivity and routes
 * their clicks to its handler methods, in the ButterKnife style. The constructor runs on the UI
 * thread: it resolves each view id under a source view, casts it to the field's declared type,
 * writes it into the activity, and attaches a debouncing click listener where a handler exists.
 * Views that carry listeners are also kept in this object's own fields. unbind() can then clear
 * the activity's fields and detach every listener. The binding is single-use: once unbind() has
 * run, a second call throws.
 */
package chat.hola.com.app.profileScreen.editProfile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind(), and that null is how a repeated
   * unbind() is detected.
   */
  private EditProfileActivity target;

  /**
   * Each View field below holds a view that received a click listener, kept only so unbind() can
   * remove that listener. Three of them (change password, add, change cover) have no matching
   * activity field, so these references are the only handle on them.
   */
  private View btnCancelView;
  private View ivProfileView;
  private View etNameView;
  private View etLastNameView;
  private View etPhoneView;
  private View etEmailView;
  private View etKnownAsView;
  private View etBusinessBioView;
  private View etBusinessCategoryView;
  private View etBusinessPhoneView;
  private View etBusinessEmailView;
  private View etBusinessNameView;
  private View etBusinessWebsiteView;
  private View etBusinessUserNameView;
  private View etBusinessAddressView;
  private View btnSaveView;
  private View tvProfileDetailsChangePassView;
  private View ivAddView;
  private View ivChangeCoverView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window. The activity's content must already be set, or the required lookups below find
    // nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is looked up once, then cast into the activity
    // field, stored locally and given its listener.
    View view;
    // The description string only feeds the error message if the lookup fails; it names both the
    // field and the handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'cancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on cancel triggers
    // one call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    // Views with no click handler are fetched and cast in one step, and no local reference is kept
    // because unbind() has no listener to remove from them.
    target.tvEditProfile = Utils.findRequiredViewAsType(source, R.id.tvEditProfile, "field 'tvEditProfile'", TextView.class);
    target.flAddProfile = Utils.findRequiredViewAsType(source, R.id.flAddProfile, "field 'flAddProfile'", FrameLayout.class);
    // The profile image and the separate ivAdd view bound near the end both call addProfile(), so
    // either one opens the same flow.
    view = Utils.findRequiredView(source, R.id.ivProfile, "field 'ivProfile' and method 'addProfile'");
    target.ivProfile = Utils.castView(view, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    ivProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProfile();
      }
    });
    // The id here is ivProfileBg while the field is ivCover; the cover image lives in the view
    // with the profile-background id.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivProfileBg, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.etName, "field 'etName' and method 'editName'");
    target.etName = Utils.castView(view, R.id.etName, "field 'etName'", EditText.class);
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editName();
      }
    });
    // First and last name share the editName() handler, so a click on either field starts the same
    // editing step.
    view = Utils.findRequiredView(source, R.id.etLastName, "field 'etLastName' and method 'editName'");
    target.etLastName = Utils.castView(view, R.id.etLastName, "field 'etLastName'", EditText.class);
    etLastNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editName();
      }
    });
    // The username field is bound for reading and writing only; unlike the other edit fields it
    // has no click handler.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.titlePhone = Utils.findRequiredViewAsType(source, R.id.titlePhone, "field 'titlePhone'", TextInputLayout.class);
    // The phone, email and known-as fields are TextInputEditText, each paired with a
    // TextInputLayout wrapper bound separately under a title or til name, and each click calls its
    // own handler.
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'phone'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", TextInputEditText.class);
    etPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phone();
      }
    });
    target.titleStatus = Utils.findRequiredViewAsType(source, R.id.titleStatus, "field 'titleStatus'", TextInputLayout.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.etStatus, "field 'etStatus'", TextInputEditText.class);
    target.titleEmail = Utils.findRequiredViewAsType(source, R.id.titleEmail, "field 'titleEmail'", TextInputLayout.class);
    target.titleBusinessBio = Utils.findRequiredViewAsType(source, R.id.titleBusinessBio, "field 'titleBusinessBio'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail' and method 'email'");
    target.etEmail = Utils.castView(view, R.id.etEmail, "field 'etEmail'", TextInputEditText.class);
    etEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.email();
      }
    });
    view = Utils.findRequiredView(source, R.id.etKnownAs, "field 'etKnownAs' and method 'setEditKnownAs'");
    target.etKnownAs = Utils.castView(view, R.id.etKnownAs, "field 'etKnownAs'", TextInputEditText.class);
    etKnownAsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEditKnownAs();
      }
    });
    // These containers and switches are bound without listeners; any reaction to the switches must
    // be set up in the activity itself.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.tilUserName = Utils.findRequiredViewAsType(source, R.id.tilUserName, "field 'tilUserName'", TextInputLayout.class);
    target.tilKnownAs = Utils.findRequiredViewAsType(source, R.id.tilKnownAs, "field 'tilKnownAs'", TextInputLayout.class);
    target.isPrivate = Utils.findRequiredViewAsType(source, R.id.isPrivate, "field 'isPrivate'", SwitchCompat.class);
    target.chatSwitch = Utils.findRequiredViewAsType(source, R.id.chatSwitch, "field 'chatSwitch'", SwitchCompat.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.llStar, "field 'llStar'", LinearLayout.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.llBusiness, "field 'llBusiness'", LinearLayout.class);
    target.llPersonalDetail = Utils.findRequiredViewAsType(source, R.id.llPersonalDetail, "field 'llPersonalDetail'", LinearLayout.class);
    // The eight business fields follow one pattern: the cast view goes into the activity, the raw
    // view is kept here, and a click calls the matching business handler.
    view = Utils.findRequiredView(source, R.id.etBusinessBio, "field 'etBusinessBio' and method 'businessBio'");
    target.etBusinessBio = Utils.castView(view, R.id.etBusinessBio, "field 'etBusinessBio'", TextInputEditText.class);
    etBusinessBioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessBio();
      }
    });
    view = Utils.findRequiredView(source, R.id.etBusinessCategory, "field 'etBusinessCategory' and method 'businessCategory'");
    target.etBusinessCategory = Utils.castView(view, R.id.etBusinessCategory, "field 'etBusinessCategory'", TextInputEditText.class);
    etBusinessCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.etBusinessPhone, "field 'etBusinessPhone' and method 'businessPhone'");
    target.etBusinessPhone = Utils.castView(view, R.id.etBusinessPhone, "field 'etBusinessPhone'", TextInputEditText.class);
    etBusinessPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.etBusinessEmail, "field 'etBusinessEmail' and method 'businessEmail'");
    target.etBusinessEmail = Utils.castView(view, R.id.etBusinessEmail, "field 'etBusinessEmail'", TextInputEditText.class);
    etBusinessEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.etBusinessName, "field 'etBusinessName' and method 'businessName'");
    target.etBusinessName = Utils.castView(view, R.id.etBusinessName, "field 'etBusinessName'", TextInputEditText.class);
    etBusinessNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessName();
      }
    });
    view = Utils.findRequiredView(source, R.id.etBusinessWebsite, "field 'etBusinessWebsite' and method 'businessWebsite'");
    target.etBusinessWebsite = Utils.castView(view, R.id.etBusinessWebsite, "field 'etBusinessWebsite'", TextInputEditText.class);
    etBusinessWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessWebsite();
      }
    });
    // The handler name uses a lowercase n (businessUsername) while the field uses UserName; both
    // must match the activity exactly for this code to compile.
    view = Utils.findRequiredView(source, R.id.etBusinessUserName, "field 'etBusinessUserName' and method 'businessUsername'");
    target.etBusinessUserName = Utils.castView(view, R.id.etBusinessUserName, "field 'etBusinessUserName'", TextInputEditText.class);
    etBusinessUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessUsername();
      }
    });
    view = Utils.findRequiredView(source, R.id.etBusinessAddress, "field 'etBusinessAddress' and method 'businessAddress'");
    target.etBusinessAddress = Utils.castView(view, R.id.etBusinessAddress, "field 'etBusinessAddress'", TextInputEditText.class);
    etBusinessAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessAddress();
      }
    });
    // Business email and phone wrappers are bound after their inner fields; the order does not
    // matter because each lookup is independent of the others.
    target.titleBusinessEmail = Utils.findRequiredViewAsType(source, R.id.titleBusinessEmail, "field 'titleBusinessEmail'", TextInputLayout.class);
    target.titleBusinessPhone = Utils.findRequiredViewAsType(source, R.id.titleBusinessPhone, "field 'titleBusinessPhone'", TextInputLayout.class);
    target.rlSwitchAccountPrivacy = Utils.findRequiredViewAsType(source, R.id.rlSwitchAccountPrivacy, "field 'rlSwitchAccountPrivacy'", RelativeLayout.class);
    target.ll_chat_switch = Utils.findRequiredViewAsType(source, R.id.ll_chat_switch, "field 'll_chat_switch'", LinearLayout.class);
    // Save is bound last among the activity fields; unbind() clears it last as well.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    // Only the handler is bound for this view, so the activity holds no field for it and the id
    // has to exist only for the click wiring.
    view = Utils.findRequiredView(source, R.id.tvProfileDetailsChangePass, "method 'changePassword'");
    tvProfileDetailsChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePassword();
      }
    });
    // Second entry point to addProfile(); unbind() must detach both this view and ivProfile to
    // drop every reference to the handler.
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'addProfile'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProfile();
      }
    });
    // The cover change is triggered from this view rather than from ivCover itself, so clicking
    // the cover image does nothing on its own.
    view = Utils.findRequiredView(source, R.id.ivChangeCover, "method 'changeCover'");
    ivChangeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeCover();
      }
    });
  }

  /**
   * Releases the activity's view fields and listeners so the views and the activity can be
   * collected independently.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind() fails fast here, before any field access, instead of hitting a null
    // pointer on the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so the binding counts as spent even if a later
    // step throws.
    this.target = null;

    // Every activity field the constructor assigned is reset to null; the three handler-only views
    // have no activity field and are not listed.
    target.btnCancel = null;
    target.tvEditProfile = null;
    target.flAddProfile = null;
    target.ivProfile = null;
    target.ivCover = null;
    target.etName = null;
    target.etLastName = null;
    target.etUsername = null;
    target.titlePhone = null;
    target.etPhone = null;
    target.titleStatus = null;
    target.etStatus = null;
    target.titleEmail = null;
    target.titleBusinessBio = null;
    target.etEmail = null;
    target.etKnownAs = null;
    target.root = null;
    target.tilName = null;
    target.tilUserName = null;
    target.tilKnownAs = null;
    target.isPrivate = null;
    target.chatSwitch = null;
    target.llStar = null;
    target.llBusiness = null;
    target.llPersonalDetail = null;
    target.etBusinessBio = null;
    target.etBusinessCategory = null;
    target.etBusinessPhone = null;
    target.etBusinessEmail = null;
    target.etBusinessName = null;
    target.etBusinessWebsite = null;
    target.etBusinessUserName = null;
    target.etBusinessAddress = null;
    target.titleBusinessEmail = null;
    target.titleBusinessPhone = null;
    target.rlSwitchAccountPrivacy = null;
    target.ll_chat_switch = null;
    target.btnSave = null;

    // Each listener's anonymous class captures the activity, so removing it breaks the link from
    // the still-living view back to the activity; the local reference is then dropped too.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
    etNameView.setOnClickListener(null);
    etNameView = null;
    etLastNameView.setOnClickListener(null);
    etLastNameView = null;
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    etEmailView.setOnClickListener(null);
    etEmailView = null;
    etKnownAsView.setOnClickListener(null);
    etKnownAsView = null;
    etBusinessBioView.setOnClickListener(null);
    etBusinessBioView = null;
    etBusinessCategoryView.setOnClickListener(null);
    etBusinessCategoryView = null;
    etBusinessPhoneView.setOnClickListener(null);
    etBusinessPhoneView = null;
    etBusinessEmailView.setOnClickListener(null);
    etBusinessEmailView = null;
    etBusinessNameView.setOnClickListener(null);
    etBusinessNameView = null;
    etBusinessWebsiteView.setOnClickListener(null);
    etBusinessWebsiteView = null;
    etBusinessUserNameView.setOnClickListener(null);
    etBusinessUserNameView = null;
    etBusinessAddressView.setOnClickListener(null);
    etBusinessAddressView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    // These last three views were never stored on the activity, so clearing their listeners here
    // is the only cleanup they receive.
    tvProfileDetailsChangePassView.setOnClickListener(null);
    tvProfileDetailsChangePassView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivChangeCoverView.setOnClickListener(null);
    ivChangeCoverView = null;
  }
}
