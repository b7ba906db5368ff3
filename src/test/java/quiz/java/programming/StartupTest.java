/*
 * Checks where the Startup splash screen leads: to Login on first use, and to MainActivity once
 * "firstuse" is stored as false; screenAfterSplash launches Startup, waits for the activity it
 * starts and opens it.
 */
package quiz.java.programming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest
{
    Class<?> screenAfterSplash() throws Exception
    {
        Startup startup = Robolectric.setupActivity(Startup.class);
        // A lambda can only capture effectively final locals, so the intent leaves the wait
        // condition through this one-element array.
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = shadowOf(startup).getNextStartedActivity()) != null);
        return Screens.open(next[0]).getClass();
    }

    @Test
    public void firstUseLeadsToLoginAndLaterUseToTheMainScreen() throws Exception
    {
        assertEquals(Login.class, screenAfterSplash());
        PreferenceManager.getDefaultSharedPreferences(Robolectric.setupActivity(Startup.class))
                .edit().putBoolean("firstuse", false).apply();
        assertEquals(MainActivity.class, screenAfterSplash());
    }
}
