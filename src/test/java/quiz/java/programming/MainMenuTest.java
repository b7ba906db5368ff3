/*
 * Covers registration on Login, the six menu tiles and their click sound, the start-count prompts
 * and the Back prompt, all against the default shared preferences that the app reads. Each test
 * starts from empty preferences, and startShows gives the prompt a fresh start displays, so the
 * prompt sequence can be traced start by start.
 */
package quiz.java.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{
    SharedPreferences prefs;

    @Before
    public void setUp()
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    /**
     * Fills both fields, picks the girl icon, which the first test expects to store gender false,
     * and taps register; callers pass empty strings to test the checks.
     */
    Login register(String name, String mail)
    {
        Login login = Robolectric.setupActivity(Login.class);
        ((EditText) login.findViewById(R.id.username)).setText(name);
        ((EditText) login.findViewById(R.id.usermail)).setText(mail);
        login.findViewById(R.id.girlicon).performClick();
        login.registerButton.performClick();
        return login;
    }

    @Test
    public void registeringStoresTheDetailsAndOpensTheMainScreen() throws Exception
    {
        Login login = register("Ada", "ada@example.com");
        assertTrue(Screens.next(login) instanceof MainActivity);
        assertEquals("Ada", prefs.getString("username", null));
        assertEquals("ada@example.com", prefs.getString("usermail", null));
        assertFalse(prefs.getBoolean("gender", true));
        // firstuse false marks registration as done.
        assertFalse(prefs.getBoolean("firstuse", true));
    }

    @Test
    public void registeringNeedsBothFields()
    {
        Login login = register("", "");
        assertEquals("Username is compulsory", ((EditText) login.findViewById(R.id.username)).getError());
        assertEquals("Email is compulsory", ((EditText) login.findViewById(R.id.usermail)).getError());
        login = register("Ada", "");
        // An error shows only on the empty field; the filled one has none.
        assertNull(((EditText) login.findViewById(R.id.username)).getError());
        assertEquals("Email is compulsory", ((EditText) login.findViewById(R.id.usermail)).getError());
        login = register("", "ada@example.com");
        assertEquals("Username is compulsory", ((EditText) login.findViewById(R.id.username)).getError());
        // A failed attempt stores nothing and opens no screen.
        assertFalse(prefs.contains("username"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception
    {
        Class<?>[] screens = {Tutorial_list.class, Programs_list.class, Questions.class, GamePage.class, Settings.class, Share_app.class};
        String[] titles = {"Tutorial", "Programs", "Questions", "Quiz", "Settings", "Share"};
        // With sound off the tap must still open its screen, but silently.
        prefs.edit().putBoolean("sound", false).apply();
        MainActivity quiet = Robolectric.setupActivity(MainActivity.class);
        GridView quietGrid = (GridView) quiet.findViewById(R.id.grid);
        quietGrid.performItemClick(quietGrid.getChildAt(0), 0, 0);
        assertFalse(quiet.clickSound.isPlaying());
        // The tile's screen is started later, so the intent is polled; popping it here keeps it
        // out of the loop below.
        Screens.waitFor(() -> shadowOf(quiet).getNextStartedActivity() != null);

        prefs.edit().putBoolean("sound", true).apply();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GridView grid = (GridView) main.findViewById(R.id.grid);
        for (int tile = 0; tile < 6; tile++)
        {
            assertEquals(titles[tile], ((TextView) grid.getChildAt(tile).findViewById(R.id.grid_text)).getText().toString());
            grid.performItemClick(grid.getChildAt(tile), tile, 0);
            assertTrue(main.clickSound.isPlaying());
            Intent[] started = new Intent[1];
            // A one-slot array lets the lambda hand back the intent that it pops.
            Screens.waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(screens[tile].getName(), started[0].getComponent().getClassName());
            // The Share tile sends "share", which Share_app replaces with its recommendation line.
            if (tile == 5)
                assertEquals("share", started[0].getStringExtra("send"));
        }
        // A recycled cell shows its new position's title
        View recycled = grid.getAdapter().getView(3, grid.getChildAt(0), grid);
        assertEquals("Quiz", ((TextView) recycled.findViewById(R.id.grid_text)).getText().toString());
    }

    // The prompt that a start of the main screen shows, if any
    AlertDialog startShows()
    {
        Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may be an earlier start's, already answered and dismissed; only one
        // still showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void theRatePromptComesOnTheFifthStartUntilAnsweredThenMoreAppsThreeTimes()
    {
        // Starts 1 to 4 only count, storing the start number.
        for (int start = 1; start <= 4; start++)
        {
            assertNull(startShows());
            assertEquals("" + start, prefs.getString("rateapp", null));
        }
        // Start 5 prompts; Cancel leaves 5, so start 6 prompts again, and Later stores 6.
        Screens.click(startShows(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("5", prefs.getString("rateapp", null));
        Screens.click(startShows(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("6", prefs.getString("rateapp", null));

        // Now the More apps prompt shows; Visit opens a market search and counts 1, and two Laters
        // bring the count to 3, after which a start shows nothing.
        Screens.click(startShows(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://search?q=pub:Jane+Doe", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertEquals("1", prefs.getString("moreapp", null));
        Screens.click(startShows(), AlertDialog.BUTTON_NEGATIVE);
        Screens.click(startShows(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("3", prefs.getString("moreapp", null));
        assertNull(startShows());

        // Back at 5, the count no longer rises, so the rate prompt shows; Rate opens the app's
        // store page and stores 6.
        prefs.edit().putString("rateapp", "5").apply();
        Screens.click(startShows(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=ab.java.programming", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertEquals("6", prefs.getString("rateapp", null));
    }

    @Test
    public void backAsksBeforeExiting()
    {
        // 6 and 3 keep the start prompts away, so the latest dialog is the exit prompt.
        prefs.edit().putString("rateapp", "6").putString("moreapp", "3").apply();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Screens.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("market://search?q=pub:Jane+Doe", shadowOf(main).getNextStartedActivity().getDataString());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }
}
