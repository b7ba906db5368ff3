/*
 * Starts the screen registered for a custom references action when its settings row is clicked;
 * returning false leaves the click unconsumed.
 */
package quiz.java.programming;

import android.content.Intent;
import android.preference.Preference;

class ReferencesListener implements Preference.OnPreferenceClickListener
{

    final Settings settings;

    ReferencesListener(Settings settings)
    {
        this.settings = settings;
    }

    public boolean onPreferenceClick(Preference preference)
    {
        Intent intent = new Intent("ab.java.programming.REFERENCES");
        settings.startActivity(intent);
        return false;
    }
}
