/*
 * Paints one cell of a single-column image strip onto a target, using row offsets computed once at
 * construction.
 */
import javax.microedition.lcdui.Image;

public final class TileSheet {

	private int cellWidth;
	private int cellHeight;
	private int rows;
	private Image image;
	private int[] offsets;
	private int height;

	public TileSheet(Image srcImage, int cellWidth, int cellHeight) {
		this.image = srcImage;
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		this.height = srcImage.getHeight();
		// Integer division drops leftover pixels: a 100-pixel image with 32-pixel cells gives 3
		// rows.
		this.rows = this.height / cellHeight;
		this.offsets = new int[this.rows];
		for (int i = 0; i < this.rows; i++) {
			this.offsets[i] = i * cellHeight;
		}
	}

	public final void drawTile(int tileIndex, int x, int y, int anchor,
			int transform, Target target) {
		// Out-of-range indices draw nothing.
		if (tileIndex >= 0 && tileIndex < this.rows) {
			target.paint(this.image, 0, this.offsets[tileIndex],
					this.cellWidth, this.cellHeight, anchor, x, y, transform);
		}
	}
}
