package quiz.java.programming;

import android.content.Intent;
import android.view.View;

/**
 * ShareProgramClickListener passes the program text to Share_app
 * so it can be shared with other apps.
 */

class ShareProgramClickListener implements View.OnClickListener
{
    final Programs programs;

    ShareProgramClickListener(Programs _programs)
    {
        programs = _programs;
    }

    @Override
    public void onClick(View v)
    {
        // Any failure reading the views or starting Share_app is only logged, and the user stays
        // on the program screen.
        try
        {
            Intent i = new Intent(programs,Share_app.class);
            // The shared text is the title, the code and the output separated by blank lines,
            // followed by a closing line.
            i.putExtra("send","\n\n"+ programs.titleView.getText().toString()+"\n\n"+ programs.descView.getText().toString()+ "\n\n"+ programs.outputView.getText().toString() + "\n\nDownload this app for more programs and tutorials");
            // share the code
            programs.startActivity(i);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
