public final class Config
	{
	public short code;
	public byte level;
	// Shared by all configs: the one made last sets the mode AutoRunner reads.
	public static byte mode;
	public String title;
	public String label;
	public byte flags;
	public short minValue;
	public short maxValue;
	public boolean enabled;

	/**
	 * Stores every value as given; minValue is never checked against maxValue, and title or label
	 * may be null.
	 */
	public Config
	  (short code, byte level, byte mode,
		String title, String label, byte flags,
		short minValue, short maxValue, boolean enabled)
		{
		this.code = code;
		this.level = level;
		Config.mode = mode;
		this.title = title;
		this.label = label;
		this.flags = flags;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.enabled = enabled;
		} /*Config*/

	public final boolean isLevelWithinLow()
	  /* determines whether level lies in the range 0 to 15 */
	  {
		// Byte is signed, so a value such as 200 cast into level becomes negative and fails this
		// test.
		return this.level >= 0 && this.level <= 15;
	  } /*isLevelWithinLow*/

	public final boolean isLevelWithinHigh()
	  /* determines whether level lies in the range 23 to 25 */
	  {
		return this.level >= 23 && this.level <= 25;
	  } /*isLevelWithinHigh*/

	} /*Config*/
