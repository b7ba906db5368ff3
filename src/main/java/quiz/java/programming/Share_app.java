/*
 * Turns the caller's "send" extra into plain text for a send intent and finishes right after
 * starting the chooser.
 */
package quiz.java.programming;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Shares the text in the "send" extra through Android's share chooser, then closes. "share" (the
 * main menu) and "suggest" (Settings) share a line that recommends the app instead.
 */
public class Share_app extends ActionBarActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String text = getIntent().getStringExtra("send");
        // Calling equals on the constants also copes with a missing extra; any other text, null
        // included, is shared as it came.
        if ("share".equals(text) || "suggest".equals(text))
            text = "Learn Java with a tutorial, sample programs, exam questions and a quiz: "
                    + "https://play.google.com/store/apps/details?id=ab.java.programming";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "Share via"));
        finish();
    }
}
