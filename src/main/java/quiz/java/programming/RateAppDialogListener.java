/*
 * Opens this app's store page from the rate prompt and records the choice by setting rateAppCount
 * to 6 and saving it.
 */
package quiz.java.programming;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RateAppDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    RateAppDialogListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The store app is tried first; without one, the same page opens in a browser.
        Uri uri = Uri.parse("market://details?id=ab.java.programming");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e)
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ab.java.programming")));
        }
        // RateLaterDialogListener writes the same value, so rating now and choosing later leave
        // identical state under rateapp, saved as the string "6".
        activity.rateAppCount = 6;
        final SharedPreferences.Editor editor=activity.preferences.edit();
        editor.putString("rateapp",""+ activity.rateAppCount);
        editor.apply();
    }
}
