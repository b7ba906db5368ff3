/*
 * Opens a store search for the publisher's apps from a dialog button, then closes the dialog.
 */
package quiz.java.programming;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MarketSearchDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    MarketSearchDialogListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The store app's own scheme is tried first. If no installed app handles it, startActivity
        // throws ActivityNotFoundException, and the same search opens as a web page instead.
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
        dialog.dismiss();
    }
}
