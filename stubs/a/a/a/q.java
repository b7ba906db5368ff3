// Stand-in for the request interceptor type of the bundled HTTP client: a(request, context)
// may change the request before it is sent.
package a.a.a;

public interface q
{
    void a(p request, a.a.a.j.e context);
}
