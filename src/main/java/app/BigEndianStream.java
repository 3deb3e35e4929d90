/*
 * Writes and reads shorts, ints and longs at position in the inherited buffer, most significant
 * byte first. Each call advances position by the value's width in bytes, and running past the
 * buffer's end throws ArrayIndexOutOfBoundsException.
 */
package app;

public class BigEndianStream extends DataStreamBase {
    public void writeShort(int s) {
        buffer[position++] = (byte) ((s >>> 8) & 0xFF);
        buffer[position++] = (byte) ((s >>> 0) & 0xFF);
    }

    public void writeInt(int i) {
        buffer[position++] = (byte) ((i >>> 24) & 0xFF);
        buffer[position++] = (byte) ((i >>> 16) & 0xFF);
        buffer[position++] = (byte) ((i >>> 8) & 0xFF);
        buffer[position++] = (byte) ((i >>> 0) & 0xFF);
    }

    public void writeLong(long l) {
        buffer[position++] = (byte) ((l >>> 56) & 0xFF);
        buffer[position++] = (byte) ((l >>> 48) & 0xFF);
        buffer[position++] = (byte) ((l >>> 40) & 0xFF);
        buffer[position++] = (byte) ((l >>> 32) & 0xFF);
        buffer[position++] = (byte) ((l >>> 24) & 0xFF);
        buffer[position++] = (byte) ((l >>> 16) & 0xFF);
        buffer[position++] = (byte) ((l >>> 8) & 0xFF);
        buffer[position++] = (byte) ((l >>> 0) & 0xFF);
    }

    /**
     * Masks each byte with 0xFF so the result stays within 0..65535; for example, bytes 0xFF 0x01
     * give 65281 rather than a negative number.
     */
    public int readUnsignedShort() {
        return (((buffer[position++] & 0xFF) << 8) +
                ((buffer[position++] & 0xFF) << 0));
    }

    /**
     * Java evaluates the + operands left to right, so the byte at the starting position lands in
     * the top eight bits.
     */
    public int readInt() {
        return (((buffer[position++] & 0xFF) << 24) +
                ((buffer[position++] & 0xFF) << 16) +
                ((buffer[position++] & 0xFF) << 8) +
                ((buffer[position++] & 0xFF) << 0));
    }

    public long readLong() {
        // The second readInt is masked to unsigned so its sign bit does not subtract 2^32 from the
        // high half; for example, high 1 and low -1 give 0x1FFFFFFFF.
        return (((long) readInt() << 32) + (readInt() & 0xFFFFFFFFL));
    }
}
