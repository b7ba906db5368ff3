// Stand-in for the HTTP versions of the bundled HTTP client: b is HTTP/1.0, c is HTTP/1.1.
package a.a.a;

public final class u
{
    public static final aa b = new aa(1, 0);
    public static final aa c = new aa(1, 1);
}
