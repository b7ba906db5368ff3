package quiz.java.programming;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/*
 * This is the startup activity.
 * After a short delay it checks whether the app is running for the first time.
 * If running first time then the login activity is started, else the main activity.
 */

public class Startup extends ActionBarActivity {

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startup);
        // SplashThread picks the next screen after its delay. Until then this activity only shows
        // the startup layout.
        new SplashThread(this).start();
    }

    /* (non-Javadoc)
     * This method finishes the current activity after its usage
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        // Finishing on pause drops the splash once the next screen covers it, so Back does not
        // return here.
        finish();
    }
}
