/*
 * Home screen of the quiz that greets the user from saved preferences. onCreate reads username,
 * score and gender from the default SharedPreferences and shows them, and hands clicks on the play
 * text to GameStartListener. The options menu opens Settings, and the up button closes the screen.
 * The screen finishes as soon as it is paused, so it is built again from preferences each time it
 * is opened.
 */
package quiz.java.programming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

public class GamePage extends AppCompatActivity
{
	TextView playText;
	TextView welcomeText;
	TextView scoreText;
	ImageView genderImage;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gamepage);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		prefs= PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		playText=(TextView)findViewById(R.id.playgame);
		welcomeText=(TextView)findViewById(R.id.welcome_text);
		scoreText=(TextView) findViewById(R.id.user_scrore);
		genderImage=(ImageView) findViewById(R.id.genderimg);

		// If no username has been saved, the greeting reads "Welcome User".
		welcomeText.setText("Welcome "+prefs.getString("username", "User"));
		// The score is stored as a string, not a number, and shows as "00" until one is saved.
		scoreText.setText("Your score is\n\n"+prefs.getString("score", "00")+"\npoints");
		playText.setOnClickListener(new GameStartListener(this));

		// A missing gender key counts as true, so the boy icon is the default.
		if(prefs.getBoolean("gender", true))
			genderImage.setImageResource(R.drawable.icon_boy);
		else
			genderImage.setImageResource(R.drawable.icon_girl);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater=getMenuInflater();
		inflater.inflate(R.menu.settingmenu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
        switch (item.getItemId())
        {
            case android.R.id.home:
                this.finish();
                break;
            case R.id.settings:
                Intent i=new Intent(this,Settings.class);
                startActivity(i);
                break;
        }
        // Returns true for every item, including ones neither case handles.
        return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing here closes this screen whenever it leaves the foreground, Settings included,
		// so it is not on the back stack when the user returns.
		finish();
	}
}
