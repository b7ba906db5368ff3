/*
 * Reacts to a main-menu tap by playing the click sound, when the sound preference allows it, and
 * by starting a MenuAnimationThread that animates the item and opens its screen.
 */
package quiz.java.programming;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener
{
    final MainActivity activity;

    MenuItemClickListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        // Sound is on by default, because a missing sound key reads as true.
        if(activity.preferences.getBoolean("sound",true))
            activity.clickSound.start();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoomout);
        new MenuAnimationThread(this,view,animation,position).start();
    }
}
