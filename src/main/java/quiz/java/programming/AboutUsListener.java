/*
 * Opens the about screen from the settings list by starting an intent for a custom action string
 * through the Settings activity it was given.
 */
package quiz.java.programming;

import android.content.Intent;
import android.preference.Preference;

class AboutUsListener implements Preference.OnPreferenceClickListener
{

    final Settings settings;

    AboutUsListener(Settings settings)
    {
        this.settings = settings;
    }

    public boolean onPreferenceClick(Preference preference)
    {
        Intent intent = new Intent("ab.java.programming.ABOUTUS");
        settings.startActivity(intent);
        // Returning false leaves the click unconsumed, so the preference's default handling still
        // runs.
        return false;
    }
}
