/*
 * Supplies ArrayList<Data> to Dagger by calling provideContentList on the stored module; each get
 * returns a new empty list, and the static proxy throws NullPointerException if the module returns
 * null.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class LandingUtilModule_ContentFactory implements Factory<ArrayList<Data>> {
    private final LandingUtilModule module;

    public LandingUtilModule_ContentFactory(LandingUtilModule module) {
        this.module = module;
    }

    public static LandingUtilModule_ContentFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ContentFactory(module);
    }

    @Override
    public ArrayList<Data> get() {
        return proxyContent(module);
    }

    /**
     * The key is ArrayList<Data>, not List<Data>.
     */
    public static ArrayList<Data> proxyContent(LandingUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideContentList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
