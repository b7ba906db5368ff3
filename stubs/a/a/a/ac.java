// Stand-in for a request line of the bundled HTTP client: a() the method, b() the protocol
// version, c() the address.
package a.a.a;

public class ac
{
    private final String method;
    private final aa version;
    private final String uri;

    public ac(String method, String uri, aa version)
    {
        this.method = method;
        this.uri = uri;
        this.version = version;
    }

    public String a()
    {
        return method;
    }

    public aa b()
    {
        return version;
    }

    public String c()
    {
        return uri;
    }
}
