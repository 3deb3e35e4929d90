/*
 * Serializes an optional int array after passing 21 to SizedBlock. The body is a flag that is true
 * when the array is null, then, only if the array is present, its length as a short followed by
 * each value as an int.
 */
package app;

class IntArrayData extends SizedBlock {
	private int[] values;

	IntArrayData() {
		this(null);
	}

	IntArrayData(int[] values) {
		super(21);
		this.values = values;
	}

	void writeBody(DataWriter stream) {
		boolean absent = values == null;
		stream.writeBoolean(absent);
		if (values != null) {
			stream.writeShort(values.length);
			for (int i = 0; i < values.length; i++) {
				stream.writeInt(values[i]);
			}
		}
	}
}
