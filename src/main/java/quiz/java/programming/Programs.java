/*
 * Screen that shows one program's source and its output from app assets. The intent extra
 * "program" is used both as the title and as the file base name, which picks programs/<name>.html
 * for the HTML description and output/<name>.txt for the output text. The text size comes from the
 * "Select Font Size" preference, read in onCreate and read again in onResume so that a change made
 * in Settings applies on return. A floating share button is tied to the scroll view and handled by
 * ShareProgramClickListener. The menu opens Settings, and the up button closes the screen.
 */
package quiz.java.programming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.melnykov.fab.ObservableScrollView;

import java.io.InputStream;

public class Programs extends ActionBarActivity {

	TextView titleView;
	TextView descView;
	TextView outputView;
	
	Float fontSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.program);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		titleView=(TextView) findViewById(R.id.title_tv);
		descView=(TextView) findViewById(R.id.desc_tv);
		outputView=(TextView)findViewById(R.id.output_tv);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The size is stored as a string and parsed, so "18" gives 18.0f; a string that is not a
		// number makes parseFloat throw NumberFormatException here.
		fontSize=Float.parseFloat(prefs.getString("Select Font Size","16"));
		
		
		InputStream is;
		String title = this.getIntent().getExtras().getString("program");

		// For example, the extra "Hello" gives programs/Hello.html and output/Hello.txt.
		String htmlPath = "programs/"+title+".html";
		String outputPath = "output/"+title+".txt";
		
		
		ObservableScrollView scrollView = (ObservableScrollView) findViewById(R.id.content_scroll);
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_share);
		fab.setOnClickListener(new ShareProgramClickListener(this));
		// Attaching the button to the scroll view lets it react to scrolling of the content.
		fab.attachToScrollView(scrollView);
		
		try 
		{
			titleView.setText(title);

			is = getAssets().open(htmlPath);

			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();

			// Convert the bytes to a String and render the HTML
			String htmlString = new String(buffer);
			// new String(buffer) decodes with the platform default charset before the HTML is
			// rendered.
			descView.setText(Html.fromHtml(htmlString));
			descView.setTextSize(fontSize);
			
			is = getAssets().open(outputPath);

			size = is.available();
			buffer = new byte[size];
			is.read(buffer);
			is.close();

			// Convert the bytes to a String
			String text= new String(buffer);
			outputView.setText("Output:\n" + text);
			outputView.setTextSize(fontSize);

		} 
		catch (Exception e) 
		{
			// Both files share one try, so if the HTML asset is missing, the output file is never
			// read either; the error is only printed.
			e.printStackTrace();
		}

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		

		try
		{
			MenuInflater inflater=getMenuInflater();
			inflater.inflate(R.menu.settingmenu, menu);
			// Returning true shows the menu, and returning false after an inflate failure shows
			// none.
			return true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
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
		// Unlike the home and login screens, this one does not finish when paused, so it stays on
		// the back stack.
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Re-read on every resume so a size changed in Settings applies on return.
		fontSize=Float.parseFloat(prefs.getString("Select Font Size","16"));
		descView.setTextSize(fontSize);
		outputView.setTextSize(fontSize);
		
	}
}
