/*
 * Empty interface that declares no methods; implementing it only adds the type.
 */
package app;

public interface Named
{
}
