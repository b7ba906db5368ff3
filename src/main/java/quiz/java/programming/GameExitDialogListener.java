/*
 * Dialog button handler that closes the dialog and then finishes the game screen it was built
 * with, so confirming leaves the quiz.
 */
package quiz.java.programming;

import android.content.DialogInterface;

class GameExitDialogListener implements DialogInterface.OnClickListener
{
    final Gamescreen gameScreen;

    GameExitDialogListener(Gamescreen gamescreen)
    {
        gameScreen = gamescreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        gameScreen.finish();
    }
}
