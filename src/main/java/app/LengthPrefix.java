package app;

class LengthPrefix 
{
  int length;

  // Initialize from a stream.
  public LengthPrefix(DataWriter stream) 
  {
    this.length = stream.readLength();
  }
}
