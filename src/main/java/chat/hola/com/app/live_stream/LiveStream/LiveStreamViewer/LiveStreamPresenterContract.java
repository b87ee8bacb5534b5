package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

/**
 * A viewer's side of a one-host live (WebRTCStreamPlayerActivity) and its presenter.
 */
public interface LiveStreamPresenterContract {

    interface LiveStreamView {
        /** Joined: the broadcaster, the viewers now, whether the user follows the broadcaster. */
        void onStreamJoined(String userName, int viewers, boolean following);

        /** The live is over (or was gone when joined). */
        void onStreamEnded(String message);

        void onCoinBalance(int coins);

        void showMessage(String message);
    }

    interface LiveStreamPresenter {
        void attachView(LiveStreamView view);

        void joinStream(String streamId);

        void leaveStream(String streamId);

        void getCoinBalance();

        /** Buys a pack of coins; the answer says whether it was paid. */
        void buyCoins(int coins);
    }
}
