package chat.hola.com.app.home.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanrato.app.R;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The friends screen that LandingActivity holds; its lists (ContactFragment_ViewBinding) come with
 * its own part.
 */
public class ContactFragment extends DaggerFragment {

    @Inject
    public ContactFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }
}
