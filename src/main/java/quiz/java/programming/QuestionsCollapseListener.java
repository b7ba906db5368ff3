/*
 * Collapse callback for the Questions list; it holds the activity but takes no action when a group
 * closes.
 */
package quiz.java.programming;

import android.widget.ExpandableListView;

class QuestionsCollapseListener implements ExpandableListView.OnGroupCollapseListener
{

    final Questions questions;

    QuestionsCollapseListener(Questions questions)
    {
        this.questions = questions;
    }

    public void onGroupCollapse(int groupPosition)
    {
    }
}
