// Stand-in for an entity of the bundled HTTP client: a body as a stream, and its length.
package a.a.a;

import java.io.InputStream;

public class j_2
{
    private final InputStream content;
    private final long length;

    public j_2(InputStream content, long length)
    {
        this.content = content;
        this.length = length;
    }

    // The body's length in bytes, -1 when it is not known
    public long c()
    {
        return length;
    }

    public InputStream f()
    {
        return content;
    }
}
