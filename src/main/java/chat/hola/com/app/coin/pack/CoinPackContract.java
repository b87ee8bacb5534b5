package chat.hola.com.app.coin.pack;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.coin.model.CoinPackage;

import java.util.List;

public interface CoinPackContract {
    interface View extends BaseView {
        void showPackages(List<CoinPackage> packages);

        void message(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void coinPackages();

        /** Buys a pack through the store's billing; an unpaid purchase leaves the coins as they are. */
        void buy(CoinPackage coinPackage);
    }
}
