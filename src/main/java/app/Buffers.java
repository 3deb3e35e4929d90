package app;

/**
 * Working byte buffers.
 */
final class Buffers
{
   byte[] inputBuffer = new byte[65536];

   byte[] outputBuffer = new byte[65536];

   /**
    * Six bytes larger than the other buffers: 65542 versus 65536.
    */
   byte[] tempBuffer   = new byte[65542];

   byte[] windowBuffer = new byte[65536];

   /**
    * Creates a new Buffers object.
    */
   private Buffers(){ }
}
