/*
 * A single-method predicate that decides whether an arbitrary object is accepted.
 */
package app;

public interface ObjectFilter
{

    public abstract boolean accepts(Object value);
}
