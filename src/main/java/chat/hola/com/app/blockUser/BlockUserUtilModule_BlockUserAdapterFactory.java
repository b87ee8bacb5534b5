/*
 * Dagger factory for BlockUserAdapter. get takes the users list, the Activity and the
 * TypefaceManager from their providers and passes them to
 * BlockUserUtilModule.provideBlockUserAdapter. The Activity serves as the adapter's context.
 * create is a static shortcut for the constructor, and proxyBlockUserAdapter calls the module with
 * values already in hand.
 */
package chat.hola.com.app.blockUser;

import android.app.Activity;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.blockUser.model.BlockUserAdapter;
import chat.hola.com.app.blockUser.model.User;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class BlockUserUtilModule_BlockUserAdapterFactory implements Factory<BlockUserAdapter> {
  private final BlockUserUtilModule module;

  private final Provider<List<User>> usersProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public BlockUserUtilModule_BlockUserAdapterFactory(BlockUserUtilModule module, Provider<List<User>> usersProvider, Provider<Activity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.usersProvider = usersProvider;
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public BlockUserAdapter get() {
    // All three providers are asked on every get, so each adapter gets whatever list and activity
    // those bindings return at that moment.
    return proxyBlockUserAdapter(module, usersProvider.get(), contextProvider.get(), typefaceManagerProvider.get());
  }

  public static BlockUserUtilModule_BlockUserAdapterFactory create(BlockUserUtilModule module, Provider<List<User>> usersProvider, Provider<Activity> contextProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    return new BlockUserUtilModule_BlockUserAdapterFactory(module, usersProvider, contextProvider, typefaceManagerProvider);
  }

  public static BlockUserAdapter proxyBlockUserAdapter(BlockUserUtilModule instance, List<User> users, Activity context, TypefaceManager typefaceManager) {
    // If the module returns null, this throws a NullPointerException with this text, so the
    // activity never gets a null adapter.
    return Preconditions.checkNotNull(instance.provideBlockUserAdapter(users, context, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
