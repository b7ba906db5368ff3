/*
 * Drives the content screens end to end under Robolectric: a tutorial topic from its list, a
 * program found by search, an expanding question and the references page reached by action,
 * checking the text each shows and what its share button sends.
 */
package quiz.java.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ContentTest
{
    @Before
    public void setUp()
    {
        // Gives every media source a 50 ms duration with no preparation delay so the click sound
        // can be created under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    @Test
    public void aTappedTopicShowsItsPageAndSharesIt() throws Exception
    {
        Tutorial_list list = Robolectric.setupActivity(Tutorial_list.class);
        assertEquals(13, list.adapter.getGroupCount());
        list.listView.expandGroup(1);
        // Group 1, child 1 is the second topic of the second chapter; its packed position is
        // turned into the flat row the click needs, which counts group headers and expanded
        // children.
        int row = list.listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1));
        list.listView.performItemClick(null, row, 0);
        Tutorial tutorial = (Tutorial) Screens.next(list);
        assertEquals("2.2 First Program", tutorial.titleView.getText().toString());
        assertTrue(tutorial.descView.getText().toString().startsWith("A Java program is a class with a main method."));

        tutorial.findViewById(R.id.fab_share).performClick();
        Intent share = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(Share_app.class.getName(), share.getComponent().getClassName());
        // The shared text is two newlines, the title, two newlines, then the page text.
        assertTrue(share.getStringExtra("send").startsWith("\n\n2.2 First Program\n\nA Java program is a class"));
    }

    @Test
    public void theSearchNarrowsTheProgramsAndATappedOneShowsItsCodeAndOutput() throws Exception
    {
        // Font size is stored as a string; the output view must show it in sp.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("Select Font Size", "20").apply();
        Programs_list list = Robolectric.setupActivity(Programs_list.class);
        // Idling lets the list finish what it posted during setup before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, list.adapter.getCount());
        list.searchView.setQuery("fib", false);
        // The search filter publishes its results later on the main looper, so the count is
        // polled.
        Screens.waitFor(() -> list.adapter.getCount() == 1);
        list.listView.performItemClick(null, 0, 0);

        Programs program = (Programs) Screens.next(list);
        assertEquals("Fibonacci Series", program.titleView.getText().toString());
        assertTrue(program.descView.getText().toString().startsWith("public class Fibonacci {\n"));
        assertEquals("Output:\nFirst 10 terms: 0 1 1 2 3 5 8 13 21 34\n", program.outputView.getText().toString());
        // getTextSize gives pixels; dividing by scaledDensity turns it back into sp, 20 within
        // 0.01.
        assertEquals(20f, program.outputView.getTextSize() / program.getResources().getDisplayMetrics().scaledDensity, 0.01);

        program.findViewById(R.id.fab_share).performClick();
        String shared = shadowOf(program).getNextStartedActivity().getStringExtra("send");
        assertTrue(shared.startsWith("\n\nFibonacci Series\n\npublic class Fibonacci {"));
        assertTrue(shared.contains("Output:\nFirst 10 terms"));
    }

    @Test
    public void aQuestionExpandsToItsAnswer()
    {
        Questions questions = Robolectric.setupActivity(Questions.class);
        assertTrue(questions.listView.getExpandableListAdapter().getGroupCount() >= 10);
        assertEquals("What is the JVM?", ((TextView) questions.listView.getChildAt(0).findViewById(R.id.prod_name)).getText().toString());
        questions.listView.expandGroup(0);
        // The expanded answer row exists only after the looper runs the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        TextView answer = (TextView) questions.listView.getChildAt(1).findViewById(R.id.prod_data);
        assertTrue(answer.getText().toString().startsWith("The Java Virtual Machine runs Java bytecode."));
    }

    @Test
    public void theReferencesPageListsItsReferences() throws Exception
    {
        // Opened by action, so this also proves the manifest declares that action for References.
        References references = (References) Screens.open(new Intent("ab.java.programming.REFERENCES"));
        assertEquals("References", references.titleView.getText().toString());
        assertTrue(references.descView.getText().toString().contains("The Java Language Specification"));
    }
}
