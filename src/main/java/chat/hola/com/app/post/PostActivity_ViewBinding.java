/*
 * Connects a PostActivity to the views in its layout. The constructor finds each required view by
 * resource id, casts it to the declared type and stores it in a field of the activity. For nine of
 * those views it also installs a click listener that calls a matching activity method. The binding
 * keeps the activity and those nine clickable views so that unbind can clear them later. Construct
 * it only once the activity's content is in the window, because every lookup is required; unbind
 * undoes the work once and throws if called again.
 */
package chat.hola.com.app.post;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.hastag.AutoCompleteTextView;

import com.lanrato.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class PostActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private PostActivity target;

  /**
   * Each clickable field holds the raw View that received a listener, so unbind can remove that
   * listener even after the activity's typed field has been nulled.
   */
  private View clickableTvAddLocation;

  private View clickableLlCategory;

  private View clickableBtnPublish;

  private View clickableIbClose;

  private View clickableIbBack;

  private View clickableTvPosType;

  private View clickableTvButtonText;

  private View clickableTvPriceAndMoney;

  private View clickableTvLink;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(final PostActivity target, View source) {
    // Stored before any lookup, but if a required view is missing the constructor throws and the
    // half-built binding is never returned.
    this.target = target;

    // Reused scratch variable for each view that needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws rather than returning null when the id is absent or the view
    // has another type; the quoted text only names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.ivPreview, "field 'ivPreview'", ImageView.class);
    target.video_icon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'video_icon'", ImageView.class);
    target.vidViewPreview = Utils.findRequiredViewAsType(source, R.id.vidViewPreview, "field 'vidViewPreview'", PlayerView.class);
    target.sdPreview = Utils.findRequiredViewAsType(source, R.id.sdPreview, "field 'sdPreview'", ImageView.class);
    target.etPostTitle = Utils.findRequiredViewAsType(source, R.id.etPostTitle, "field 'etPostTitle'", AutoCompleteTextView.class);
    // The field name and the layout id differ here; the id decides which view is found, and the
    // text only labels errors.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.actionBarRl, "field 'toolbar'", Toolbar.class);
    // Clickable views are fetched untyped first, so the same View object can be cast for the field
    // and kept for listener removal; the text names both the field and the handler for error
    // messages.
    view = Utils.findRequiredView(source, R.id.tvAddLocation, "field 'tvAddLocation' and method 'location'");
    target.tvAddLocation = Utils.castView(view, R.id.tvAddLocation, "field 'tvAddLocation'", TextView.class);
    // Kept separately because unbind nulls target.tvAddLocation before it clears listeners.
    clickableTvAddLocation = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final constructor parameter rather than this.target, so the call still
        // reaches the activity after unbind; unbind removes this listener to prevent that.
        target.location();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category' and method 'addCategory'");
    target.ll_category = Utils.castView(view, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    clickableLlCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCategory();
      }
    });
    target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tvCategoryTitle, "field 'tvCategoryTitle'", TextView.class);
    target.tvAddToMyChannel = Utils.findRequiredViewAsType(source, R.id.tvAddToMyChannel, "field 'tvAddToMyChannel'", TextView.class);
    target.recyclerChannel = Utils.findRequiredViewAsType(source, R.id.recyclerChannel, "field 'recyclerChannel'", RecyclerView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPublish, "field 'btnPublish' and method 'publish'");
    target.btnPublish = Utils.castView(view, R.id.btnPublish, "field 'btnPublish'", Button.class);
    clickableBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    target.switchAddToMyChannel = Utils.findRequiredViewAsType(source, R.id.switchAddToMyChannel, "field 'switchAddToMyChannel'", SwitchCompat.class);
    target.rvRecentAddress = Utils.findRequiredViewAsType(source, R.id.rvRecentAddress, "field 'rvRecentAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'close'");
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    clickableIbClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.switchFacebook = Utils.findRequiredViewAsType(source, R.id.switchFacebook, "field 'switchFacebook'", SwitchCompat.class);
    // The field is switchInsta while the layout id is switchInstagram; changing the XML id
    // requires changing this lookup.
    target.switchInsta = Utils.findRequiredViewAsType(source, R.id.switchInstagram, "field 'switchInsta'", SwitchCompat.class);
    target.switchTwitter = Utils.findRequiredViewAsType(source, R.id.switchTwitter, "field 'switchTwitter'", SwitchCompat.class);
    target.llChannel = Utils.findRequiredViewAsType(source, R.id.llChannel, "field 'llChannel'", RelativeLayout.class);
    target.tvAddCategory = Utils.findRequiredViewAsType(source, R.id.tvAddCategory, "field 'tvAddCategory'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewFilter = Utils.findRequiredView(source, R.id.viewFilter, "field 'viewFilter'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'back'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    clickableIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.llAddButton = Utils.findRequiredViewAsType(source, R.id.llAddButton, "field 'llAddButton'", LinearLayout.class);
    target.llBusinessDetail = Utils.findRequiredViewAsType(source, R.id.llBusinessDetail, "field 'llBusinessDetail'", LinearLayout.class);
    target.tvBusinessPost = Utils.findRequiredViewAsType(source, R.id.tvBusinessPost, "field 'tvBusinessPost'", TextView.class);
    target.tvActionButton = Utils.findRequiredViewAsType(source, R.id.tvActionButton, "field 'tvActionButton'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPosType, "field 'tvPosType' and method 'postType'");
    target.tvPosType = Utils.castView(view, R.id.tvPosType, "field 'tvPosType'", TextView.class);
    clickableTvPosType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postType();
      }
    });
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvButtonText, "field 'tvButtonText' and method 'actionButton'");
    target.tvButtonText = Utils.castView(view, R.id.tvButtonText, "field 'tvButtonText'", TextView.class);
    clickableTvButtonText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionButton();
      }
    });
    // Same fetch, cast, remember and listen sequence as the other clickable views, here routing
    // taps to the activity's price method.
    view = Utils.findRequiredView(source, R.id.tvPriceAndMoney, "field 'tvPriceAndMoney' and method 'price'");
    target.tvPriceAndMoney = Utils.castView(view, R.id.tvPriceAndMoney, "field 'tvPriceAndMoney'", TextView.class);
    clickableTvPriceAndMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLink, "field 'tvLink' and method 'url'");
    target.tvLink = Utils.castView(view, R.id.tvLink, "field 'tvLink'", TextView.class);
    clickableTvLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.url();
      }
    });
    target.tvFacebook = Utils.findRequiredViewAsType(source, R.id.tvFacebook, "field 'tvFacebook'", TextView.class);
    target.tvTwitter = Utils.findRequiredViewAsType(source, R.id.tvTwitter, "field 'tvTwitter'", TextView.class);
    target.tvInstagram = Utils.findRequiredViewAsType(source, R.id.tvInstagram, "field 'tvInstagram'", TextView.class);
    target.cbAllowComments = Utils.findRequiredViewAsType(source, R.id.cbAllowComments, "field 'cbAllowComments'", AppCompatCheckBox.class);
    target.cbAllowDownload = Utils.findRequiredViewAsType(source, R.id.cbAllowDownload, "field 'cbAllowDownload'", AppCompatCheckBox.class);
    target.cbAllowDuet = Utils.findRequiredViewAsType(source, R.id.cbAllowDuet, "field 'cbAllowDuet'", AppCompatCheckBox.class);
    target.tvAllowDuet = Utils.findRequiredViewAsType(source, R.id.tvAllowDuet, "field 'tvAllowDuet'", TextView.class);
    target.llPaidPost = Utils.findRequiredViewAsType(source, R.id.llPaidPost, "field 'llPaidPost'", LinearLayout.class);
    target.switchPaidPost = Utils.findRequiredViewAsType(source, R.id.switchPaidPost, "field 'switchPaidPost'", SwitchCompat.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.rgAmountTag = Utils.findRequiredViewAsType(source, R.id.rgAmountTag, "field 'rgAmountTag'", RadioGroup.class);
    // The id uses an underscore form while the field is camel case; this is the last lookup, so a
    // missing ll_amount fails only after every earlier field has been assigned.
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the fields
   * and listeners below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is cleared, so the nulling below still has the
    // activity to work on.
    PostActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call that fails later in this method still counts as unbound.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity no longer references the
    // old hierarchy after unbinding.
    target.root = null;
    target.ivPreview = null;
    target.video_icon = null;
    target.vidViewPreview = null;
    target.sdPreview = null;
    target.etPostTitle = null;
    target.toolbar = null;
    target.tvAddLocation = null;
    target.tvCategory = null;
    target.ll_category = null;
    target.tvCategoryTitle = null;
    target.tvAddToMyChannel = null;
    target.recyclerChannel = null;
    target.tvShare = null;
    target.tvAddress = null;
    target.tvLocation = null;
    target.btnPublish = null;
    target.switchAddToMyChannel = null;
    target.rvRecentAddress = null;
    target.ibClose = null;
    target.switchFacebook = null;
    target.switchInsta = null;
    target.switchTwitter = null;
    target.llChannel = null;
    target.tvAddCategory = null;
    target.llShare = null;
    target.viewFilter = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.llAddButton = null;
    target.llBusinessDetail = null;
    target.tvBusinessPost = null;
    target.tvActionButton = null;
    target.tvPrice = null;
    target.tvUrl = null;
    target.tvType = null;
    target.tvPosType = null;
    target.tvTypeTitle = null;
    target.tvButtonText = null;
    target.tvPriceAndMoney = null;
    target.tvLink = null;
    target.tvFacebook = null;
    target.tvTwitter = null;
    target.tvInstagram = null;
    target.cbAllowComments = null;
    target.cbAllowDownload = null;
    target.cbAllowDuet = null;
    target.tvAllowDuet = null;
    target.llPaidPost = null;
    target.switchPaidPost = null;
    target.etAmount = null;
    target.rgAmountTag = null;
    target.llAmount = null;

    // These fields were set in the constructor, which returns only after every assignment
    // succeeds, so none of them is null here on the first unbind.
    clickableTvAddLocation.setOnClickListener(null);
    clickableTvAddLocation = null;
    clickableLlCategory.setOnClickListener(null);
    clickableLlCategory = null;
    clickableBtnPublish.setOnClickListener(null);
    clickableBtnPublish = null;
    clickableIbClose.setOnClickListener(null);
    clickableIbClose = null;
    clickableIbBack.setOnClickListener(null);
    clickableIbBack = null;
    clickableTvPosType.setOnClickListener(null);
    clickableTvPosType = null;
    clickableTvButtonText.setOnClickListener(null);
    clickableTvButtonText = null;
    clickableTvPriceAndMoney.setOnClickListener(null);
    clickableTvPriceAndMoney = null;
    clickableTvLink.setOnClickListener(null);
    // After this, the binding holds no views and no activity, and the views hold no listeners that
    // point back at the activity.
    clickableTvLink = null;
  }
}
