package chat.hola.com.app.profileScreen;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import chat.hola.com.app.LanratoCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.Utilities.BaseView;

import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

/**
 * A profile tab that its presenter loads (the collections, the posts bought): the presenter's
 * messages show as toasts; with nothing to show, its empty state's button opens the camera to
 * create a post.
 */
public abstract class ProfileTabFragment extends DaggerFragment implements BaseView {
    @OnClick(R.id.btnCreatePost)
    public void createpost() {
        startActivity(new Intent(getContext(), CameraInFragmentsActivity.class).putExtra("call", "post"));
    }

    @Override
    public void showMessage(String message, int messageId) {
        if (getContext() != null)
            Toast.makeText(getContext(), TextUtils.isEmpty(message) ? getString(messageId) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sessionExpired() {
        showMessage(null, R.string.profile_session_expired);
    }

    @Override
    public void isInternetAvailable(boolean flag) {
        if (!flag) showMessage(null, R.string.profile_no_internet);
    }

    @Override
    public void userBlocked() {
    }
}
