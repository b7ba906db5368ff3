// Stand-in for the client of the bundled HTTP client: a(request) runs the request interceptors
// j and l on the request, then sends it with its headers through HttpURLConnection.
package a.a.a.f.b;

import a.a.a.j.e;
import a.a.a.j.j;
import a.a.a.j.l;
import a.a.a.j_2;
import a.a.a.p;
import a.a.a.x;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class h
{
    public x a(p request) throws IOException
    {
        e context = new e();
        new j().a(request, context);
        new l().a(request, context);
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getRequestLine().c()).openConnection();
        connection.setRequestMethod(request.getRequestLine().a());
        for (String[] header : request.getAllHeaders())
            connection.addRequestProperty(header[0], header[1]);
        return new x(new j_2(connection.getInputStream(), connection.getContentLengthLong()));
    }
}
