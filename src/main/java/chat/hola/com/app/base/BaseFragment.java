/*
 * Base for fragments whose layout id comes from the subclass. onCreateView inflates that layout
 * without attaching it to the container and binds annotated views with ButterKnife. It then calls
 * the initView and setTypeface hooks in that order, and both do nothing unless overridden.
 */
package chat.hola.com.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import chat.hola.com.app.Utilities.TypefaceManager;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public abstract class BaseFragment extends DaggerFragment {

    @Inject
    TypefaceManager typefaceManager;

    protected abstract int getLayoutId();


    public BaseFragment() {
        getClass().getName();

    }

    public @Nullable
    @Override
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before initView so that overrides can already use the bound view fields.
        bindViews(rootView);
        initView(rootView);
        setTypeface();
        return rootView;
    }

    public void initView(View view) {
    }

    public void setTypeface() {
    }

    private void bindViews(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
