/*
 * Plays the tap animation on a main-menu item and then opens the screen for that item. It runs as
 * its own thread so the 200 ms wait does not block the UI. The animation itself is posted back to
 * the UI thread through StartAnimationRunnable, which reads this thread's view and animation
 * fields.
 */
package quiz.java.programming;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

class MenuAnimationThread extends Thread
{
    final MenuItemClickListener menuListener;
    final View itemView;
    final Animation animation;
    final int position;

    MenuAnimationThread(MenuItemClickListener menuitemlistener,View itemview,Animation anim,int pos)
    {
        menuListener = menuitemlistener;
        itemView =itemview;
        animation = anim;
        position = pos;
    }

    @Override
    public void run()
    {
        try
        {
            menuListener.activity.runOnUiThread(new StartAnimationRunnable(this));
            // The pause gives the zoom-out animation time to play before the next activity covers
            // the menu.
            Thread.sleep(200);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Launching in finally means an interrupted sleep still opens the chosen screen.
            // Positions 0 to 5 each map to one screen, and any other position opens nothing.
            Intent i;
            switch(position)
            {
                case 0:
                    i=new Intent(menuListener.activity,Tutorial_list.class);
                    menuListener.activity.startActivity(i);
                    break;
                case 1:
                    i=new Intent(menuListener.activity,Programs_list.class);
                    menuListener.activity.startActivity(i);
                    break;
                case 2:
                    i=new Intent(menuListener.activity,Questions.class);
                    menuListener.activity.startActivity(i);
                    break;
                case 3:
                    i=new Intent(menuListener.activity,GamePage.class);
                    menuListener.activity.startActivity(i);
                    break;
                case 4:
                    i=new Intent(menuListener.activity,Settings.class);
                    menuListener.activity.startActivity(i);
                    break;
                case 5:
                    i=new Intent(menuListener.activity, Share_app.class).putExtra("send","share");
                    menuListener.activity.startActivity(i);
                    break;
            }
        }
    }
}
