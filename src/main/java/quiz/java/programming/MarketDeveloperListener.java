/*
 * Opens the store search for the publisher's other apps from the more-apps row, first through the
 * market: scheme and, if no app can take that intent, through the web developer page instead.
 */
package quiz.java.programming;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class MarketDeveloperListener implements Preference.OnPreferenceClickListener
{

    final Settings settings;

    MarketDeveloperListener(Settings settings)
    {
        this.settings = settings;
    }

    public boolean onPreferenceClick(Preference preference)
    {
        Uri uri = Uri.parse("market://search?q=pub:Sample+Publisher");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            settings.startActivity(intent);
            // False leaves the click to the preference's default handling on either path.
            return false;
        }
        catch (ActivityNotFoundException e)
        {
            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher")));
            return false;
        }
    }
}
