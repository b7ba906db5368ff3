/*
 * Registration screen that collects a username, an email and a gender choice. The gender can be
 * picked by tapping either an icon or its radio button; onClick keeps both radios and boySelected
 * in step. The register button is handled by LoginSaveListener, which receives this activity and
 * the two text fields. The screen finishes once it is paused.
 */
package quiz.java.programming;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.melnykov.fab.FloatingActionButton;

public class Login extends ActionBarActivity implements View.OnClickListener {
	
	FloatingActionButton registerButton;
	ImageView boyIcon,girlIcon;
	RadioButton boyRadio,girlRadio;
	/**
	 * Starts as true, so boy counts as chosen until a girl icon or radio is tapped.
	 */
	boolean boySelected=true;
	SharedPreferences prefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		prefs=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		final EditText usernameText=(EditText) findViewById(R.id.username);
		final EditText usermailText=(EditText) findViewById(R.id.usermail);
		boyIcon=(ImageView)findViewById(R.id.boyicon);
		girlIcon=(ImageView)findViewById(R.id.girlicon);
		boyRadio=(RadioButton)findViewById(R.id.icon_boy);
		girlRadio=(RadioButton)findViewById(R.id.icon_girl);
		registerButton=(FloatingActionButton)findViewById(R.id.register);
		
		boyIcon.setOnClickListener(this);
		girlIcon.setOnClickListener(this);
		boyRadio.setOnClickListener(this);
		girlRadio.setOnClickListener(this);
		
		registerButton.setOnClickListener(new LoginSaveListener(this, usernameText, usermailText));

	}
	
	@Override
	protected void onPause() {
		
		super.onPause();
		// Finishing on pause means leaving this screen closes it rather than keeping it on the
		// back stack.
		finish();
	}

	@Override
	public void onClick(View v) {
		
		// Each icon shares a case with its radio, and each case sets both radios, so exactly one
		// stays checked and it matches boySelected.
		switch (v.getId()) {
		case R.id.boyicon:
		case R.id.icon_boy:
			boyRadio.setChecked(true);
			girlRadio.setChecked(false);
			boySelected=true;
			break;
			
		case R.id.girlicon:
		case R.id.icon_girl:
			girlRadio.setChecked(true);
			boyRadio.setChecked(false);
			boySelected=false;
			break;

		default:
			break;
		}
		
	}

}
