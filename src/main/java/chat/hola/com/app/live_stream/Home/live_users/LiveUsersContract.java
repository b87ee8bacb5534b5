package chat.hola.com.app.live_stream.Home.live_users;

/**
 * The screen of the users who are live now (LiveUsersActivity) and its presenter.
 */
public interface LiveUsersContract {
    interface View {
    }

    interface Presenter {
    }
}
