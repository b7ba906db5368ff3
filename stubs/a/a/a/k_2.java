// Stand-in for a request of the bundled HTTP client that carries an entity.
package a.a.a;

public abstract class k_2 extends p
{
    public abstract j_2 getEntity();
}
