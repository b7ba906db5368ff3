/*
 * Closes the dialog when its button is pressed and does nothing else, like MainCancelListener; the
 * stored activity goes unused.
 */
package quiz.java.programming;

import android.content.DialogInterface;

class MainDismissListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    MainDismissListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
