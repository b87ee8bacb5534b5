/*
 * Binds the search screen's suggestion label, list, empty-state layout and image from source into
 * LocationsFragment's fields. It releases them in unbind, which must follow the constructor and be
 * called no more than once.
 */
package chat.hola.com.app.search.locations;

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

public class LocationsFragment_ViewBinding implements Unbinder {
  private LocationsFragment target;

  @UiThread
  public LocationsFragment_ViewBinding(LocationsFragment target, View source) {
    this.target = target;

    // Required lookups fail immediately with an exception if the layout has no view with this id
    // or the view is not the expected type.
    target.howdooSugTv = Utils.findRequiredViewAsType(source, R.id.howdooSugTv, "field 'howdooSugTv'", TextView.class);
    target.peopleRv = Utils.findRequiredViewAsType(source, R.id.peopleRv, "field 'peopleRv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the fragment before the fields are nulled, so a repeated unbind always
    // hits the exception above.
    this.target = null;

    target.howdooSugTv = null;
    target.peopleRv = null;
    target.llEmpty = null;
    target.ivEmpty = null;
  }
}
