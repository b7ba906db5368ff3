/*
 * Lets a test wait without hanging, press dialog buttons and follow started intents into real
 * activities, each step draining the main looper so posted work has run before the test looks.
 */
package quiz.java.programming;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

// Helpers for the tests: waiting on the main looper, and opening a screen as Android does
final class Screens
{
    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Checked before any sleep, so a condition already true costs nothing; otherwise up to 100
        // rounds of 100 ms with looper idling, after which the assertion fails the test.
        boolean met = condition.getAsBoolean();
        for (int wait = 0; wait < 100 && !met; wait++)
        {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    // Taps a dialog's button and lets its listener run
    static void click(AlertDialog dialog, int button)
    {
        dialog.getButton(button).performClick();
        // Idling runs whatever the button's listener posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The screen that the intent names, by class or by action through the manifest, started
    static Activity open(Intent intent) throws ClassNotFoundException
    {
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // Built with the intent itself so the screen sees its extras, and set up through resume.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    // The next screen that the activity started, opened
    static Activity next(Activity from) throws ClassNotFoundException
    {
        return open(shadowOf(from).getNextStartedActivity());
    }
}
