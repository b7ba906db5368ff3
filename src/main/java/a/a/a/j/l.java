package a.a.a.j;

import a.a.a.p;
import a.a.a.q;

public class l
  implements q
{
  // Adds the configured "User-Agent" header when the request has none
  @Override
  public void a(p request, e context)
  {
    if (request == null)
      throw new IllegalArgumentException("HTTP request may not be null");
    // An existing header is kept, so no second one is added.
    if (!request.containsHeader("User-Agent"))
    {
      String userAgent = a.a.a.i.e.c(request.getParams());
      // If no value is configured, no header is added.
      if (userAgent != null)
        request.addHeader("User-Agent", userAgent);
    }
  }
}
