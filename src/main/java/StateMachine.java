/**
 * Moves a projectile one step per run call: states 1 to 3 follow a falling arc, then it homes on
 * the first entry of Game.targets until it overlaps that target and removes itself from
 * Game.projectiles.
 */
public final class StateMachine {

	private int x, y, velocityX, velocityY;

	private int frame;

	private int targetX, targetY;
	private int speed;
	private int state;

	private static int[] thresholds = { 4, 1, 4 };

	public final void run() {

		if (state > 0 && state < 4) {

			x += velocityX;
			y += velocityY;
			// Gravity adds 2 per step, so a velocityY of -4 reaches 6 on the fifth call.
			velocityY += 2;

			if (velocityX < -2)
				velocityX++;

			if (velocityX > 2)
				velocityX--;

			// Once the fall speed reaches 6, aim at the target again
			if (velocityY == 6) {

				if (state == 2)
					state = 0;
				else
					state = 4;

				// Homing restarts at speed 11, and the new state (0 or 4) takes the else branch
				// from the next call.
				speed = 11;
				velocityX = MathUtil.componentX(MathUtil.angle(targetX - x, targetY - y), speed);
				velocityY = MathUtil.componentY(MathUtil.angle(targetX - x, targetY - y), speed);
				return;
			}
		} else {

			Entity target = (Entity) Game.targets.elementAt(0);

			targetX = target.x;
			targetY = target.y - target.height;

			x += velocityX;
			y += velocityY;
			speed++;

			// Home in on the target, a little faster each step
			velocityX = MathUtil.componentX(MathUtil.angle(targetX - x, targetY - y), speed);
			velocityY = MathUtil.componentY(MathUtil.angle(targetX - x, targetY - y), speed);

			frame++;

			if (frame == thresholds[0])
				frame = 0;

			// The hit box spans one width either side of targetX and one height either side of
			// targetY.
			if (x < targetX + target.width && x > targetX - target.width && y < targetY + target.height && y > targetY - target.height)
				Game.projectiles.removeElement(this);
		}
	}
}
