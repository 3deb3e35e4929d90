package app;

public class DataBuffer extends DataBufferBase {

    /**
     * Both constructors pass the size to DataBufferBase; this one uses 21.
     */
    public DataBuffer()
    {
        this(21);
    }

    public DataBuffer(int size)
    {
        super(size);
    }
}
