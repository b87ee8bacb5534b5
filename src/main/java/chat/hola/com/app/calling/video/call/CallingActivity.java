/*
 * Shows an incoming video call. It loads the caller's details from the backend using the "callId"
 * extra, and lets the user answer only once those details have arrived. After answering, the
 * caller's feed appears in a list of remote views. The users list is shared with VideosAdapter,
 * and each change to it is followed by showUsers, which has CallingViewUtil lay out the local and
 * remote views for the current count. Answer, decline and end each send a PUT to v1/call with
 * their action number. Decline and end also clear the app's active call and move on to the
 * call-finished screen.
 */
package chat.hola.com.app.calling.video.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.CallFinishActivity;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.calling.myapplication.utility.CallingViewUtil;
import chat.hola.com.app.calling.video.janus.JanusConnection;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.ixdevia.model.LoginDataDetails;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityCallingBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;

/**
 * The video call screen, opened for a pending call with the caller ("userName", "userImage",
 * "userId"), "callStatus", "type", "callId" and "room"; injected through
 * ActivityBindingModule_Calling. It shows the caller from the call's details on the backend; the
 * user answers (the answer goes through AppController.sendAPIRequest, and the caller's feed takes
 * the place of the caller's name) or declines; declining or ending the call leads to the
 * call-finished screen.
 */
public class CallingActivity extends DaggerAppCompatActivity {
    /** The actions of a call request: answer, end, decline. */
    private static final int ACTION_ANSWER = 1;
    private static final int ACTION_END = 2;
    private static final int ACTION_DECLINE = 3;

    /**
     * Set during super.onCreate by DaggerAppCompatActivity's injection, so it is ready before
     * showUsers can run.
     */
    @Inject
    CallingViewUtil callingViewUtil;

    /**
     * The same list object is handed to VideosAdapter, so whatever is added or changed here is
     * what the adapter binds. It holds at most the caller's single entry.
     */
    private final List<CallUserDetails> users = new ArrayList<>();
    private VideosAdapter videosAdapter;
    private String callId;
    private LoginDataDetails userDetails;
    /**
     * Null until getCallerDetails succeeds; answer reads it for the active call and the caller's
     * user id.
     */
    private CallerDetailsResponse callerDetailsResponse;

    ConstraintLayout clCallingRoot;
    RecyclerView rvRemoteViews;
    SurfaceViewRenderer localViewRenderer;
    Guideline glCenterGuideLine;
    Guideline glCenterHorizontalGuideLine;
    TextView tvCallerName;
    TextView tvCallStatus;
    Button btnAnswer;
    Button btnDecline;
    Button btnEndCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCallingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_calling);
        // The call layout is inflated into the binding's root before any lookup, so the ids below
        // are searched across both layouts.
        getLayoutInflater().inflate(R.layout.layout_video_call, (ViewGroup) binding.getRoot(), true);
        clCallingRoot = findViewById(R.id.clCallingRoot);
        rvRemoteViews = findViewById(R.id.rvRemoteViews);
        localViewRenderer = findViewById(R.id.localViewRenderer);
        glCenterGuideLine = findViewById(R.id.glCenterGuideLine);
        glCenterHorizontalGuideLine = findViewById(R.id.glCenterHorizontalGuideLine);
        tvCallerName = findViewById(R.id.tvCallerName);
        tvCallStatus = findViewById(R.id.tvCallStatus);
        btnAnswer = findViewById(R.id.btnAnswer);
        btnDecline = findViewById(R.id.btnDecline);
        btnEndCall = findViewById(R.id.btnEndCall);

        // The call id is reused in every request this screen makes.
        callId = getIntent().getStringExtra("callId");
        userDetails = new LoginDataDetails(getIntent().getStringExtra("userName"), getIntent().getStringExtra("userImage"));
        tvCallerName.setText(userDetails.getName());
        tvCallStatus.setText(R.string.calling_incoming_video);
        videosAdapter = new VideosAdapter(users);
        rvRemoteViews.setAdapter(videosAdapter);
        // Kept off until the caller's details arrive, because answer needs the first entry of
        // users and callerDetailsResponse. On a failed load it stays off and the status reads as
        // ended.
        btnAnswer.setEnabled(false);
        btnAnswer.setOnClickListener(v -> answer());
        btnDecline.setOnClickListener(v -> finishCall(ACTION_DECLINE));
        btnEndCall.setOnClickListener(v -> finishCall(ACTION_END));
        getCallerDetails();
    }

    /** The call's details: who calls, the room; the caller shows in the place of their feed. */
    private void getCallerDetails() {
        AppController.getInstance().addToRequestQueue(new CallRequest(Request.Method.GET,
                "v1/callerDetails?callId=" + callId, response -> {
                    // The same "data" JSON is parsed twice: once into this package's
                    // CallerDetailsResponse, kept for answering, and once into the model type
                    // wrapped by CallUserDetails for the adapter.
                    String data = response.optJSONObject("data").toString();
                    callerDetailsResponse = new Gson().fromJson(data, CallerDetailsResponse.class);
                    // Before answering, this entry has no JanusConnection set by this class, so
                    // VideosAdapter shows the name in its row.
                    users.add(new CallUserDetails(null, new Gson().fromJson(data,
                            com.ixdevia.remote.model.response.calling.CallerDetailsResponse.class), true));
                    showUsers();
                    btnAnswer.setEnabled(true);
                }, error -> tvCallStatus.setText(R.string.calling_call_ended)), "callerDetails");
    }

    /** Answers: the call is on, and the caller's feed replaces the placeholder. */
    private void answer() {
        // Marks this call as the app's active one; finishCall clears it with nulls.
        AppController.getInstance().setActiveCall(userDetails, callerDetailsResponse);
        AppController.getInstance().sendAPIRequest("v1/call?callId=" + callId + "&action=" + ACTION_ANSWER,
                Request.Method.PUT, null, false);
        // Index 0 is the entry added in getCallerDetails, which exists because the answer button
        // is enabled only after that add.
        CallUserDetails caller = users.get(0);
        // A new renderer is made for the caller's feed; VideosAdapter moves this view into the
        // row's frame on the next bind.
        caller.setJanusConnection(new JanusConnection(callerDetailsResponse.getUserId(), new SurfaceViewRenderer(this)));
        caller.setToShowPlaceHodler(false);
        showUsers();
        tvCallStatus.setText(R.string.calling_on_call);
        // After answering, only the end button stays on screen, so a further tap can only end the
        // call.
        btnAnswer.setVisibility(View.GONE);
        btnDecline.setVisibility(View.GONE);
        btnEndCall.setVisibility(View.VISIBLE);
    }

    private void showUsers() {
        callingViewUtil.setViewDimen(users.size(), this, localViewRenderer, videosAdapter, rvRemoteViews,
                clCallingRoot, glCenterGuideLine, glCenterHorizontalGuideLine);
    }

    /** Tells the backend (declined or ended), and the call-finished screen follows. */
    private void finishCall(int action) {
        // Cleared before the request is queued, so the app no longer sees an active call even if
        // the request fails.
        AppController.getInstance().setActiveCall(null, null);
        // Both listeners are empty, so the outcome is not awaited; the screen moves on whether the
        // PUT succeeds or not.
        AppController.getInstance().addToRequestQueue(new CallRequest(Request.Method.PUT,
                "v1/call?callId=" + callId + "&action=" + action, response -> {
                }, error -> {
                }), "endCall");
        startActivity(new Intent(this, CallFinishActivity.class));
        // Finishing means back from the call-finished screen does not return to this call.
        finish();
    }

    /** A call request to the backend with the API token. */
    private static class CallRequest extends JsonObjectRequest {
        CallRequest(int method, String endPoint, Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener) {
            // The endpoint is turned into a full URL by BackendUrl.get, and the request carries no
            // JSON body.
            super(method, BackendUrl.get(endPoint), null, listener, errorListener);
        }

        @Override
        public Map<String, String> getHeaders() {
            // A new map is built for each request, so the token is read at send time.
            Map<String, String> headers = new HashMap<>();
            headers.put("authorization", AppController.getInstance().getApiToken());
            headers.put("lang", Constants.LANGUAGE);
            return headers;
        }
    }
}
