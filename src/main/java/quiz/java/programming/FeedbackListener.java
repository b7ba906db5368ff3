/*
 * Starts the mail-sending screen by custom action when the feedback row is clicked, passing a
 * feedback subject line under the "send" extra; it returns true to mark the click handled.
 */
package quiz.java.programming;

import android.content.Intent;
import android.preference.Preference;

class FeedbackListener implements Preference.OnPreferenceClickListener
{

    final Settings settings;

    FeedbackListener(Settings settings)
    {
        this.settings = settings;
    }

    public boolean onPreferenceClick(Preference preference)
    {
        Intent intent = new Intent("ab.java.programming.SENDMAIL");
        intent.putExtra("send", "Java programming v1.0 : Feedback");
        settings.startActivity(intent);
        return true;
    }
}
