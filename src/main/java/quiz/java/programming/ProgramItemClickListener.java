/*
 * Opens the Programs screen for the tapped entry of the programs list. It passes the entry's text
 * under the extra key program so that screen can find what to show.
 */
package quiz.java.programming;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Takes the user to the program that they clicked for
 */

class ProgramItemClickListener implements AdapterView.OnItemClickListener
{
    final Programs_list programsList;

    ProgramItemClickListener(Programs_list _programsList)
    {
        programsList = _programsList;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        if(programsList.soundEnabled)
            programsList.clickSound.start();
        // The item is read through the view's own adapter, so the entry taken is the one the
        // adapter reports at that position. The cast requires the adapter to hold strings; any
        // other item type throws ClassCastException.
        String programName = (String) adapterView.getAdapter().getItem(position);
        try
        {
            Intent i = new Intent(programsList,Programs.class);
            i.putExtra("program", programName);
            programsList.startActivity(i);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace(); // the program does not exist
        }
    }
}
