/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;

/** Moves the entity to (toX, toY), at once. */
public class i extends a {

	private final float toX, toY;

	public i(float fromX, float toX, float fromY, float toY) {
		this(fromX, toX, fromY, toY, null);
	}

	public i(float fromX, float toX, float fromY, float toY, h listener) {
		super(0, listener);
		this.toX = toX;
		this.toY = toY;
	}

	@Override
	protected void b(a_2 entity) {
		entity.a(toX, toY);
	}
}
