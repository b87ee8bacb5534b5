/*
 * Looks up four views in the inflated source view by resource id, casts each one to its field's
 * type and stores it on the fragment. The constructor has to run before unbind, which clears all
 * four fields and the link to the fragment.
 */
package chat.hola.com.app.search.people;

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

public class PeopleFragment_ViewBinding implements Unbinder {
  private PeopleFragment target;

  @UiThread
  public PeopleFragment_ViewBinding(PeopleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name is used in that error message.
    target.howdooSugTv = Utils.findRequiredViewAsType(source, R.id.howdooSugTv, "field 'howdooSugTv'", TextView.class);
    target.peopleRv = Utils.findRequiredViewAsType(source, R.id.peopleRv, "field 'peopleRv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.howdooSugTv = null;
    target.peopleRv = null;
    target.llEmpty = null;
    target.ivEmpty = null;
  }
}
