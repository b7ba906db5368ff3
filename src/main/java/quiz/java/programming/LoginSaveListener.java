/*
 * Validates the login form and, once both fields hold text, saves the user's details to the login
 * screen's preferences and opens the main screen. Both fields are checked before anything is
 * written, so an empty field leaves the stored values unchanged.
 */
package quiz.java.programming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

class LoginSaveListener implements View.OnClickListener
{
    final Login login;
    final EditText usernameField;
    final EditText emailField;

    LoginSaveListener(Login login,EditText _usernameField,EditText _emailField)
    {
        this.login = login;
        this.usernameField = _usernameField;
        this.emailField = _emailField;
    }

    @Override
    public void onClick(View view)
    {
        // Both errors are set together when both fields are empty, so the user sees every missing
        // field at once instead of one per click.
        if(usernameField.getText().length()==0&&emailField.getText().length()==0)
        {
            emailField.setError("Email is compulsory");
            usernameField.setError("Username is compulsory");
        }
        else if(usernameField.getText().length()==0)
            usernameField.setError("Username is compulsory");
        else if(emailField.getText().length()==0)
            emailField.setError("Email is compulsory");
        else {
            SharedPreferences.Editor editor=login.prefs.edit();

            //To store or modify user info
            editor.putString("username", usernameField.getText().toString());
            editor.putString("usermail", emailField.getText().toString());
            // Setting firstuse to false records that the form has been completed; gender stores
            // the login screen's boySelected choice.
            editor.putBoolean("firstuse", false);
            editor.putBoolean("gender",login.boySelected);
            editor.apply();

            // The main screen is reached through an implicit intent on a custom action string.
            // That string must match an activity's intent filter, or startActivity throws
            // ActivityNotFoundException.
            Intent i = new Intent("ab.java.programming.MAINACTIVITY");
            login.startActivity(i);
        }
    }
}
