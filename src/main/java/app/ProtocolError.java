package app;

public class ProtocolError extends DataBufferBase
{
   /**
    * Creates a new ProtocolError object.
    */
   public ProtocolError()
   {
      // Always passes the fixed value 1002 and an empty string to the base.
      super(1002, "");
   }
}
