/*
 * Builds a TypefaceManager on the Robolectric application and checks that each of its five font
 * getters returns a non-null typeface, so every font it loads must resolve from the app's
 * resources.
 */
package chat.hola.com.app.Utilities;

import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypefaceManagerTest {

    @Test
    public void givesTheAppFontsFromItsResources() {
        TypefaceManager fonts = new TypefaceManager(RuntimeEnvironment.getApplication());

        assertNotNull(fonts.getRegularFont());
        assertNotNull(fonts.getMediumFont());
        assertNotNull(fonts.getSemiboldFont());
        assertNotNull(fonts.getBoldFont());
        assertNotNull(fonts.getRobotoCondensedBold());
    }
}
