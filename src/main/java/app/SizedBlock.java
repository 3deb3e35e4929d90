package app;

/**
 * Base for blocks that write a 6-byte header followed by a body.
 */
abstract class SizedBlock extends EfsValidator
{
	/**
	 * Creates a new SizedBlock object.
	 */
	SizedBlock(int partType)
	{
		// The type goes into the inherited header, which writeBlock writes before the body.
		header.type = partType;
	}

	/**
	 * Writes the body of this block.
	 */
	abstract void writeBody(DataWriter writer);

	/**
	 * Writes the body of this block after room for the header, then fills
	 * in the header.
	 *
	 * @return  The writer position after the block.
	 */
	public final int writeBlock(DataWriter writer)
	{
		// Example: start 100, body written up to 130, so length is 130 - 100 - 6 = 24.
		int startPosition = writer.position;

		// leave space for the header
		writer.position += 6;

		// allow sub-classes to write the part body
		writeBody(writer);

		// record the body length in the header
		header.length =
			writer.position - startPosition - 6;

		// position the writer at the head of the header block
		writer.position = startPosition;
		// write the header, then move past the body
		writer.position = writer.writeHeader(this.header) + this.header.length;

		// Equals the block end only if writeHeader returns the position just past the 6-byte
		// header.
		return writer.position;
	}
}
