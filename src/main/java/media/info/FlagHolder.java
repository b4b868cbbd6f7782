/*
 * Holds a fixed kind, a label and an optional flag.
 */
package media.info;

public final class FlagHolder {

	public final int kind;

	public FlagHolder(int kind) {
		this.kind = kind;
	}

	public String label;

	/**
	 * Null means unset; false still counts as set.
	 */
	public Boolean flag;

	public final boolean hasFlag() {
		switch (kind) {
			case 0 -> {
				return this.flag != null;
			}
		}
		return this.flag != null;
	}
}
