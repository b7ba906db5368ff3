/*
 * Collapse callback for the tutorial list; it keeps a reference to the activity but does nothing
 * when a chapter closes.
 */
package quiz.java.programming;

import android.widget.ExpandableListView;

class TutorialListCollapseListener implements ExpandableListView.OnGroupCollapseListener
{

    final Tutorial_list tutorialList;

    TutorialListCollapseListener(Tutorial_list tutorial_list)
    {
        tutorialList = tutorial_list;
    }

    public void onGroupCollapse(int groupPosition)
    {
    }
}
