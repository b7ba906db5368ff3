/*
 * Shares the open tutorial. On click it joins the Tutorial's title and description text, separated
 * by blank lines and followed by a closing line, and passes the result to Share_app under the
 * "send" extra.
 */
package quiz.java.programming;

import android.content.Intent;
import android.view.View;

class TutorialShareListener implements View.OnClickListener
{

    final Tutorial tutorial;

    TutorialShareListener(Tutorial tutorial)
    {
        this.tutorial = tutorial;
    }

    public void onClick(View view)
    {
        try
        {
            Intent intent = new Intent(tutorial, Share_app.class);
            intent.putExtra("send", "\n\n" + tutorial.titleView.getText().toString() + "\n\n" + tutorial.descView.getText().toString() + "\n\nDownload for more knowledge");
            tutorial.startActivity(intent);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
