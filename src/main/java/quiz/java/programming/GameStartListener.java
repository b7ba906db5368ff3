/*
 * Starts the game screen when the start button is clicked, but only while NetworkChecker.isOnline
 * reports true for the page; otherwise it shows a short toast asking for an Internet connection.
 */
package quiz.java.programming;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class GameStartListener implements View.OnClickListener
{

    final GamePage page;

    GameStartListener(GamePage gamepage)
    {
        page = gamepage;
    }

    public void onClick(View view)
    {
        if (NetworkChecker.isOnline(page))
        {
            Intent intent = new Intent(page, Gamescreen.class);
            page.startActivity(intent);
        } else
        {
            Toast.makeText(page, "Make sure you have active Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
