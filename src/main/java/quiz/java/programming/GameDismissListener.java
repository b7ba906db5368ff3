/*
 * Dialog button handler that only closes the dialog; onClick never uses the stored game screen.
 */
package quiz.java.programming;

import android.content.DialogInterface;

class GameDismissListener implements DialogInterface.OnClickListener
{
    final Gamescreen gameScreen;

    GameDismissListener(Gamescreen gamescreen)
    {
        gameScreen = gamescreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
