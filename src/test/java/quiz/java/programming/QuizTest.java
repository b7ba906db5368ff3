/*
 * Plays quiz rounds against a local QuestionServer whose address goes into the question_server
 * preference. The tests check the question counter, the points, the answer colours and the saved
 * score, and they cover a bad response, an unreachable server, no network and a bank that is too
 * small. Each test starts with a saved score of 4 and a user name, and must call serve, since
 * tearDown stops the server.
 */
package quiz.java.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import questionserver.QuestionServer;

@RunWith(RobolectricTestRunner.class)
public class QuizTest
{
    QuestionServer server;
    SharedPreferences prefs;

    @Before
    public void setUp()
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("username", "Ada").putString("score", "4").apply();
    }

    @After
    public void tearDown()
    {
        server.stop();
    }

    void serve(Path bank) throws Exception
    {
        // Port 0 lets the system pick a free port, which url() then carries.
        server = new QuestionServer(0, bank);
        prefs.edit().putString("question_server", server.url()).apply();
    }

    // From GamePage's Play to the first question shown, after the rules' Ok
    Gamescreen play() throws Exception
    {
        GamePage page = Robolectric.buildActivity(GamePage.class).setup().get();
        page.playText.performClick();
        Gamescreen game = (Gamescreen) Screens.next(page);
        Screens.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // The round is ready once its progress dialog exists and has been dismissed.
        Screens.waitFor(() -> game.progressDialog != null && !game.progressDialog.isShowing());
        return game;
    }

    void answer(Gamescreen game, boolean right)
    {
        // A wrong pick is any option other than the correct one: option2 when option1 is correct,
        // otherwise option1.
        int pick = right ? game.correctOptionId : (game.correctOptionId == R.id.option1 ? R.id.option2 : R.id.option1);
        ((RadioButton) game.findViewById(pick)).performClick();
        game.submitButton.performClick();
    }

    @Test
    public void aWholeRoundAddsItsPointsToTheScore() throws Exception
    {
        serve(Paths.get("stubs/questions.tsv"));
        Gamescreen game = play();
        for (int question = 1; question <= 10; question++)
        {
            assertEquals("Que :  " + question + " / 10", game.questionNoText.getText().toString());
            // Questions 1 to 3 are answered wrong and 4 to 10 right: 7 × 2 − 3 × 1 = 11, added to
            // the saved 4 gives 15.
            answer(game, question > 3);
            assertEquals(question == 10 ? "Finish" : "Next", game.submitButton.getText().toString());
            // This click moves on, and after the tenth question it finishes the round.
            game.submitButton.performClick();
        }
        assertEquals("15", prefs.getString("score", null));
        assertTrue(game.isFinishing());
        GamePage page = (GamePage) Screens.next(game);
        assertEquals("Your score is\n\n15\npoints", page.scoreText.getText().toString());
    }

    @Test
    public void rightAnswersEarnTwoWrongOrMissingOnesCostOneAndRestartClears() throws Exception
    {
        serve(Paths.get("stubs/questions.tsv"));
        Gamescreen game = play();
        answer(game, true);
        assertEquals("2  points", game.pointsText.getText().toString());
        // A right answer gives 2 points and turns the correct option green.
        assertEquals(Color.GREEN, ((ColorDrawable) game.findViewById(game.correctOptionId).getBackground()).getColor());
        game.submitButton.performClick();
        answer(game, false);
        assertEquals("1  points", game.pointsText.getText().toString());
        assertEquals(Color.RED, ((ColorDrawable) game.findViewById(game.optionGroup.getCheckedRadioButtonId()).getBackground()).getColor());
        game.submitButton.performClick();
        // This click submits with nothing picked, which costs one like a wrong answer: 2, then 1,
        // then 0.
        game.submitButton.performClick();
        assertEquals("0  points", game.pointsText.getText().toString());
        assertEquals("Que :  3 / 10", game.questionNoText.getText().toString());

        // Restart returns to question 1 with zero points and the Submit label, and scoring starts
        // over.
        game.cancelButton.performClick();
        assertEquals("Que :  1 / 10", game.questionNoText.getText().toString());
        assertEquals("0  points", game.pointsText.getText().toString());
        assertEquals("Submit", game.submitButton.getText().toString());
        answer(game, true);
        assertEquals("2  points", game.pointsText.getText().toString());
    }

    @Test
    public void aFailedLoadShowsOopsAndNotTheLastRoundsQuestions() throws Exception
    {
        serve(Paths.get("stubs/questions.tsv"));
        // A good round first, so a later screen could still hold its questions.
        play();
        HttpServer notJson = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        notJson.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("<html>Down for maintenance</html>".getBytes());
            exchange.close();
        });
        notJson.start();
        server.stop();
        // First a server that answers with HTML, then the stopped server's address, which has
        // nothing listening.
        for (String url : new String[]{"http://127.0.0.1:" + notJson.getAddress().getPort() + "/", server.url()})
        {
            ShadowToast.reset();
            prefs.edit().putString("question_server", url).apply();
            Gamescreen game = play();
            assertTrue(ShadowToast.showedToast("Oops. Something went wrong! Please try again."));
            assertEquals("", game.questionText.getText().toString());
            // Submitting past the failure must not bring old questions back.
            game.submitButton.performClick();
            game.submitButton.performClick();
            assertEquals("", game.questionText.getText().toString());
        }
        notJson.stop(0);
    }

    @Test
    public void offlineShowsAToastAndStaysOnThePage() throws Exception
    {
        serve(Paths.get("stubs/questions.tsv"));
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the play tap refuse with a toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        GamePage page = Robolectric.buildActivity(GamePage.class).setup().get();
        page.playText.performClick();
        assertEquals("Make sure you have active Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theServersMessageIsShownWhenItHasNoQuestions() throws Exception
    {
        Path bank = Files.createTempFile("bank", ".tsv");
        // A bank of one line, fewer than the ten questions a round needs.
        Files.write(bank, "Only one?\ta\tb\tc\td\tA\n".getBytes());
        serve(bank);
        play();
        assertTrue(ShadowToast.showedToast("The question bank holds fewer than ten questions"));
    }
}
