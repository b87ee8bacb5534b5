/*
 * A bottom sheet of actions for the signed-in user's own profile. Each row opens one screen and
 * then closes the sheet. The caller hands in the shown profile through profile(), which returns
 * the fragment so calls can be chained. Only the business contact row uses the profile, passing
 * its business email, phone and call and email permissions as extras. With no profile set, that
 * row still opens, but without extras.
 */
package chat.hola.com.app.profileScreen.bottomProfileMenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import chat.hola.com.app.collections.saved.SavedActivity;
import chat.hola.com.app.mystories.MyStoriesActivity;
import chat.hola.com.app.poststatus.PostStatusActivity;
import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity;
import chat.hola.com.app.profileScreen.business.configuration.BusinessConfigurationActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity;
import chat.hola.com.app.profileScreen.model.Data;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanrato.app.R;

import javax.inject.Inject;

/**
 * The menu of the signed-in user's own profile: edit the profile, discover people, make a
 * business profile, create a channel, open the saved collections, manage the stories, post a
 * text status, set how customers reach the business.
 */
public class ProfileMenuFrag extends BottomSheetDialogFragment {
    /**
     * Null until profile() is called; nothing else sets it.
     */
    private Data profile;

    @Inject
    public ProfileMenuFrag() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_menu, container, false);
        // Every id must exist in fragment_profile_menu, because open calls setOnClickListener on
        // whatever findViewById returns.
        open(view, R.id.menuEditProfile, EditProfileActivity.class);
        open(view, R.id.menuDiscoverPeople, DiscoverActivity.class);
        open(view, R.id.menuBusinessProfile, BusinessProfileFormActivity.class);
        open(view, R.id.menuCreateChannel, AddChannelActivity.class);
        open(view, R.id.menuSaved, SavedActivity.class);
        open(view, R.id.menuMyStories, MyStoriesActivity.class);
        open(view, R.id.menuPostStatus, PostStatusActivity.class);
        open(view, R.id.menuBusinessContact, BusinessConfigurationActivity.class);
        return view;
    }

    /** The shown profile, whose business email, phone and contact settings the business contact screen reads. */
    public ProfileMenuFrag profile(Data profile) {
        this.profile = profile;
        return this;
    }

    private void open(View menu, int id, Class<?> screen) {
        menu.findViewById(id).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), screen);
            // Matches by class identity. Every other screen starts with an intent that carries no
            // extras.
            if (screen == BusinessConfigurationActivity.class && profile != null) {
                intent.putExtra("businessEmail", profile.getBusinessEmail()).putExtra("businessPhone", profile.getBusinessPhone())
                        .putExtra("allowCall", profile.isAllowCall()).putExtra("allowEmail", profile.isAllowEmail());
            }
            startActivity(intent);
            // Dismissing after startActivity closes the sheet, so it is gone when the user comes
            // back.
            dismiss();
        });
    }
}
