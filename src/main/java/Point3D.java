/**
 * Mutable integer point; the two-argument constructor leaves z at Java's default zero.
 */
public final class Point3D
{
	public int x;
	public int y;
	public int z;

	public Point3D(final int x, final int y, final int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Point3D(final int x, final int y)
	{
		this.x = x;
		this.y = y;
	}
}
