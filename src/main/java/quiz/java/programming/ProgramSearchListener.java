/*
 * Filters the programs list as the user types or submits a search by passing each query to the
 * list adapter's filter. Returning true marks the event as handled.
 */
package quiz.java.programming;

import android.support.v7.widget.SearchView;

class ProgramSearchListener implements SearchView.OnQueryTextListener
{
    final Programs_list programsList;

    ProgramSearchListener(Programs_list _programsList)
    {
        programsList = _programsList;
    }

    @Override
    public boolean onQueryTextChange(String query)
    {
        programsList.adapter.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        programsList.adapter.getFilter().filter(query);
        return true;
    }
}
