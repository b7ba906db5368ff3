// Stand-in for the execution context of the bundled HTTP client, which the interceptors are
// handed and do not read.
package a.a.a.j;

public class e
{
}
