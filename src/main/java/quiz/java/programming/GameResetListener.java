/*
 * View click handler that passes every click straight to the game screen's resetGame, so the reset
 * logic lives on that screen.
 */
package quiz.java.programming;

import android.view.View;

class GameResetListener implements View.OnClickListener
{
    final Gamescreen gameScreen;

    GameResetListener(Gamescreen gamescreen)
    {
        gameScreen = gamescreen;
    }

    @Override
    public void onClick(View v)
    {
        gameScreen.resetGame();
    }
}
