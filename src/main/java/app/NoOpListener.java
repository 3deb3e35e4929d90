/*
 * Implements TransferListener with every method empty except toBytes.
 */
package app;

import java.io.File;

/**
 * A transfer listener that does nothing.
 */
class NoOpListener implements TransferListener {
	/**
	 * Returns a new zero-length array on each call, never null.
	 */
	public byte[] toBytes() {
		return new byte[0];
	}

	public void exportTo(File diskfile, FileEntry efsfile) {
	}

	public void setPosition(long position) {
	}

	public void setDimensions(int rows, int cols) {
	}

	public void close() {
	}

	public void reset() {
	}

	public void start() {
	}

	public void stop() {
	}
}
