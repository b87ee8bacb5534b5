package chat.hola.com.app.profileScreen.story;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanrato.app.R;

/**
 * The profile tab of the user's posts (TrendingDtlAdapter). Its list and loading come with its own
 * part; here it shows the profile tab with its empty state.
 */
public class StoryFragment extends Fragment {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        ((TextView) view.findViewById(R.id.tvEmpty)).setText(R.string.no_posts);
        view.findViewById(R.id.btnCreatePost).setVisibility(View.GONE);
        return view;
    }
}
