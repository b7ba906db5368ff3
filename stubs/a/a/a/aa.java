// Stand-in for a protocol version of the bundled HTTP client, such as HTTP/1.1.
package a.a.a;

public class aa
{
    private final int major;
    private final int minor;

    public aa(int major, int minor)
    {
        this.major = major;
        this.minor = minor;
    }

    // Whether this version is the given one or older
    public boolean c(aa other)
    {
        return major < other.major || (major == other.major && minor <= other.minor);
    }
}
