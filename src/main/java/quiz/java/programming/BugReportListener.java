/*
 * Starts the mail-sending screen by custom action when its settings row is clicked, passing a
 * bug-report subject line under the "send" extra.
 */
package quiz.java.programming;

import android.content.Intent;
import android.preference.Preference;

class BugReportListener implements Preference.OnPreferenceClickListener
{

    final Settings settings;

    BugReportListener(Settings settings)
    {
        this.settings = settings;
    }

    public boolean onPreferenceClick(Preference preference)
    {
        Intent intent = new Intent("ab.java.programming.SENDMAIL");
        intent.putExtra("send", "Java Programming v1.0 : Bug Report");
        settings.startActivity(intent);
        // True marks the click as handled, so no default preference handling follows.
        return true;
    }
}
