/*
 * Opens a tutorial topic when a child row is tapped. It plays the shared click sound if the list's
 * sound setting is on, looks up the tapped topic string through the list's groups and children,
 * and starts Tutorial with that string.
 */
package quiz.java.programming;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

class TutorialChildClickListener implements ExpandableListView.OnChildClickListener
{

    final Tutorial_list tutorialList;
    final MediaPlayer player;

    TutorialChildClickListener(Tutorial_list tutorial_list, MediaPlayer mediaplayer)
    {
        tutorialList = tutorial_list;
        player = mediaplayer;
    }

    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id)
    {
        if (tutorialList.soundEnabled)
        {
            player.start();
        }
        // This is the same lookup as TutorialAdapter.getChild; for group 4, child 1 it yields "5.2
        // Switch statement".
        String topic = (String) ((List) tutorialList.children.get(tutorialList.groups.get(groupPosition))).get(childPosition);
        try
        {
            Intent intent = new Intent(tutorialList, Tutorial.class);
            // Tutorial receives the full topic string, number prefix included, under the "note"
            // key.
            intent.putExtra("note", topic);
            tutorialList.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
        }

        // False leaves the click unconsumed by this listener.
        return false;
    }
}
