// Stand-in for a response of the bundled HTTP client: b() is its entity.
package a.a.a;

public class x
{
    private final j_2 entity;

    public x(j_2 entity)
    {
        this.entity = entity;
    }

    public j_2 b()
    {
        return entity;
    }
}
