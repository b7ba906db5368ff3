/*
 * Searchable list of program titles read from the programs.html asset, one title per line.
 * onCreate loads the lines into programs and binds them to the ListView through an ArrayAdapter,
 * with item clicks going to ProgramItemClickListener. The options menu holds a SearchView whose
 * query text is handled by ProgramSearchListener. The sound preference is read in onCreate and
 * again in onResume, and the click MediaPlayer lives from onCreate until onDestroy.
 */
package quiz.java.programming;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Programs_list extends ActionBarActivity {

	SearchView searchView;
	ListView listView;
	MediaPlayer clickSound;
	boolean soundEnabled;
	BufferedReader reader = null;
	String line;
	/**
	 * Holds the list rows in file order; a blank line in the asset becomes an empty row.
	 */
	List<String> programs = new ArrayList<String>();
	ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		listView = (ListView) findViewById(R.id.listView);
		// One click sound is created per activity, reused, and released in onDestroy.
		clickSound=MediaPlayer.create(this, R.raw.click);

		SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		soundEnabled=prefs.getBoolean("sound",true);

		try 
		{
            reader = new BufferedReader(new InputStreamReader(getAssets().open("programs.html")));
			line = reader.readLine();

			// Reads until readLine returns null at the end of the file, adding each line without
			// its terminator.
			while (line != null) {
				programs.add(line);
				line = reader.readLine();

			}
			// The reader is closed only when every line reads without error; after an IOException
			// the lines read so far are still shown.
			reader.close();
			
		} catch (IOException e) {
			e.printStackTrace();
		}


		// Each string is placed in the faq_list_text view of a list_single row.
		adapter = new ArrayAdapter<String>(this, R.layout.list_single,
				R.id.faq_list_text, programs);

		listView.setAdapter(adapter);
		// Enabling the text filter lets the adapter narrow the rows to match typed text.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new ProgramItemClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.searchmenu, menu);
		
		SearchManager searchManager=(SearchManager)getSystemService(Context.SEARCH_SERVICE);
		MenuItem searchItem= menu.findItem(R.id.searchwidget);
		searchView=(SearchView)MenuItemCompat.getActionView(searchItem);
		// Searchable configuration is applied only when the search service is available, but the
		// query listener below is set in either case.
		if (searchManager != null) {
			
			SearchableInfo info=searchManager.getSearchableInfo(getComponentName());
			searchView.setSearchableInfo(info);
			
		}
		// Keeps the search field expanded instead of showing it collapsed as an icon.
		searchView.setIconifiedByDefault(false);
		
		searchView.setOnQueryTextListener(new ProgramSearchListener(this));
				
		return super.onCreateOptionsMenu(menu);
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			this.finish();
			return true;
		}

		// Items other than home fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		 super.onResume();

		SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Reading the preference again here means a sound setting changed elsewhere takes effect
		// when the list comes back into view.
		soundEnabled=prefs.getBoolean("sound",true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		clickSound.release();
	}

}
