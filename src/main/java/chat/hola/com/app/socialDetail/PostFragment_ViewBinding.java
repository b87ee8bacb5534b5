/*
 * Binds the views of a post layout into a PostFragment and routes their clicks and checked-state
 * changes to the fragment's handler methods. The constructor finds each view under the given root
 * and stores it in the matching fragment field. Every view that gets a listener is also kept in a
 * private field of this class, so unbind() can detach the listener after the fragment's fields are
 * cleared. A binding is meant to be created once per inflated layout and unbound once.
 */
package chat.hola.com.app.socialDetail;

import android.view.TextureView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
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

public class PostFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views; unbind() sets it to null, which is how a repeated
     * unbind is detected.
     */
    private PostFragment target;
    /**
     * Each of these holds one view that got a listener in the constructor, paired one-to-one with
     * a detach step in unbind().
     */
    private View view7f090333;
    private View view7f090368;
    private View view7f090316;
    private View view7f090306;
    private View view7f090373;
    private View view7f0901de;
    private View view7f0901d2;
    private View view7f0903ab;
    private View view7f0903a6;
    private View view7f0900b3;

    /**
     * source must be the inflated root holding every id looked up here. findRequiredView throws
     * IllegalStateException when an id is absent, and castView throws when the view is not of the
     * named class, so removing or retyping a view in the layout fails at bind time instead of
     * later. The quoted strings only feed those error messages.
     */
    @UiThread
    public PostFragment_ViewBinding(final PostFragment target, View source) {
        this.target = target;

        target.ivMedia = Utils.findRequiredViewAsType(source, R.id.ivMedia, "field 'ivMedia'", ImageView.class);
        View view;
        // A view that needs both a field and a handler is found once as a plain View, cast for the
        // field, then reused for the listener.
        view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'profile'");
        target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        view7f090333 = view;
        // DebouncingOnClickListener ignores further clicks until the previous one has been handled
        // on the main thread, so a fast double tap calls profile() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profile();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'tvLocation'");
        target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        view7f090368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'tvCategory'");
        target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        view7f090316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvCategory();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChannel, "field 'tvChannel' and method 'channel'");
        target.tvChannel = Utils.castView(view, R.id.tvChannel, "field 'tvChannel'", TextView.class);
        view7f090306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.channel();
            }
        });
        // The profile picture and the user name both call profile(); renaming or changing that
        // handler affects both views.
        view = Utils.findRequiredView(source, R.id.ivProfilePic, "field 'ivProfilePic' and method 'profile'");
        target.ivProfilePic = Utils.castView(view, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
        view7f090373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profile();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onCheckedChanged'");
        target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", CheckBox.class);
        view7f0901de = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // castParam turns the CompoundButton argument back into a CheckBox, failing with a
                // message that names onCheckedChanged if the view type changes; p1 is the new
                // checked state.
                target.onCheckedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0, CheckBox.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivComment, "field 'ivComment' and method 'comment'");
        target.ivComment = Utils.castView(view, R.id.ivComment, "field 'ivComment'", ImageView.class);
        view7f0901d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comment();
            }
        });
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
        target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
        target.flMediaContainer = Utils.findRequiredViewAsType(source, R.id.flMediaContainer, "field 'flMediaContainer'", RelativeLayout.class);
        target.ibReplay = Utils.findRequiredViewAsType(source, R.id.ibReplay, "field 'ibReplay'", ImageButton.class);
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", TextureView.class);
        // vBgLike is kept as a plain View with no cast, so any view type under this id is
        // accepted.
        target.vBgLike = Utils.findRequiredView(source, R.id.vBgLike, "field 'vBgLike'");
        target.ivLikeIt = Utils.findRequiredViewAsType(source, R.id.ivLikeIt, "field 'ivLikeIt'", ImageView.class);
        target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
        // ibPlay is bound as a CheckBox but gets no listener from this binding.
        target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ibPlay, "field 'ibPlay'", CheckBox.class);
        // tvMusic here and llMusic below both call music(), so a tap on the text or on its row
        // behaves the same.
        view = Utils.findRequiredView(source, R.id.tvMusic, "field 'tvMusic' and method 'music'");
        target.tvMusic = Utils.castView(view, R.id.tvMusic, "field 'tvMusic'", TextView.class);
        view7f0903ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.music();
            }
        });
        view = Utils.findRequiredView(source, R.id.llMusic, "field 'llMusic' and method 'music'");
        target.llMusic = Utils.castView(view, R.id.llMusic, "field 'llMusic'", LinearLayout.class);
        view7f0903a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.music();
            }
        });
        target.tvDivide = Utils.findRequiredViewAsType(source, R.id.tvDivide, "field 'tvDivide'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cbFollow, "field 'cbFollow' and method 'onFOllowChanged'");
        target.cbFollow = Utils.castView(view, R.id.cbFollow, "field 'cbFollow'", CheckBox.class);
        view7f0900b3 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onFOllowChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onFOllowChanged", 0, CheckBox.class), p1);
            }
        });
        // The field progressBar is filled from the id progress; the names differ, so renaming one
        // does not rename the other.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * May run only once per binding; a second call finds target already null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        PostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a later call is refused even if a step below throws.
        this.target = null;

        // Nulling the fragment's fields drops its references to views of the layout being
        // released.
        target.ivMedia = null;
        target.tvUserName = null;
        target.tvTitle = null;
        target.tvLocation = null;
        target.tvCategory = null;
        target.tvChannel = null;
        target.ivProfilePic = null;
        target.ivLike = null;
        target.ivComment = null;
        target.tvLikeCount = null;
        target.tvCommentCount = null;
        target.tvViewCount = null;
        target.rlItem = null;
        target.flMediaContainer = null;
        target.ibReplay = null;
        target.video = null;
        target.vBgLike = null;
        target.ivLikeIt = null;
        target.videoContainer = null;
        target.ibPlay = null;
        target.tvMusic = null;
        target.llMusic = null;
        target.tvDivide = null;
        target.cbFollow = null;
        target.progressBar = null;

        // Listeners are removed through the views stored in this class, since the fragment's
        // fields were just set to null.
        view7f090333.setOnClickListener(null);
        view7f090333 = null;
        view7f090368.setOnClickListener(null);
        view7f090368 = null;
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f090373.setOnClickListener(null);
        view7f090373 = null;
        ((CompoundButton) view7f0901de).setOnCheckedChangeListener(null);
        view7f0901de = null;
        view7f0901d2.setOnClickListener(null);
        view7f0901d2 = null;
        view7f0903ab.setOnClickListener(null);
        view7f0903ab = null;
        view7f0903a6.setOnClickListener(null);
        view7f0903a6 = null;
        ((CompoundButton) view7f0900b3).setOnCheckedChangeListener(null);
        view7f0900b3 = null;
    }
}
