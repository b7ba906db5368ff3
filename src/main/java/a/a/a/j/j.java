/*
 * Request step that may add an Expect header to a k_2 request carrying an entity, based on its
 * params and protocol version; a null request throws IllegalArgumentException.
 */
package a.a.a.j;

import a.a.a.aa;
import a.a.a.j_2;
import a.a.a.k_2;
import a.a.a.p;
import a.a.a.q;
import a.a.a.u;

public class j implements q
{
  // Adds an "Expect: 100-continue" header to requests that carry a non-empty entity
  @Override
  public void a(p request, e context)
  {
    if (request == null)
      throw new IllegalArgumentException("HTTP request may not be null");
    if (request instanceof k_2)
    {
      j_2 entity = ((k_2)request).getEntity();
      if (entity != null && entity.c() != 0L)
      {
        aa requestVersion = request.getRequestLine().b();
        // The header is added only when the params check passes and the request version does not
        // satisfy c(u.b).
        if (a.a.a.i.e.d(request.getParams()) && !requestVersion.c(u.b))
          request.addHeader("Expect", "100-continue");
      }
    }
  }
}
