/*
 * Dialog button handler that closes the dialog and then finishes the main activity, so choosing
 * this button leaves the main screen.
 */
package quiz.java.programming;

import android.content.DialogInterface;

class MainExitDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    MainExitDialogListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.finish();
    }
}
