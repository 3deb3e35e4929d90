package app;

public class DataBuffer extends DataBufferBase {

    /**
     * Both constructors pass the error code to DataBufferBase; this one uses 21.
     */
    public DataBuffer()
    {
        this(21);
    }

    public DataBuffer(int code)
    {
        super(code);
    }
}
