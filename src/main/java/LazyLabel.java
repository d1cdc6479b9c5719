public final class LazyLabel {
	public int index;
	public Settings settings;
	private String cachedLabel;

	/**
	 * Lazily format a key integer into a label
	 * @return the label string
	 */
	public final String label() {
		// Built once on first call and reused; later changes to index or settings do not alter the
		// returned label.
		if (cachedLabel == null) {
			// for codes 62, 64 and 70 the index is shown divided by 1000
			if (settings.code == 62
					|| settings.code == 64
					|| settings.code == 70) {
				// Float division gives a fractional value, e.g. index 2500 becomes "2.5".
				cachedLabel = TextFormat.format(settings.template, "#", String.valueOf(index / 1000.0f));
			} else {
				cachedLabel = TextFormat.format(settings.template, "#", String.valueOf(index));
			}
		}
		return cachedLabel;
	}
}
