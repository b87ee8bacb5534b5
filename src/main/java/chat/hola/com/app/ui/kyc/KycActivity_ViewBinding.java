/*
 * Connects KycActivity's layout views to its fields and routes clicks on six views to the
 * activity's handler methods, then undoes all of it on unbind. The constructor looks up each view
 * by id under a source view, casts it into the matching typed field, and keeps the clickable ones
 * in private fields. Each clickable view gets a debouncing listener that calls the activity.
 * unbind reverses both steps and may be called only once per instance.
 */
package chat.hola.com.app.ui.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class KycActivity_ViewBinding implements Unbinder {
  private KycActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so that unbind can still
   * reach them to detach their listeners after the activity fields are cleared.
   */
  private View ivFrontSideDocView;

  private View ibRemoveFrontSideDocView;

  private View ivBackSideDocView;

  private View ibRemoveBackSideDocView;

  private View btnSubmitView;

  private View ibBackView;

  @UiThread
  public KycActivity_ViewBinding(KycActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycActivity_ViewBinding(final KycActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found once, cast into the typed
    // activity field, and stored for later listener removal.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spDocType = Utils.findRequiredViewAsType(source, R.id.spDocType, "field 'spDocType'", Spinner.class);
    target.etDocumentNumber = Utils.findRequiredViewAsType(source, R.id.etDocumentNumber, "field 'etDocumentNumber'", EditText.class);
    target.etHolderName = Utils.findRequiredViewAsType(source, R.id.etHolderName, "field 'etHolderName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivFrontSideDoc, "field 'ivFrontSideDoc' and method 'uploadFrontDoc'");
    target.ivFrontSideDoc = Utils.castView(view, R.id.ivFrontSideDoc, "field 'ivFrontSideDoc'", ImageView.class);
    ivFrontSideDocView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap on the front
    // image should start only one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadFrontDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRemoveFrontSideDoc, "field 'ibRemoveFrontSideDoc' and method 'removeFrontDoc'");
    target.ibRemoveFrontSideDoc = Utils.castView(view, R.id.ibRemoveFrontSideDoc, "field 'ibRemoveFrontSideDoc'", ImageView.class);
    ibRemoveFrontSideDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeFrontDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackSideDoc, "field 'ivBackSideDoc' and method 'uploadBackDoc'");
    target.ivBackSideDoc = Utils.castView(view, R.id.ivBackSideDoc, "field 'ivBackSideDoc'", ImageView.class);
    ivBackSideDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadBackDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRemoveBackSideDoc, "field 'ibRemoveBackSideDoc' and method 'removeBackDoc'");
    target.ibRemoveBackSideDoc = Utils.castView(view, R.id.ibRemoveBackSideDoc, "field 'ibRemoveBackSideDoc'", ImageView.class);
    ibRemoveBackSideDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeBackDoc();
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
    // The back button is bound only for its click handler; the activity has no field for it, so it
    // is not cast here or nulled in unbind.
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
    KycActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call reaches this check and throws
    // instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no references to the layout after unbinding.
    target.tvTitle = null;
    target.spDocType = null;
    target.etDocumentNumber = null;
    target.etHolderName = null;
    target.ivFrontSideDoc = null;
    target.ibRemoveFrontSideDoc = null;
    target.ivBackSideDoc = null;
    target.ibRemoveBackSideDoc = null;
    target.btnSubmit = null;

    // Each anonymous listener captures the activity, so the listeners are detached to stop the
    // views from keeping the activity reachable.
    ivFrontSideDocView.setOnClickListener(null);
    ivFrontSideDocView = null;
    ibRemoveFrontSideDocView.setOnClickListener(null);
    ibRemoveFrontSideDocView = null;
    ivBackSideDocView.setOnClickListener(null);
    ivBackSideDocView = null;
    ibRemoveBackSideDocView.setOnClickListener(null);
    ibRemoveBackSideDocView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
