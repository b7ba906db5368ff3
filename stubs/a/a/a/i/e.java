// Stand-in for the protocol parameters of the bundled HTTP client: c() reads the User-Agent to
// send, null when none is set, and d() whether requests with a body ask for 100-continue.
package a.a.a.i;

public class e
{
    private String userAgent;
    private boolean expectContinue;

    public static String c(e params)
    {
        return params.userAgent;
    }

    public static boolean d(e params)
    {
        return params.expectContinue;
    }

    public static void a(e params, String userAgent)
    {
        params.userAgent = userAgent;
    }

    public static void a(e params, boolean expectContinue)
    {
        params.expectContinue = expectContinue;
    }
}
