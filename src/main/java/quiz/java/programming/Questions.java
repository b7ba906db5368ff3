/*
 * Reads every line of the questions asset into a question list and a map from each question to a
 * one-item answer list, then hands both to the shared expandable adapter and attaches the expand,
 * collapse and child-click listeners.
 */
package quiz.java.programming;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Exam questions, each a group that expands to its answer. Each line of the asset questions.txt
 * holds a question and its answer, separated by a tab.
 */
public class Questions extends ActionBarActivity
{
    ExpandableListView listView;
    List groups = new ArrayList();
    HashMap children = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_list);

        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("questions.txt")));
            String line;
            while ((line = reader.readLine()) != null)
            {
                // Limit 2 keeps any further tabs inside the answer: "Q\tA\tB" gives question "Q"
                // and answer "A\tB".
                String[] pair = line.split("\t", 2);
                groups.add(pair[0]);
                children.put(pair[0], Collections.singletonList(pair[1]));
            }
            reader.close();
        }
        catch (IOException e)
        {
            // A read failure keeps the questions read so far, and the list is still built from
            // them.
            e.printStackTrace();
        }

        listView = (ExpandableListView) findViewById(R.id.lvExp);
        listView.setAdapter(new TutorialAdapter(this, groups, children));
        listView.setGroupIndicator(null);
        listView.setOnGroupExpandListener(new QuestionsExpandListener(this));
        listView.setOnGroupCollapseListener(new QuestionsCollapseListener(this));
        listView.setOnChildClickListener(new QuestionsChildClickListener(this));
    }
}
