package app;

/**
 * The store's error, raised with an error code.
 */
public class DataBufferBase extends Exception {

    /** The message is the code's description from EfsValidator. */
    public DataBufferBase(int code) {
        this(code, EfsValidator.errorDescription(code));
    }

    public DataBufferBase(int code, String message) {
        super(message);
    }
}
