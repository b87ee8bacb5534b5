package chat.hola.com.app.Networking.connection;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's network-checking service, a target of AppComponent's members injection. The tree
 * binds nothing to it and calls none of its members.
 */
public class NetworkCheckerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
