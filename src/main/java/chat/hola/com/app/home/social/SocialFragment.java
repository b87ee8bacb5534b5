/*
 * Shows a feed of popular posts that the backend returns, kept in the `posts` list that
 * SocialAdapter reads by reference, so every refresh clears and refills it and then notifies the
 * adapter. Card taps arrive through the ClickListner callbacks as adapter positions, and each
 * callback checks that position against the list before using it. Like and save go through update,
 * which changes the post locally only after a 200 response. Send stores the post in `sharing`,
 * opens the share sheet and reloads the friends; each friend's Send posts the link into that
 * friend's chat, and Done hides the sheet and reports one share. The callbacks that touch views
 * first check `unbinder`, which onDestroyView sets to null, so results that arrive after the view
 * is gone are dropped.
 */
package chat.hola.com.app.home.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.home.FeedFragment;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.social.model.ClickListner;
import chat.hola.com.app.home.social.model.SocialAdapter;
import chat.hola.com.app.models.InternetErrorView;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.socialDetail.SocialDetailActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lanrato.app.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The social list: posts as cards (SocialAdapter), pull to refresh; a card's send button opens the
 * share sheet of one's friends (FriendItemAdapter), whose Send sends the post's link to the friend's
 * chat, and Done counts the share.
 */
public class SocialFragment extends Fragment implements ClickListner, FriendItemAdapter.ItemListener {
    View blurView;
    View bottomSheet;
    Button btnDone;
    Button btnFindPeople;
    ImageView cBack;
    TextView cTitle;
    EditText et_cName;
    ImageView iV_cImage;
    ImageView iV_newCollection;
    LinearLayout llEmpty;
    InternetErrorView llNetworkError;
    LinearLayout ll_newCollection;
    RecyclerView rV_collections;
    RecyclerView shareList;
    View sheetCollection;
    RecyclerView socialRv;
    SwipeRefreshLayout swiperefresh;
    TextView tV_cAction;
    TextView tvEmpty;
    TextView tvMsg;

    /**
     * Built again in every onCreateView, and used by every request on this screen.
     */
    HowdooService service;
    /**
     * The same list object that the adapter holds, so it is changed in place and never replaced.
     */
    final List<Data> posts = new ArrayList<>();
    /**
     * The share sheet's rows, held by reference by friendAdapter and refilled each time the sheet
     * opens.
     */
    final List<Friend> friends = new ArrayList<>();
    SocialAdapter adapter;
    FriendItemAdapter friendAdapter;
    /** The post the share sheet is open for. */
    Data sharing;
    /**
     * Non-null only while the view is bound, so the network callbacks use it to tell whether the
     * view still exists.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social, container, false);
        // Binding must happen before any of the view fields below are used.
        unbinder = ButterKnife.bind(this, view);
        // No injector holds this screen: it builds its backend service as SessionApiCall does.
        service = new Retrofit.Builder()
                .baseUrl(BackendUrl.get("v1/"))
                .client(UnsafeOkHttpClient.getUnsafeOkHttpClient(getContext()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HowdooService.class);
        TypefaceManager typefaceManager = new TypefaceManager(getContext());
        adapter = new SocialAdapter(getContext(), posts, typefaceManager);
        // The listener must be set here, before any card is created, because each ViewHolder keeps
        // the listener it is given at creation.
        adapter.setListener(this);
        socialRv.setLayoutManager(new LinearLayoutManager(getContext()));
        socialRv.setAdapter(adapter);
        friendAdapter = new FriendItemAdapter(getContext(), friends, this, typefaceManager);
        shareList.setLayoutManager(new LinearLayoutManager(getContext()));
        shareList.setAdapter(friendAdapter);
        // A pull reruns getPosts, which replaces the whole list and stops the spinner on success
        // or failure.
        swiperefresh.setOnRefreshListener(this::getPosts);
        getPosts();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulling unbinder marks the view as gone for the network callbacks that are still
        // pending.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    private String token() {
        // The token is read again for every request, so a token that changes is picked up by the
        // next call.
        return AppController.getInstance().getApiToken();
    }

    void getPosts() {
        // The request runs on the IO scheduler, and its result is delivered on the main thread,
        // where the views can be changed.
        service.getPopularPosts(token(), Constants.LANGUAGE, 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // If the view was destroyed while the request was pending, the result is
                    // ignored.
                    if (unbinder == null) return;
                    swiperefresh.setRefreshing(false);
                    llNetworkError.setVisibility(View.GONE);
                    // The list is cleared before the status is checked, so a non-200 response
                    // leaves it empty and shows the empty state.
                    posts.clear();
                    if (response.code() == 200) posts.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    llEmpty.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    if (unbinder == null) return;
                    swiperefresh.setRefreshing(false);
                    // On failure the error view is shown and the old posts stay in the list.
                    llNetworkError.setVisibility(View.VISIBLE);
                });
    }

    void getFriends() {
        service.getFriends(token(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-200 response leaves the previous friend list on the sheet.
                    if (response.code() != 200 || unbinder == null) return;
                    // The body is read as raw JSON, and the friends are taken from its "data"
                    // array.
                    JsonObject object = new Gson().fromJson(response.body().string(), JsonObject.class);
                    List<Friend> list = new Gson().fromJson(object.get("data"), new TypeToken<List<Friend>>() {
                    }.getType());
                    friends.clear();
                    friends.addAll(list);
                    friendAdapter.notifyDataSetChanged();
                }, e -> e.printStackTrace());
    }

    // the cards (SocialAdapter)

    /** A card's name and picture, its media and its comment button, as the Home feed's (FeedFragment). */
    @Override
    public void onUserClick(int position) {
        // getAdapterPosition can return -1 for a card that is being removed, so every card
        // callback checks its bounds first.
        if (position < 0 || position >= posts.size()) return;
        startActivity(new Intent(getContext(), ProfileActivity.class).putExtra("userId", posts.get(position).getUserId()));
    }

    @Override
    public void onItemClick(int position, View view) {
        if (position < 0 || position >= posts.size()) return;
        startActivity(new Intent(getContext(), SocialDetailActivity.class).putExtra("postId", posts.get(position).getPostId()));
    }

    @Override
    public void onCommentClick(int position) {
        if (position < 0 || position >= posts.size() || getActivity() == null) return;
        FeedFragment.comments(getActivity(), posts.get(position));
    }

    /** The "…" reports the post and the products bar shows its products, through the launcher's For You feed. */
    @Override
    public void onOptionsClick(int position) {
        // Reporting and products go to the launcher's popularFragment, so this screen must be
        // hosted by LandingActivity.
        if (position >= 0 && position < posts.size()) ((LandingActivity) getActivity()).popularFragment.report(posts.get(position));
    }

    @Override
    public void onProductsClick(int position) {
        if (position >= 0 && position < posts.size()) ((LandingActivity) getActivity()).popularFragment.products(posts.get(position));
    }

    /** The heart likes the post, or unlikes a liked one. */
    @Override
    public void onLikeClick(int position) {
        if (position < 0 || position >= posts.size()) return;
        Data data = posts.get(position);
        // The new state is the opposite of the current one. For example, a liked post with 5 likes
        // sends unlike, and after a 200 response it is not liked and shows 4.
        boolean like = !data.isLiked();
        update(like ? service.like(token(), Constants.LANGUAGE, body(data)) : service.unlike(token(), Constants.LANGUAGE, body(data)), () -> {
            data.setLiked(like);
            data.setLikesCount(data.getLikesCount() + (like ? 1 : -1));
        });
    }

    /** The bookmark icon saves the post, or drops a saved one. */
    @Override
    public void onSaveClick(int position) {
        if (position < 0 || position >= posts.size()) return;
        Data data = posts.get(position);
        boolean save = !data.isBookMarked();
        update(save ? service.saveBookmark(token(), Constants.LANGUAGE, body(data))
                : service.deleteBookmark(token(), Constants.LANGUAGE, body(data)), () -> data.setBookMarked(save));
    }

    /**
     * The request body carries only the post id, and the same shape is used for like, unlike,
     * save, unsave and share.
     */
    private static Map<String, Object> body(Data data) {
        Map<String, Object> body = new HashMap<>();
        body.put("postId", data.getPostId());
        return body;
    }

    /** Sends a card's like or save; once the backend takes it, done changes the post and its card shows it. */
    private void update(Observable<Response<ResponseBody>> call, Runnable done) {
        // On a 200 response, done runs on the main thread and then the whole list is redrawn; any
        // other status or a failure leaves the post and its card as they were.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() != 200 || unbinder == null) return;
                    done.run();
                    adapter.notifyDataSetChanged();
                }, e -> e.printStackTrace());
    }

    @Override
    public void onSendClick(int position) {
        if (position < 0 || position >= posts.size()) return;
        // Friend taps and Done both act on this post until a share response clears it.
        sharing = posts.get(position);
        bottomSheet.setVisibility(View.VISIBLE);
        blurView.setVisibility(View.VISIBLE);
        // The friends are fetched from the backend every time the sheet opens.
        getFriends();
    }

    // the share sheet (FriendItemAdapter)

    /** Send: the post's link (as the Home feed's share makes it) to the friend, in their chat. */
    @Override
    public void onItemClick(Friend item, int position) {
        // With no post chosen, a friend tap does nothing.
        if (sharing == null) return;
        // An empty result means no chat document exists yet for this friend.
        String docId = AppController.getInstance().findDocumentIdOfReceiver(item.getId(), "");
        if (docId.isEmpty()) {
            // A new chat record is created from the friend's full name, picture, username and star
            // flag, stamped with the current GMT time.
            docId = AppController.findDocumentIdOfReceiver(item.getId(), Utilities.tsInGmt(),
                    item.getFirstName() + " " + item.getLastName(), item.getProfilePic(), "", false,
                    item.getUserName(), "", false, item.isStar());
        }
        // The message text is the dynamic_link_base_url string followed directly by the post id,
        // with no separator added.
        ChatMessageScreen.sendMessage(item.getId(), docId, "", "0",
                getString(R.string.dynamic_link_base_url) + sharing.getPostId(), "");
        // The friend is marked as sent, and only that row is redrawn.
        item.setSent(true);
        friendAdapter.notifyItemChanged(position);
    }

    // clicks (SocialFragment_ViewBinding)

    /** Done on the share sheet: the post counts one more share. */
    void done() {
        // The sheet closes even when no post is being shared.
        bottomSheet.setVisibility(View.GONE);
        blurView.setVisibility(View.GONE);
        if (sharing == null) return;
        // `sharing` is cleared only when the share response arrives; after a failure it stays set.
        service.share(token(), Constants.LANGUAGE, body(sharing))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> sharing = null, e -> e.printStackTrace());
    }

    void findPeopleToFollow() {
        startActivity(new Intent(getContext(), DiscoverActivity.class));
    }

    void createNewCollection() {
        // These two methods switch between the new-collection form and the collection list.
        ll_newCollection.setVisibility(View.VISIBLE);
        rV_collections.setVisibility(View.GONE);
    }

    void backFromCreateCollection() {
        ll_newCollection.setVisibility(View.GONE);
        rV_collections.setVisibility(View.VISIBLE);
    }

    void collectionActionClick() {
        backFromCreateCollection();
    }

    void blurViewClick() {
        // Tapping the blur closes both sheets together with the blur itself.
        bottomSheet.setVisibility(View.GONE);
        sheetCollection.setVisibility(View.GONE);
        blurView.setVisibility(View.GONE);
    }

    void mainViewClick() {
        blurViewClick();
    }
}
