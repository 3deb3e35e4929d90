package app;

/**
 * Package-private, with no fields and only an empty constructor.
 */
class Holder
{
   /**
    * Creates a new Holder object.
    */
   Holder()
   {
   }
}
