/*
 * Supplies the root component's shared app-wide objects: observers and state holders, Gson, the
 * session manager, dialogs, the MQTT manager, the event bus and the ecom cart and address
 * handlers. Methods marked @Singleton are built at most once per component, and every injection
 * point gets that same object. Unmarked methods are resolved again for each request. Several
 * providers need the component's Context. provideMqttManager depends on the shared SessionManager
 * and Gson, so Dagger builds those first.
 */
package chat.hola.com.app.dagger;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import chat.hola.com.app.Database.PostDb;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Networking.connection.ContactHolder;
import chat.hola.com.app.Networking.connection.NetworkStateHolder;
import chat.hola.com.app.Networking.observer.ContactObserver;
import chat.hola.com.app.Networking.observer.NetworkObserver;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.twitterManager.TwitterShareManager;
import chat.hola.com.app.home.stories.model.StoryObserver;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import chat.hola.com.app.live_stream.utility.AlertProgress;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.ConnectionObserver;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.models.SessionObserver;
import chat.hola.com.app.models.SocialObserver;
import chat.hola.com.app.models.UserObserver;
import chat.hola.com.app.post.model.UploadObserver;

import com.google.gson.Gson;
import com.ixdevia.UseCaseHandler;
import com.ixdevia.data.repository.ecom.AddressHandlerRepositoryImpl;
import com.ixdevia.data.repository.ecom.CartHandlerRepositoryImpl;
import com.ixdevia.interactor.ecom.AddressHandler;
import com.ixdevia.interactor.ecom.AddressHandlerImpl;
import com.ixdevia.interactor.ecom.CartHandler;
import com.ixdevia.interactor.ecom.CartHandlerImpl;
import com.ixdevia.repository.AddressHandlerRepository;
import com.ixdevia.repository.CartHandlerRepository;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppUtilModule {

  @Provides
  @Singleton
  UserObserver provideUserObserver() {
    return new UserObserver();
  }

  @Provides
  @Singleton
  BlockDialog provideBlockDialog(Context context) {
    return new BlockDialog(context);
  }

  @Provides
  @Singleton
  ConnectionObserver provideConnectionObserver() {
    return new ConnectionObserver();
  }

  @Provides
  @Singleton
  ContactHolder provideContactHolder() {
    return new ContactHolder();
  }

  @Provides
  @Singleton
  ContactObserver provideContactObserver() {
    return new ContactObserver();
  }

  @Provides
  @Singleton
  Gson provideGson() {
    return new Gson();
  }

  @Provides
  @Singleton
  NetworkStateHolder provideNetworkStateHolder() {
    return new NetworkStateHolder();
  }

  @Provides
  @Singleton
  NetworkObserver provideNetworkObserver() {
    return new NetworkObserver();
  }


  @Provides
  public CartHandler getCartHandler(CartHandlerImpl cartHandlerImpl) {
    return cartHandlerImpl;
  }

  @Provides
  public AddressHandler getAddressHandler(AddressHandlerImpl addressHandlerImpl) {
    return addressHandlerImpl;
  }

  @Provides
  @Singleton
  ProgressDialog provideProgressDialog(Context context) {
    return new ProgressDialog(context);
  }

  @Provides
  @Singleton
  SessionManager provideSessionManager(Context context) {
    return new SessionManager(context);
  }

  @Provides
  LinearLayoutManager provideLinearLayoutManager(Context context) {
    return new LinearLayoutManager(context);
  }

  @Provides
  @Singleton
  MQTTManager provideMqttManager(Context context,
      SessionManager sessionManager,
      Gson gson) {
    return new MQTTManager(context, sessionManager, gson);
  }

  @Provides
  @Singleton
  NetworkConnector provideNetworkConnector() {
    return new NetworkConnector();
  }

  @Provides
  @Singleton
  PostObserver providePostObserver() {
    return new PostObserver();
  }

  @Provides
  @Singleton
  PostDb providePostDb(Context context) {
    return new PostDb(context);
  }

  @Provides
  @Singleton
  AlertProgress provideAlertProgress(Context context) {
    return new AlertProgress(context);
  }

  @Provides
  @Singleton
  Bus provideBus(Context context) {
    return new Bus(ThreadEnforcer.ANY);
  }

  @Provides
  CartHandlerRepository provideCartHandlerRepository(
      CartHandlerRepositoryImpl cartHandlerRepositoryImpl) {
    return cartHandlerRepositoryImpl;
  }


  @Provides
  AddressHandlerRepository provideAddressHandlerRepository(
      AddressHandlerRepositoryImpl addressHandlerRepositoryImpl) {
    return addressHandlerRepositoryImpl;
  }


  @Provides
  @Singleton
  TwitterShareManager provideTwitterShareManager() {
    return new TwitterShareManager();
  }

  @Provides
  @Singleton
  UseCaseHandler provideUseCaseHandler() {
    return UseCaseHandler.Companion.getGetInstance();
  }

  @Provides
  @Singleton
  SessionApiCall provideSessionApiCall() {
    return new SessionApiCall();
  }

  @Provides
  @Singleton
  SessionObserver provideSessionObserver() {
    return new SessionObserver();
  }

  @Provides
  @Singleton
  SocialObserver provideSocialObserver() {
    return new SocialObserver();
  }

  @Provides
  @Singleton
  StoryObserver provideStoryObserver() {
    return new StoryObserver();
  }

  @Provides
  @Singleton
  TypefaceManager provideTypefaceManager(Context context) {
    return new TypefaceManager(context);
  }

  @Provides
  @Singleton
  UploadObserver provideUploadObserver() {
    return new UploadObserver();
  }
}
