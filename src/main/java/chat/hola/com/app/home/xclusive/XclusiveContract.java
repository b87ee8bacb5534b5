package chat.hola.com.app.home.xclusive;

/**
 * The exclusive feed under the Home tab of LandingActivity, as far as the landing screen hosts
 * it; the feed's calls (posts, likes, follows, collections) come with the home feeds.
 */
public interface XclusiveContract {

    interface View {
    }

    interface Presenter {
    }
}
