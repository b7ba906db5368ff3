/*
 * Adapts a list of chapter titles and a map from each title to its list of topic strings for an
 * expandable list. Both group and child rows inflate the circle_list layout: groups fill the name
 * and the numbered circle, while children fill the topic line as HTML. The map is looked up by the
 * group object itself, so every group needs an entry.
 */
package quiz.java.programming;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class TutorialAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Group titles in display order; position i here is group i in the list.
     */
    private List groups;
    /**
     * Maps each group object to a List of child strings; a group without an entry makes getChild
     * and getChildrenCount throw NullPointerException.
     */
    private HashMap children;

    public TutorialAdapter(Context context, List groups, HashMap children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    public Object getChild(int groupPosition, int childPosition) {
        return ((List) children.get(groups.get(groupPosition))).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they shift whenever the lists change; hasStableIds reports
        // false to match.
        return childPosition;
    }

    public View getChildView(int groupPosition, final int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        String child = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.circle_list, null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.prod_data);
        // Child strings pass through Html.fromHtml, so markup in a topic title is rendered rather
        // than shown as text.
        textView.setText(Html.fromHtml(child));
        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        return ((List) children.get(groups.get(groupPosition))).size();
    }

    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        String group = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.circle_list, null);
        }

        TextView chapterName = (TextView) convertView.findViewById(R.id.prod_name);
        TextView chapterNumber = (TextView) convertView.findViewById(R.id.circle);
        // Chapters are numbered from one: group position 0 shows "1" and position 12 shows "13".
        chapterNumber.setText("" + (groupPosition + 1));
        chapterNumber.setVisibility(View.VISIBLE);
        // A new color is drawn on every bind, so a group's circle can change color as the list
        // redraws, and the sequence is shared with any other ColorRotator caller.
        chapterNumber.setBackgroundResource(ColorRotator.nextColor());
        chapterName.setTypeface(null, Typeface.BOLD);
        chapterName.setText(group);
        return convertView;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
