/*
 * Robolectric tests of the Settings preference screen, which each test reaches by seeding the
 * default shared preferences, launching GamePage and choosing its settings menu item. tap finds a
 * list row by its preference key, clicks it and returns the intent that the click started. chosen
 * checks that a screen started Android's chooser and is finishing, then returns the intent offered
 * to the chooser. The tests chain these: tap gives an entry's intent, Screens.open gives the
 * Activity for that intent, and chosen reads what that screen sent.
 */
package quiz.java.programming;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    Settings settings;

    @Before
    public void setUp() throws Exception
    {
        // What a registration, a round and a few starts leave stored
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("username", "Ada").putString("usermail", "ada@example.com").putBoolean("gender", false)
                .putBoolean("firstuse", false).putString("score", "15").putString("rateapp", "6")
                .putString("moreapp", "1").putString("Select Font Size", "18").apply();
        GamePage page = Robolectric.setupActivity(GamePage.class);
        // The click must make GamePage start the Settings screen, or the cast on the next line
        // throws ClassCastException.
        shadowOf(page).clickMenuItem(R.id.settings);
        settings = (Settings) Screens.next(page);
    }

    // Taps the entry with the given key and returns what it started
    Intent tap(String key)
    {
        // Each row of a preference list is its Preference, so the key is matched on the row
        // itself; every matching row is clicked, and when no row matches nothing is clicked.
        ListAdapter entries = settings.getListView().getAdapter();
        for (int row = 0; row < entries.getCount(); row++)
            if (key.equals(((Preference) entries.getItem(row)).getKey()))
                settings.getListView().performItemClick(null, row, 0);
        // getNextStartedActivity takes the oldest started intent off the shadow's queue, so two
        // taps in a row each get their own intent; it gives null when nothing was started.
        return shadowOf(settings).getNextStartedActivity();
    }

    // The intent that the screen hands to Android's chooser, after it closed itself
    static Intent chosen(Activity screen)
    {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // A chooser intent carries the intent to choose for under EXTRA_INTENT, so the mail or
        // share intent is read from there.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The screen must already have called finish by the time it started the chooser.
        assertTrue(screen.isFinishing());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void settingsShowStoredValuesAndHideTheInternalOnes()
    {
        // The list entry shows the "18" seeded in setUp, so the screen reads the same default
        // preferences file.
        assertEquals("18", ((ListPreference) settings.findPreference("Select Font Size")).getValue());
        // setUp stores no "sound" value, yet reading it with a false default gives true, so
        // opening the screen must have stored true for it.
        assertTrue(settings.getPreferenceScreen().getSharedPreferences().getBoolean("sound", false));
        // findPreference gives null for each key, so none of these stored values has an entry on
        // the screen.
        for (String key : new String[]{"ad", "rateapp", "moreapp", "firstuse", "username", "usermail", "gender", "score"})
            assertNull(settings.findPreference(key));
    }

    @Test
    public void storeEntriesOpenTheStoreOrItsWebPageWhereNothingHandlesIt()
    {
        // Robolectric records started intents without checking that anything handles them, so both
        // store entries hand back their market addresses unchanged.
        assertEquals("market://details?id=ab.java.programming", tap("rate_us").getDataString());
        assertEquals("market://search?q=pub:Sample+Publisher", tap("moreapps").getDataString());

        // From here on, startActivity throws ActivityNotFoundException for an intent that no
        // activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ab.java.programming"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page address resolves, to the browser entry built above, so the market
        // intent of rate_us fails and the screen must start this web intent instead.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), tap("rate_us").getDataString());
    }

    @Test
    public void bugReportAndFeedbackMailTheDeveloper() throws Exception
    {
        Intent bug = tap("bug");
        // Bug reports go through the app's own SENDMAIL action, and the screen opened for it must
        // start the chooser with the mail.
        assertEquals("ab.java.programming.SENDMAIL", bug.getAction());
        Intent mail = chosen(Screens.open(bug));
        // Subjects are compared exactly, so "Programming" here and "programming" in the feedback
        // subject must match the app's texts letter for letter.
        assertEquals("Java Programming v1.0 : Bug Report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[]{"developer@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Java programming v1.0 : Feedback", chosen(Screens.open(tap("email"))).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void sendAppSharesARecommendationAndOtherTextIsSharedAsGiven() throws Exception
    {
        Intent send = tap("sendapp");
        // Opened with no extra, this screen shares a recommendation that must end with the store's
        // web page address.
        assertEquals("ab.java.programming.SHARE_APP", send.getAction());
        Intent share = chosen(Screens.open(send));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=ab.java.programming"));

        // Share_app started directly with a "send" extra must pass that text on untouched, leading
        // newlines included, instead of the recommendation.
        Intent topic = new Intent(settings, Share_app.class).putExtra("send", "\n\n5.3 While loop\n\nA while loop");
        assertEquals("\n\n5.3 While loop\n\nA while loop", chosen(Screens.open(topic)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void referencesAndAboutUsOpenTheirPages() throws Exception
    {
        assertTrue(Screens.open(tap("ref")) instanceof References);
        Activity about = Screens.open(tap("about_us"));
        // about_us is told apart by the opening words of its app_desc text.
        assertTrue(((TextView) about.findViewById(R.id.app_desc)).getText().toString().startsWith("#1 Application for Java"));
    }
}
