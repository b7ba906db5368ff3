/*
 * Starts the share screen by custom action when the share row is clicked, passing "suggest" under
 * the "send" extra; returning false leaves the click unconsumed.
 */
package quiz.java.programming;

import android.content.Intent;
import android.preference.Preference;

class ShareAppListener implements Preference.OnPreferenceClickListener
{

    final Settings settings;

    ShareAppListener(Settings settings)
    {
        this.settings = settings;
    }

    public boolean onPreferenceClick(Preference preference)
    {
        Intent intent = new Intent("ab.java.programming.SHARE_APP");
        intent.putExtra("send", "suggest");
        settings.startActivity(intent);
        return false;
    }
}
