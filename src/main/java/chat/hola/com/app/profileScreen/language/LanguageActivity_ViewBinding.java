/*
 * Binds LanguageActivity's back icon and done text to its fields and routes their clicks to ivBack
 * and tvDone. unbind undoes both the fields and the listeners. findRequiredView throws when an id
 * is absent, naming the field and method in the message. DebouncingOnClickListener collapses rapid
 * repeated taps into one call.
 */
package chat.hola.com.app.profileScreen.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class LanguageActivity_ViewBinding implements Unbinder
{
    private LanguageActivity target;
    private View viewIvBack;
    private View viewTvDone;

    @UiThread
    public LanguageActivity_ViewBinding(LanguageActivity activity)
    {
        // With no root given, views are looked up from the window's decor view, which covers the
        // whole content set by setContentView.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LanguageActivity_ViewBinding(final LanguageActivity activity, View source)
    {
        this.target = activity;
        View view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
        activity.ivBack = (ImageView)Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                activity.ivBack();
            }
        });
        // source is searched for tV_done and then overwritten with the view it finds, so after
        // this line it no longer refers to the root.
        source = Utils.findRequiredView(source, R.id.tV_done, "field 'tV_done' and method 'tvDone'");
        activity.tV_done = ((TextView)Utils.castView(source, R.id.tV_done, "field 'tV_done'", TextView.class));
        this.viewTvDone = source;
        source.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                activity.tvDone();
            }
        });
    }

    @CallSuper
    public void unbind()
    {
        LanguageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.tV_done = null;
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewTvDone.setOnClickListener(null);
        this.viewTvDone = null;
    }
}
