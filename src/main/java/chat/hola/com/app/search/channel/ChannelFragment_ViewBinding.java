/*
 * Finds four views by id in the fragment's inflated layout and stores them in the fragment's
 * fields, then clears them again on unbind. The constructor fills the fields straight away. unbind
 * may run only once, and afterwards every field is null.
 */
package chat.hola.com.app.search.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  @UiThread
  public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view found is of another
    // class.
    target.howdooSugTv = Utils.findRequiredViewAsType(source, R.id.howdooSugTv, "field 'howdooSugTv'", TextView.class);
    target.peopleRv = Utils.findRequiredViewAsType(source, R.id.peopleRv, "field 'peopleRv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelFragment target = this.target;
    // The first unbind nulls this.target, so any later call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.howdooSugTv = null;
    target.peopleRv = null;
    target.llEmpty = null;
    target.ivEmpty = null;
  }
}
