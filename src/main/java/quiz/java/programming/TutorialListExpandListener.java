/*
 * Expand callback for the tutorial list; it keeps a reference to the activity but does nothing
 * when a chapter opens.
 */
package quiz.java.programming;

import android.widget.ExpandableListView;

class TutorialListExpandListener implements ExpandableListView.OnGroupExpandListener
{

    final Tutorial_list tutorialList;

    TutorialListExpandListener(Tutorial_list tutorial_list)
    {
        tutorialList = tutorial_list;
    }

    public void onGroupExpand(int groupPosition)
    {
    }
}
