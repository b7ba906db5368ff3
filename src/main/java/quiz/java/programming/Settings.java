/*
 * Builds the settings screen from the settings XML, wires seven rows to listener classes that each
 * start another screen, and removes eight rows from the top-level screen. Every listener is handed
 * this activity so it can call startActivity when its row is clicked.
 */
package quiz.java.programming;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

public class Settings extends PreferenceActivity {

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // Each key looked up below must exist in the XML: findPreference returns null for an
        // unknown key, and the click-listener calls that follow would then throw
        // NullPointerException.
        PreferenceScreen prefSet = getPreferenceScreen();

        Preference bugPref = findPreference("bug");

        Preference aboutUsPref = findPreference("about_us");

        Preference sendAppPref = findPreference("sendapp");

        Preference referencesPref = findPreference("ref");

        Preference rateUsPref = findPreference("rate_us");

        Preference moreAppsPref = findPreference("moreapps");

        Preference emailPref = findPreference("email");

        Preference adPref = findPreference("ad");

        Preference rateAppPref = findPreference("rateapp");

        Preference moreAppPref = findPreference("moreapp");

        Preference firstUsePref = findPreference("firstuse");

        Preference userNamePref = findPreference("username");

        Preference userMailPref = findPreference("usermail");

        Preference genderPref = findPreference("gender");

        Preference scorePref = findPreference("score");

        // The two market rows go through the market: scheme first and fall back to a web page; the
        // other five rows start screens by intent.
        rateUsPref.setOnPreferenceClickListener(new MarketAppListener(this));

        moreAppsPref.setOnPreferenceClickListener(new MarketDeveloperListener(this));

        bugPref.setOnPreferenceClickListener(new BugReportListener(this));

        emailPref.setOnPreferenceClickListener(new FeedbackListener(this));

        sendAppPref.setOnPreferenceClickListener(new ShareAppListener(this));

        referencesPref.setOnPreferenceClickListener(new ReferencesListener(this));

        aboutUsPref.setOnPreferenceClickListener(new AboutUsListener(this));

        // Removing a row only hides it from the screen; stored values such as firstuse, which
        // SplashThread reads, stay in the shared preferences.
        prefSet.removePreference(adPref);

        prefSet.removePreference(rateAppPref);

        prefSet.removePreference(moreAppPref);

        prefSet.removePreference(firstUsePref);

        prefSet.removePreference(userNamePref);

        prefSet.removePreference(userMailPref);

        prefSet.removePreference(genderPref);

        prefSet.removePreference(scorePref);

    }

}
