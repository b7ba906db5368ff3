/*
 * Checks two request processors by their effect on headers: j must add an Expect: 100-continue
 * header only when asked for, with an entity that is not empty, and with version u.c, while l must
 * add the User-Agent from the params once and never over a header the request already has.
 */
package a.a.a.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import a.a.a.aa;
import a.a.a.ac;
import a.a.a.b.a.g;
import a.a.a.j_2;
import a.a.a.k_2;
import a.a.a.p;
import a.a.a.u;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class InterceptorsTest
{
    // A request that carries the given entity, sent as the given version
    static k_2 withBody(final j_2 entity, final aa version, boolean expectContinue)
    {
        // The anonymous request fixes the request line and entity, so each case varies only the
        // body, version and flag.
        k_2 request = new k_2()
        {
            public ac getRequestLine()
            {
                return new ac("POST", "http://127.0.0.1/", version);
            }

            public j_2 getEntity()
            {
                return entity;
            }
        };
        a.a.a.i.e.a(request.getParams(), expectContinue);
        return request;
    }

    static j_2 body(long length)
    {
        // Only the declared length matters to these cases; the stream itself is always empty.
        return new j_2(new ByteArrayInputStream(new byte[0]), length);
    }

    static boolean expects(p request)
    {
        new j().a(request, new e());
        return request.containsHeader("Expect");
    }

    @Test
    public void expectContinueOnlyForANonEmptyBodyPastHttp10WhenAskedFor()
    {
        assertThrows(IllegalArgumentException.class, () -> new j().a(null, new e()));
        p post = withBody(body(5), u.c, true);
        assertTrue(expects(post));
        // The Expect header is the first header, with its value at index 1.
        assertEquals("100-continue", post.getAllHeaders().get(0)[1]);
        // A length of -1 still gets the header, while a length of 0 or a missing entity does not.
        assertTrue(expects(withBody(body(-1), u.c, true)));
        assertFalse(expects(withBody(null, u.c, true)));
        assertFalse(expects(withBody(body(0), u.c, true)));
        assertFalse(expects(withBody(body(5), u.c, false)));
        assertFalse(expects(withBody(body(5), u.b, true)));
        g get = new g("http://127.0.0.1/");
        a.a.a.i.e.a(get.getParams(), true);
        assertFalse(expects(get));
    }

    @Test
    public void userAgentIsAddedOnceAndOnlyWhenSet()
    {
        assertThrows(IllegalArgumentException.class, () -> new l().a(null, new e()));
        g request = new g("http://127.0.0.1/");
        new l().a(request, new e());
        assertFalse(request.containsHeader("User-Agent"));

        a.a.a.i.e.a(request.getParams(), "quiz/1.0");
        new l().a(request, new e());
        new l().a(request, new e());
        // The second call must not add a duplicate, so one header remains.
        assertEquals(1, request.getAllHeaders().size());
        assertEquals("quiz/1.0", request.getAllHeaders().get(0)[1]);

        g own = new g("http://127.0.0.1/");
        // Lower-case name: l must match header names without regard to case and keep the request's
        // own value.
        own.addHeader("user-agent", "mine");
        a.a.a.i.e.a(own.getParams(), "quiz/1.0");
        new l().a(own, new e());
        assertEquals(1, own.getAllHeaders().size());
        assertEquals("mine", own.getAllHeaders().get(0)[1]);
    }
}
