/*
 * Starts the menu item's animation; MenuAnimationThread posts this runnable to the UI thread
 * because views are animated there.
 */
package quiz.java.programming;

class StartAnimationRunnable implements Runnable
{
    final MenuAnimationThread animThread;

    StartAnimationRunnable(MenuAnimationThread menuanimthread)
    {
        animThread = menuanimthread;
    }

    @Override
    public void run()
    {
        animThread.itemView.startAnimation(animThread.animation);
    }
}
