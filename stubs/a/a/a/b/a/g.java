// Stand-in for a GET request of the bundled HTTP client, sent as HTTP/1.1.
package a.a.a.b.a;

import a.a.a.ac;
import a.a.a.p;
import a.a.a.u;

public class g extends p
{
    private final ac requestLine;

    public g(String uri)
    {
        requestLine = new ac("GET", uri, u.c);
    }

    @Override
    public ac getRequestLine()
    {
        return requestLine;
    }
}
