package chat.hola.com.app.coin.pack;

/** Bindings of CoinPackFragment's subcomponent; the fragment binds nothing of its own. */
@dagger.Module
public interface CoinPackModule {
}
