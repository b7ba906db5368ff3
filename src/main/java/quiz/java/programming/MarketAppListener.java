/*
 * Opens this app's store listing from the rate row. It first tries the market: scheme, and when no
 * installed app handles it, the resulting ActivityNotFoundException switches to the same listing's
 * https page.
 */
package quiz.java.programming;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class MarketAppListener implements Preference.OnPreferenceClickListener
{

    final Settings settings;

    MarketAppListener(Settings settings)
    {
        this.settings = settings;
    }

    public boolean onPreferenceClick(Preference preference)
    {
        Uri uri = Uri.parse("market://details?id=ab.java.programming");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            settings.startActivity(intent);
            // Both paths return false, leaving the click unconsumed.
            return false;
        }
        catch (ActivityNotFoundException e)
        {
            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ab.java.programming")));
            return false;
        }
    }
}
