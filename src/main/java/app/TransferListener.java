package app;

import java.io.File;

/**
 * Declares operations only; implementations define all behavior and ordering.
 */
public interface TransferListener
{
	byte[] toBytes();
	void exportTo(File directory, FileEntry factory);
	void setPosition(long position);
	void close();
	void setDimensions(int argument1, int argument2);
	void reset();
	void start();
	void stop();
}
