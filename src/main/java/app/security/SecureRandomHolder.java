/*
 * Lazily creates one SecureRandom shared by the process; double-checked locking on the volatile
 * field gives concurrent first callers the same instance.
 */
package app.security;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {

	public static volatile SecureRandom sharedRandom;

	static {
		"0123456789ABCDEF".toCharArray();
	}

	public static SecureRandom getSecureRandom() {
		if (sharedRandom != null) {
			return sharedRandom;
		}

		synchronized (SecureRandomHolder.class) {
			if (sharedRandom == null) {
				sharedRandom = new SecureRandom();
			}
		}
		return sharedRandom;
	}

}
