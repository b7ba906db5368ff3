/*
 * Dialog button handler that closes the dialog and starts a new QuestionLoader task, which fetches
 * questions in the background and then shows the next question.
 */
package quiz.java.programming;

import android.content.DialogInterface;

class GameLoadDialogListener implements DialogInterface.OnClickListener
{
    final Gamescreen gameScreen;

    GameLoadDialogListener(Gamescreen gamescreen)
    {
        gameScreen = gamescreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        new QuestionLoader(gameScreen).execute();
    }
}
