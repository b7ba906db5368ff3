/*
 * Polls for the activity that Startup launches, then builds that activity from the same intent so
 * its extras arrive, and runs it to the resumed state before naming it.
 */
package quiz.java.programming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, as Android would: creates Startup, lets its
 * splash run, opens the screen that it asks for by resolving its action through the manifest,
 * and prints which screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception
    {
        Activity startup = Robolectric.setupActivity(Startup.class);
        Intent next = null;
        // Up to 100 rounds of 100 ms, about ten seconds; each round idles the main looper so the
        // splash's posted and delayed work can run.
        for (int wait = 0; wait < 100 && (next = shadowOf(startup).getNextStartedActivity()) == null; wait++)
        {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Resolving rather than reading the component handles an intent that names only an action.
        String name = startup.getPackageManager().resolveActivity(next, 0).activityInfo.name;
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
        System.out.println("Showing " + screen.getClass().getSimpleName());
    }
}
