/*
 * Dialog button handler that just closes the dialog; onClick does not use the main activity
 * reference it stores.
 */
package quiz.java.programming;

import android.content.DialogInterface;

class MainCancelListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    MainCancelListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
