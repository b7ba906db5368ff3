/*
 * Runs off the main thread after Startup starts it in onCreate. It sleeps two seconds, then reads
 * the firstuse flag from the default shared preferences and opens either the login screen or the
 * main screen. The choice sits in finally, so an interrupted sleep still leads on to the next
 * screen.
 */
package quiz.java.programming;

import android.content.Intent;
import android.preference.PreferenceManager;

// Waits briefly on a background thread, then opens the next screen
class SplashThread extends Thread
{

    final Startup startup;

    SplashThread(Startup startup)
    {
        this.startup = startup;
    }

    public void run()
    {
        try
        {
            sleep(2000L);
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }catch (InterruptedException e)
        {
            e.printStackTrace();
        }finally
        {
            // The default of true means a flag that was never stored counts as a first run.
            if(PreferenceManager.getDefaultSharedPreferences(startup.getBaseContext()).getBoolean("firstuse", true)) // If application is running first time
            {
                Intent intent = new Intent("ab.java.programming.LOGIN");
                startup.startActivity(intent);
            }else
            {
                Intent intent = new Intent("ab.java.programming.MAINACTIVITY");
                startup.startActivity(intent);
            }
        }
    }
}
