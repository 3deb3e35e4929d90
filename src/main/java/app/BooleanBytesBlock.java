package app;

/**
 * A block that holds a flag and the bytes of a string.
 */
class BooleanBytesBlock extends SizedBlock
{
	private byte[] data;
	boolean flag;

	/**
	 * Creates a new BooleanBytesBlock object.
	 */
	public BooleanBytesBlock(String data, boolean flag)
	{
		// Passes 6 as the part type stored in the block header.
		super(6);

		// getBytes uses the platform default charset, so the written bytes vary by system.
		this.data = data.getBytes();
		this.flag = flag;
	}

	/**
	 * Writes the flag as 1 or 0, then the string bytes.
	 */
	void writeBody(DataWriter writer)
	{
		writer.writeInt(flag ? 1 : 0);
		writer.writeBytes(data);
	}
}
