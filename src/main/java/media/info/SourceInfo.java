package media.info;

public final class SourceInfo {
	public final int kind;

	public String url;

	public long length;

	public final String mime;

	/**
	 * Leaves url null and length zero; with kind 2, the text form then shows those defaults.
	 */
	public SourceInfo(String mime, int kind) {
		this.kind = kind;
		this.mime = mime;
	}

	/**
	 * Always builds kind 2.
	 */
	public SourceInfo(long length, String url, String mime) {
		this.kind = 2;
		this.url = url;
		this.length = length;
		this.mime = mime;
	}

	@Override
	public String toString() {
		// Only the kind built by the (length, url, mime) constructor has a custom text form
		switch (kind) {
			case 2 -> {
				return "SourceInfo{" +
					   "url='" + url + '\'' +
					   ", length=" + length +
					   ", mime='" + mime + '\'' +
					   '}';
			}
			default -> {
				return super.toString();
			}
		}
	}
}
