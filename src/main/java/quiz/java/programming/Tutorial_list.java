/*
 * Shows the tutorial chapters as an expandable list. loadData builds thirteen chapter titles and a
 * map from each title to its topic strings, TutorialAdapter draws them, and
 * TutorialChildClickListener reads the same groups and children fields to open the tapped topic.
 * The sound flag is read from the default preferences on create and again on every resume, and the
 * shared click player lives from onCreate to onDestroy.
 */
package quiz.java.programming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Tutorial_list extends ActionBarActivity
{

    ExpandableListView listView;
    /**
     * Read by TutorialChildClickListener on each tap and refreshed in onResume, so a change made
     * in Settings applies when the user returns here.
     */
    boolean soundEnabled;
    MediaPlayer mp;
    TutorialAdapter adapter;
    /**
     * Handed by reference to the adapter and read again by the child-click listener, so both index
     * these very lists.
     */
    List groups;
    HashMap children;

    /**
     * Rebuilds both fields from scratch on each call. Group titles are added in chapter order, and
     * each ch list is later stored under the title at the matching index.
     */
    private void loadData()
    {
        groups = new ArrayList();
        children = new HashMap();

        groups.add("Introduction");
        groups.add("Setup & Basic program");
        groups.add("Variables & Data types");
        groups.add("Operators & Expressions");
        groups.add("Flow Control");
        groups.add("Classes, Objects & Methods");
        groups.add("Arrays, String & Vector");
        groups.add("Interfaces");
        groups.add("Packages");
        groups.add("Multithreaded Programming");
        groups.add("Errors & Exceptions");
        groups.add("Applets");
        groups.add("File Management");

        // One list per chapter, with entries carrying the chapter number as a prefix; ch6, for
        // example, holds the ten topics 6.1 to 6.10.
        List ch1 = new ArrayList();
        List ch2 = new ArrayList();
        List ch3 = new ArrayList();
        List ch4 = new ArrayList();
        List ch5 = new ArrayList();
        List ch6 = new ArrayList();
        List ch7 = new ArrayList();
        List ch8 = new ArrayList();
        List ch9 = new ArrayList();
        List ch10 = new ArrayList();
        List ch11 = new ArrayList();
        List ch12 = new ArrayList();
        List ch13 = new ArrayList();

        ch1.add("1.1 Introduction");
        ch1.add("1.2 Features");
        ch1.add("1.3 Pros and Cons");

        ch2.add("2.1 Environment Setup");
        ch2.add("2.2 First Program");

        ch3.add("3.1 Variables");
        ch3.add("3.2 Data type");
        ch3.add("3.3 Variable scope");
        ch3.add("3.4 Typecasting");

        ch4.add("4.1 Operators");
        ch4.add("4.2 Expression");
        ch4.add("4.3 Operator precedence");

        ch5.add("5.1 If statement");
        ch5.add("5.2 Switch statement");
        ch5.add("5.3 While loop");
        ch5.add("5.4 Do While loop");
        ch5.add("5.5 For loop");

        ch6.add("6.1 Classes basics");
        ch6.add("6.2 Class Objects");
        ch6.add("6.3 Constructors");
        ch6.add("6.4 Method Overloading");
        ch6.add("6.5 Method Overriding");
        ch6.add("6.6 Static keyword");
        ch6.add("6.7 Inheritance");
        ch6.add("6.8 Types of Inheritance");
        ch6.add("6.9 Final keyword");
        ch6.add("6.10 Abstraction");

        ch7.add("7.1 Arrays");
        ch7.add("7.2 String");
        ch7.add("7.3 Vectors");
        ch7.add("7.4 Wrapper Class");

        ch8.add("8.1 Defining Interfaces");
        ch8.add("8.2 Extending Interfaces");
        ch8.add("8.3 Implementing Interfaces");
        ch8.add("8.4 Accessing Interface");

        ch9.add("9.1 Introduction to packages");
        ch9.add("9.2 Java API package");
        ch9.add("9.3 System packages");

        ch10.add("10.1 Creating thread");
        ch10.add("10.2 Stopping & blocking");
        ch10.add("10.3 Life Cycle");
        ch10.add("10.4 Exception & priority");
        ch10.add("10.5 Synchronization");
        ch10.add("10.6 Runnable Interface");

        ch11.add("11.1 Exceptions");
        ch11.add("11.2 Try Catch");
        ch11.add("11.3 Custom Exception");

        ch12.add("12.1 Introduction");
        ch12.add("12.2 Life Cycle");
        ch12.add("12.3 Creating an Executable Applet");
        ch12.add("12.4 Designing a Web Page");
        ch12.add("12.5 Running an Applet");

        ch13.add("13.1 Stream Classes");
        ch13.add("13.2 Byte Stream");
        ch13.add("13.3 Character Stream");
        ch13.add("13.4 Standard Streams");
        ch13.add("13.5 File");
        ch13.add("13.6 Directory");

        // The index passed to groups.get must match the list: group 4, "Flow Control", maps to ch5
        // with its five 5.x topics, and a mismatch would show one chapter's topics under another's
        // title.
        children.put(groups.get(0), ch1);
        children.put(groups.get(1), ch2);
        children.put(groups.get(2), ch3);
        children.put(groups.get(3), ch4);
        children.put(groups.get(4), ch5);
        children.put(groups.get(5), ch6);
        children.put(groups.get(6), ch7);
        children.put(groups.get(7), ch8);
        children.put(groups.get(8), ch9);
        children.put(groups.get(9), ch10);
        children.put(groups.get(10), ch11);
        children.put(groups.get(11), ch12);
        children.put(groups.get(12), ch13);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);// Displaying home button as back button

        // One player is created here and shared by every child click, so each tap replays the same
        // click sound. It is released in onDestroy.
        mp = MediaPlayer.create(Tutorial_list.this, R.raw.click);// media player object to setup click sound effect in the application

        // Sound defaults to on when the key was never stored.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        soundEnabled = prefs.getBoolean("sound", true);

        listView = (ExpandableListView) findViewById(R.id.lvExp);
        // loadData must run before the adapter is built, because the adapter keeps the groups and
        // children references it is given.
        loadData();
        adapter = new TutorialAdapter(Tutorial_list.this, groups, children);
        listView.setAdapter(adapter);
        // Null removes the default expand arrow, so group rows show only their numbered circle and
        // title.
        listView.setGroupIndicator(null);

        // The expand and collapse listeners take no action; only the child listener does work.
        listView.setOnGroupExpandListener(new TutorialListExpandListener(this));// Listener for group expansion

        listView.setOnGroupCollapseListener(new TutorialListCollapseListener(this));// Listener for group collapse

        // The listener reads soundEnabled, groups and children from this activity at click time,
        // so it sees the sound value last set in onResume.
        listView.setOnChildClickListener(new TutorialChildClickListener(this, mp));// Listener for list child click
    }

    // Actionbar over flow menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // inflating the menu
        getMenuInflater().inflate(R.menu.settingmenu, menu);
        return super.onCreateOptionsMenu(menu);

    }

    // Action after clicking any of the option in actionbar over flow menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Item ids other than these two fall through both cases and are still reported as handled
        // by the return below.
        switch (item.getItemId())
        {
            case R.id.settings: // If pressed option is settings then this activity will start new Settings activity
            {
                // Settings opens on top of this list; this activity stays, and onResume rereads
                // the sound flag when the user comes back.
                Intent intent = new Intent(this, Settings.class);
                startActivity(intent);
                break;
            }
            case android.R.id.home: // If pressed option is home then current activity will finish
            {
                finish();
                break;
            }
        }
        // True for every item, so the superclass never sees the selection.
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Preference object to setup sound functionality
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        soundEnabled = prefs.getBoolean("sound", true);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Frees the click player created in onCreate; the child listener still holds the same
        // reference, so the player must not be started after this.
        mp.release();
    }
}
