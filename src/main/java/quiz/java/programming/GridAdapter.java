/*
 * Feeds a grid of image-and-title cells: each position takes titles[position] and images[position]
 * and binds them into a grid_single layout, reusing a recycled view when one is offered.
 */
package quiz.java.programming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridAdapter extends BaseAdapter
{
    private Context context;
    /**
     * Must hold at least as many entries as titles, since getCount comes from titles alone and
     * getView indexes this array with the same position.
     */
    private final int[] images;
    private final String[] titles;

    public GridAdapter(Context context, String[] titles, int[] images)
    {
        this.context = context;
        this.images = images;
        this.titles = titles;
    }

    @Override
    public int getCount()
    {
        return titles.length;
    }

    @Override
    public Object getItem(int position)
    {
        // No item object or id is exposed, so callers work from the position alone.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflation happens only for a fresh cell; a recycled one is rebound in place, and its old
        // text and image are overwritten below.
        if (convertView == null)
        {
            convertView = layoutInflater.inflate(R.layout.grid_single, null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.grid_text);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_image);

        textView.setText(titles[position]);
        imageView.setImageResource(images[position]);
        return convertView;

    }
}
