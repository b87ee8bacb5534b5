/*
 * Fetches the action buttons from the backend into a shared list shown by a single-choice adapter.
 * When the user saves, the picked button's id and text are posted to the business profile. On
 * success the fragment sets a result carrying the button text on the host activity and pops itself
 * off the back stack. The adapter is set to null in onDestroyView, which tells the async callbacks
 * to drop late results.
 */
package chat.hola.com.app.profileScreen.business.post.actionbutton;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.ActionButtonResponse;

import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks the action button of the business profile's posts (Buy, Book, Call...) from the backend's
 * list; save stores it on the business profile.
 */
public class ActionButtonFragment extends Fragment {
    RecyclerView rvActionButton;
    TextView title;
    TextView tvSave;

    private Unbinder unbinder;
    /**
     * The adapter holds this same list, so it is refilled in place and the adapter is then
     * notified.
     */
    private final List<ActionButtonResponse.BizButton> buttons = new ArrayList<>();
    private ActionButtonAdapter adapter;
    private HowdooService service;

    /** The service and fonts the fragment works with, from its host screen. */
    public static ActionButtonFragment newInstance(HowdooService service) {
        ActionButtonFragment fragment = new ActionButtonFragment();
        // The service is set only here, so the fragment must be created through newInstance for
        // its requests to work.
        fragment.service = service;
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_button, container, false);
        unbinder = ButterKnife.bind(this, view);
        title.setText(R.string.profile_action_button);
        adapter = new ActionButtonAdapter(getContext(), buttons, new TypefaceManager(requireContext()));
        rvActionButton.setLayoutManager(new LinearLayoutManager(getContext()));
        rvActionButton.setAdapter(adapter);
        service.getActionButtons(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response that arrives after the view is destroyed, or a non-200 response,
                    // leaves the list as it is.
                    if (response.code() != 200 || adapter == null) return;
                    ActionButtonResponse answer = new Gson().fromJson(response.body().string(), ActionButtonResponse.class);
                    buttons.clear();
                    // When the response has no data, the list is left empty.
                    if (answer.getData() != null) buttons.addAll(answer.getData());
                    adapter.notifyDataSetChanged();
                }, e -> { });
        return view;
    }

    /**
     * Sends the picked button as actionButtonId and actionButtonText; only a 200 response closes
     * the screen.
     */
    public void addPrice() {
        ActionButtonResponse.BizButton button = adapter.getSelected();
        // With nothing picked, a hint is shown and no request is made.
        if (button == null) {
            Toast.makeText(getContext(), R.string.profile_pick_action_button, Toast.LENGTH_SHORT).show();
            return;
        }
        java.util.Map<String, Object> body = new java.util.HashMap<>();
        body.put("actionButtonId", button.getId());
        body.put("actionButtonText", button.getText());
        service.postBusinessProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The fragment may no longer be attached when the response arrives.
                    if (response.code() == 200 && getActivity() != null) {
                        // The host activity receives the button text under the "actionButton"
                        // extra when it finishes.
                        getActivity().setResult(android.app.Activity.RESULT_OK,
                                new Intent().putExtra("actionButton", button.getText()));
                        back();
                    }
                }, e -> { });
    }

    public void back() {
        // Pops the top back-stack entry rather than finishing the activity.
        if (getActivity() != null) getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The load callback checks this null to ignore responses that arrive after the view is
        // gone.
        adapter = null;
        unbinder.unbind();
    }
}
