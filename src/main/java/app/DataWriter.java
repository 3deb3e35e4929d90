package app;

/**
 * Writes blocks into a fixed-size buffer: a 6-byte header (type as a short, body length as an
 * int) followed by the body.
 */
public class DataWriter extends BigEndianStream {

    public DataWriter(int size) {
        buffer = new byte[size];
    }

    public void writeBytes(byte[] data) {
        System.arraycopy(data, 0, buffer, position, data.length);
        position += data.length;
    }

    /** One byte, 1 or 0. */
    public void writeBoolean(boolean b) {
        buffer[position++] = (byte) (b ? 1 : 0);
    }

    /**
     * Writes the header at the current position.
     *
     * @return  The position just past the header.
     */
    public int writeHeader(ValidationState state) {
        writeShort(state.type);
        writeInt(state.length);
        return position;
    }

    /** Reads a length, an int. */
    public int readLength() {
        return readInt();
    }
}
