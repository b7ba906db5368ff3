// Stand-in for a request type of the bundled HTTP client, whose code is not in the project:
// its request line, its parameters and its headers.
package a.a.a;

import java.util.ArrayList;
import java.util.List;

public abstract class p
{
    private final a.a.a.i.e params = new a.a.a.i.e();
    private final List<String[]> headers = new ArrayList<String[]>();

    public abstract ac getRequestLine();

    public a.a.a.i.e getParams()
    {
        return params;
    }

    // Header names are compared without regard to case
    public boolean containsHeader(String name)
    {
        for (String[] header : headers)
            if (header[0].equalsIgnoreCase(name))
                return true;
        return false;
    }

    public void addHeader(String name, String value)
    {
        headers.add(new String[]{name, value});
    }

    // The headers in the order they were added, each a name and a value
    public List<String[]> getAllHeaders()
    {
        return headers;
    }
}
