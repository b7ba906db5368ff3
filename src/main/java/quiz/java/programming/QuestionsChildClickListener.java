/*
 * Handles child clicks in the Questions list by doing nothing and returning true, which marks
 * every click as consumed so the list takes no further action.
 */
package quiz.java.programming;

import android.view.View;
import android.widget.ExpandableListView;

class QuestionsChildClickListener implements ExpandableListView.OnChildClickListener
{

    final Questions questions;

    QuestionsChildClickListener(Questions questions)
    {
        this.questions = questions;
    }

    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id)
    {
        return true;
    }
}
