package app;

/**
 * A byte buffer and the position of the next read or write.
 */
public class DataStreamBase {
    public byte[] buffer;
    public int position;
}
