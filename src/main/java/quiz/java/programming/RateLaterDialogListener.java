/*
 * Handles the later choice of the rate prompt. It closes the dialog and sets rateAppCount to 6,
 * saving it as a string under rateapp just as the rate choice does.
 */
package quiz.java.programming;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class RateLaterDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    RateLaterDialogListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.rateAppCount = 6;
        final SharedPreferences.Editor editor=activity.preferences.edit();
        editor.putString("rateapp",""+ activity.rateAppCount);
        editor.apply();
    }
}
