/*
 * Declares transfer callbacks: byte conversion, export to a directory, positioning, sizing, reset,
 * start, stop and close.
 */
package app;

import java.io.File;

public interface TransferListener
{
	byte[] toBytes();
	void exportTo(File directory, FileEntry entry);
	void setPosition(long position);
	void close();
	void setDimensions(int rows, int cols);
	void reset();
	void start();
	void stop();
}
