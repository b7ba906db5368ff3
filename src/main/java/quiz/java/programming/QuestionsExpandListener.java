/*
 * Expand callback for the Questions list; it holds the activity but takes no action when a group
 * opens.
 */
package quiz.java.programming;

import android.widget.ExpandableListView;

class QuestionsExpandListener implements ExpandableListView.OnGroupExpandListener
{

    final Questions questions;

    QuestionsExpandListener(Questions questions)
    {
        this.questions = questions;
    }

    public void onGroupExpand(int groupPosition)
    {
    }
}
