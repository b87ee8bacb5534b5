/*
 * Injects an application object through AppComponent after casting it to DaggerApplication; any
 * other type throws ClassCastException.
 */
package chat.hola.com.app.dagger;

import dagger.android.DaggerApplication;

public final class ApplicationInjectorHelper {

    public static void inject(AppComponent appComponent, Object appContext) {
        appComponent.inject((DaggerApplication) appContext);
    }
}
