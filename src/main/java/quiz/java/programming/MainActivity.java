/*
 * Builds the main menu grid from two parallel arrays, counts app starts in the default shared
 * preferences to decide which single prompt, if any, a start shows, and turns Back into an exit
 * prompt. The counters are kept as strings, so each is parsed on read and concatenated on write.
 * The click sound created here is released when the activity is destroyed.
 */
package quiz.java.programming;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.widget.GridView;

/**
 * The main menu: six tiles in the order that MenuAnimationThread opens them, and the prompts to
 * rate the app, to see more apps and to exit.
 */
public class MainActivity extends ActionBarActivity
{
    SharedPreferences preferences;
    /**
     * Created in onCreate and released in onDestroy; the menu tests check that a tile tap plays it
     * only when the sound preference is on.
     */
    MediaPlayer clickSound;
    int rateAppCount;
    int moreAppCount;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        clickSound = MediaPlayer.create(this, R.raw.click);

        // Titles and images are matched by index, and each grid position must match the screen the
        // click listener opens for it: position 3 is Quiz, which opens GamePage.
        String[] titles = {"Tutorial", "Programs", "Questions", "Quiz", "Settings", "Share"};
        int[] images = {R.drawable.menu_tutorial, R.drawable.menu_programs, R.drawable.menu_questions,
                R.drawable.menu_quiz, R.drawable.menu_settings, R.drawable.menu_share};
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new GridAdapter(this, titles, images));
        grid.setOnItemClickListener(new MenuItemClickListener(this));

        // rateapp counts the starts up to 5. At 5 the app asks for a rating, again on each start
        // until it is rated or put off, which store 6; from then on more apps is offered 3 times.
        rateAppCount = Integer.parseInt(preferences.getString("rateapp", "0"));
        moreAppCount = Integer.parseInt(preferences.getString("moreapp", "0"));
        // The count stops rising at 5, so later starts leave a stored 5 or 6 as it is.
        if (rateAppCount < 5)
        {
            rateAppCount++;
            preferences.edit().putString("rateapp", "" + rateAppCount).apply();
        }
        // Checked after the increment, so the start that raises the count from 4 to 5 is the first
        // to prompt. Because of the else, one start never shows both dialogs.
        if (rateAppCount == 5)
        {
            new AlertDialog.Builder(this).setTitle("Rate this app")
                    .setMessage("If you enjoy this app, please take a moment to rate it.")
                    .setPositiveButton("Rate", new RateAppDialogListener(this))
                    .setNeutralButton("Later", new RateLaterDialogListener(this))
                    .setNegativeButton("Cancel", new MainDismissListener(this)).show();
        }
        else if (rateAppCount == 6 && moreAppCount < 3)
        {
            new AlertDialog.Builder(this).setTitle("More apps")
                    .setMessage("Have a look at our other apps.")
                    .setPositiveButton("Visit", new MoreAppsDialogListener(this))
                    .setNegativeButton("Later", new MoreAppsLaterListener(this)).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back asks before leaving the app.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            new AlertDialog.Builder(this).setTitle("Exit ?")
                    .setPositiveButton("Exit", new MainExitDialogListener(this))
                    .setNeutralButton("More apps", new MarketSearchDialogListener(this))
                    .setNegativeButton("Cancel", new MainCancelListener(this)).show();
            // Returning true consumes Back, so the activity stays until Exit is chosen in the
            // prompt.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        clickSound.release();
    }
}
