/*
 * Holds a fixed kind with a mutable string value, integer code and long expiry, and renders them
 * as text.
 */
package media.info;

public final class ValueData {

	public final int kind;

	public String value;

	public int code;

	public long expiry;

	public ValueData(int kind) {
		this.kind = kind;
	}

	@Override
	public final String toString() {
		// Every kind yields the same text, and the expiry field is printed under the label
		// expired.
		switch (kind) {
			case 0 -> {
				return "ValueData{" +
					   "value='" + this.value + '\'' +
					   ", code=" + this.code +
					   ", expired=" + this.expiry +
					   '}';
			}
		}
		return "ValueData{" +
			   "value='" + this.value + '\'' +
			   ", code=" + this.code +
			   ", expired=" + this.expiry +
			   '}';
	}
}
