/*
 * Handles the later choice of the more-apps prompt. It closes the dialog and raises moreAppCount
 * by one, saving it as a string under moreapp just as the open-store choice does.
 */
package quiz.java.programming;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class MoreAppsLaterListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    MoreAppsLaterListener(MainActivity mainActivity)
    {
        activity = mainActivity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.moreAppCount++;
        final SharedPreferences.Editor editor=activity.preferences.edit();
        editor.putString("moreapp",""+ activity.moreAppCount);
        editor.apply();
    }
}
