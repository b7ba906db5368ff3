/*
 * Builds a send intent addressed to the developer_mail string and finishes at once, so the
 * activity shows nothing of its own.
 */
package quiz.java.programming;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Opens a mail to the developer, with the "send" extra as its subject, through Android's chooser,
 * then closes.
 */
public class Sendmail extends ActionBarActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(Intent.ACTION_SEND);
        // The rfc822 type limits the chooser to apps that handle mail messages.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_mail)});
        intent.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra("send"));
        startActivity(Intent.createChooser(intent, "Send mail"));
        finish();
    }
}
