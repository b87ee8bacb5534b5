/*
 * Fills the injected fields of a SocialDetailActivity from a fixed set of Dagger providers. The
 * constructor, or create(), captures nine providers; injectMembers() asks each one for a value and
 * hands it to a static inject method that assigns it straight to one activity field. The two
 * fragment injectors are set through DaggerAppCompatActivity_MembersInjector before the activity's
 * own fields. The static inject methods can also be called alone to set a single field.
 */
package chat.hola.com.app.socialDetail;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SocialDetailActivity_MembersInjector implements MembersInjector<SocialDetailActivity> {
  /**
   * Providers are read only inside injectMembers; whether get() returns a new object or a shared
   * one depends on how the binding is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<BlockDialog> dialogProvider;

  private final Provider<SocialDetailPresenter> mPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<AlertDialog.Builder> reportDialogProvider;

  private final Provider<ArrayAdapter<String>> arrayAdapterProvider;

  private final Provider<List<Data>> dataListProvider;

  /**
   * Arguments are stored as given, with no null check; a null provider fails only when
   * injectMembers calls get() on it.
   */
  public SocialDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<BlockDialog> dialogProvider, Provider<SocialDetailPresenter> mPresenterProvider, Provider<SessionManager> sessionManagerProvider, Provider<TypefaceManager> typefaceManagerProvider, Provider<AlertDialog.Builder> reportDialogProvider, Provider<ArrayAdapter<String>> arrayAdapterProvider, Provider<List<Data>> dataListProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.dialogProvider = dialogProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.reportDialogProvider = reportDialogProvider;
    this.arrayAdapterProvider = arrayAdapterProvider;
    this.dataListProvider = dataListProvider;
  }


  /**
   * Calling this again on the same activity asks every provider for a value again and overwrites
   * all nine fields.
   */
  @Override
  public void injectMembers(SocialDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectReportDialog(instance, reportDialogProvider.get());
    injectArrayAdapter(instance, arrayAdapterProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  /**
   * Takes the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<SocialDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<BlockDialog> dialogProvider, Provider<SocialDetailPresenter> mPresenterProvider, Provider<SessionManager> sessionManagerProvider, Provider<TypefaceManager> typefaceManagerProvider, Provider<AlertDialog.Builder> reportDialogProvider, Provider<ArrayAdapter<String>> arrayAdapterProvider, Provider<List<Data>> dataListProvider) {
    return new SocialDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, dialogProvider, mPresenterProvider, sessionManagerProvider, typefaceManagerProvider, reportDialogProvider, arrayAdapterProvider, dataListProvider);
  }

  /**
   * Assigns field dialog directly, so that field cannot be private in SocialDetailActivity.
   */
  public static void injectDialog(SocialDetailActivity instance, BlockDialog dialog) {
    instance.dialog = dialog;
  }

  /**
   * Same direct assignment pattern, here into field mPresenter.
   */
  public static void injectMPresenter(SocialDetailActivity instance, SocialDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionManager(SocialDetailActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTypefaceManager(SocialDetailActivity instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  public static void injectReportDialog(SocialDetailActivity instance,
      AlertDialog.Builder reportDialog) {
    instance.reportDialog = reportDialog;
  }

  public static void injectArrayAdapter(SocialDetailActivity instance,
      ArrayAdapter<String> arrayAdapter) {
    instance.arrayAdapter = arrayAdapter;
  }

  /**
   * The list is stored as received; no copy is made here, so the activity holds the same instance
   * the provider returned.
   */
  public static void injectDataList(SocialDetailActivity instance,
      List<Data> dataList) {
    instance.dataList = dataList;
  }
}
