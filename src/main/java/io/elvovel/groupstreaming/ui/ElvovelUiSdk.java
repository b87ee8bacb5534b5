package io.elvovel.groupstreaming.ui;

import android.content.Context;
import android.content.SharedPreferences;

import io.elvovel.gs.Elvovel;
import io.elvovel.gs.IMConfiguration;

/**
 * The group-stream UI's hold on the SDK: the application context, the SDK (configured with the
 * app's account of values/gssdk.xml) and the user the screens act as. The application initializes
 * it once at its start.
 */
public class ElvovelUiSdk {

  private static ElvovelUiSdk instance;

  private Context context;
  private Elvovel elvovel;
  private UserSession userSession;

  private ElvovelUiSdk() {
  }

  public static synchronized ElvovelUiSdk getInstance() {
    if (instance == null) {
      instance = new ElvovelUiSdk();
    }
    return instance;
  }

  public void initialize(Context context) {
    if (elvovel != null) {
      // A new start: the last one's connection goes.
      elvovel.dropConnection();
    }
    this.context = context.getApplicationContext();
    elvovel = new Elvovel(new IMConfiguration(context.getString(R.string.ism_account_id),
        context.getString(R.string.ism_project_id), context.getString(R.string.ism_keyset_id),
        context.getString(R.string.ism_license_key), false, false));
    userSession = new UserSession(
        this.context.getSharedPreferences("ism_user_session", Context.MODE_PRIVATE));
  }

  public Context getContext() {
    return context;
  }

  public Elvovel getElvovel() {
    return elvovel;
  }

  public UserSession getUserSession() {
    return userSession;
  }

  /**
   * The user the screens act as, kept in the preferences: a null id while none is picked.
   */
  public static class UserSession {

    private final SharedPreferences preferences;

    UserSession(SharedPreferences preferences) {
      this.preferences = preferences;
    }

    public String getUserId() {
      return preferences.getString("userId", null);
    }

    public String getUserName() {
      return preferences.getString("userName", null);
    }

    public String getUserIdentifier() {
      return preferences.getString("userIdentifier", null);
    }

    public String getUserProfilePic() {
      return preferences.getString("userProfilePic", null);
    }

    public void switchUser(String userId, String userName, String userIdentifier,
        String userProfilePic) {
      preferences.edit()
          .putString("userId", userId)
          .putString("userName", userName)
          .putString("userIdentifier", userIdentifier)
          .putString("userProfilePic", userProfilePic)
          .apply();
    }

    public void clearUserSession() {
      preferences.edit().clear().apply();
    }
  }
}
