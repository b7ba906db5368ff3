/*
 * Handles the button that opens the publisher's app listing in the store. It then counts the
 * prompt as handled by raising moreAppCount and saving it.
 */
package quiz.java.programming;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class MoreAppsDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    MoreAppsDialogListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // If no app handles the store scheme, the listing opens as a web page instead.
        Uri uri = Uri.parse("market://search?q=pub:Jane+Doe");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e)
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(
                            "https://play.google.com/store/apps/developer?id=Jane+Doe")));
        }
        // The count is stored as a string under moreapp, the same key MoreAppsLaterListener
        // writes, so both choices advance one shared counter. For example, 2 becomes "3".
        activity.moreAppCount++;
        final SharedPreferences.Editor editor=activity.preferences.edit();
        editor.putString("moreapp",""+ activity.moreAppCount);
        editor.apply();
    }
}
