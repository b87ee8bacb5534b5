/*
 * Binds the add-channel screen's widgets and click handlers to an AddChannelActivity and later
 * releases them. The constructor looks up each required view by id, casts it, stores it in the
 * activity's field and, for clickable views, installs a listener that calls the matching activity
 * method. View references are kept here so unbind can detach the listeners. Construction must come
 * after the layout exists, and unbind may run only once.
 */
package chat.hola.com.app.profileScreen.addChannel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class AddChannelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared; a second unbind is detected by this
   * being null.
   */
  private AddChannelActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; plain lookups such as
   * tvCreateChannel need no such field.
   */
  private View btnCancelView;
  private View btnSaveView;
  private View btnUploadPhotoView;
  private View ivProfileView;
  private View flAddProfileView;
  private View tvCategoryView;
  private View tvCategoryNameView;

  @UiThread
  public AddChannelActivity_ViewBinding(AddChannelActivity target) {
    // Uses the window's decor view as the search root, so every id is found anywhere in the
    // window, provided the content view was already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChannelActivity_ViewBinding(final AddChannelActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not in the layout, the lookup fails with the given description naming both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'cancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores a click that lands while an earlier one is still being
    // handled, so a quick double tap does not call cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    // This view gets no click handler, so it needs only a typed lookup and is not kept for
    // unbinding.
    target.tvCreateChannel = Utils.findRequiredViewAsType(source, R.id.tvCreateChannel, "field 'tvCreateChannel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUploadPhoto, "field 'btnUploadPhoto' and method 'setIvProfile'");
    target.btnUploadPhoto = Utils.castView(view, R.id.btnUploadPhoto, "field 'btnUploadPhoto'", Button.class);
    btnUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIvProfile();
      }
    });
    target.tvPrivateChannel = Utils.findRequiredViewAsType(source, R.id.tvPrivateChannel, "field 'tvPrivateChannel'", TextView.class);
    // Both this image and btnUploadPhoto call setIvProfile, so tapping either one starts the same
    // action.
    view = Utils.findRequiredView(source, R.id.ivProfile, "field 'ivProfile' and method 'setIvProfile'");
    target.ivProfile = Utils.castView(view, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    ivProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIvProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.flAddProfile, "field 'flAddProfile' and method 'addProfile'");
    target.flAddProfile = Utils.castView(view, R.id.flAddProfile, "field 'flAddProfile'", FrameLayout.class);
    flAddProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProfile();
      }
    });
    target.etChannelName = Utils.findRequiredViewAsType(source, R.id.etChannelName, "field 'etChannelName'", EditText.class);
    target.switchPrivateChannel = Utils.findRequiredViewAsType(source, R.id.switchPrivateChannel, "field 'switchPrivateChannel'", SwitchCompat.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'category'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.category();
      }
    });
    // The handler here is an activity method with the same name as the field, tvCategoryName.
    view = Utils.findRequiredView(source, R.id.tvCategoryName, "field 'tvCategoryName' and method 'tvCategoryName'");
    target.tvCategoryName = Utils.castView(view, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    tvCategoryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCategoryName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChannelActivity target = this.target;
    // A second unbind finds target already null and fails here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer refers to the activity even while the
    // rest of this method runs.
    this.target = null;

    // The activity's view fields are nulled so the activity no longer holds the released layout.
    target.btnCancel = null;
    target.btnSave = null;
    target.tvCreateChannel = null;
    target.btnUploadPhoto = null;
    target.tvPrivateChannel = null;
    target.ivProfile = null;
    target.flAddProfile = null;
    target.etChannelName = null;
    target.switchPrivateChannel = null;
    target.root = null;
    target.tvCategory = null;
    target.tvCategoryName = null;

    // Removing each listener drops the anonymous handler, which holds the activity, so a view that
    // outlives it cannot call back into it.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnUploadPhotoView.setOnClickListener(null);
    btnUploadPhotoView = null;
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
    flAddProfileView.setOnClickListener(null);
    flAddProfileView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvCategoryNameView.setOnClickListener(null);
    tvCategoryNameView = null;
  }
}
