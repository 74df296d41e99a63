/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;

/** Scales the entity to the given value. */
public class k extends a {

	private final float scale;

	public k(float seconds, float scale, h listener) {
		super(seconds, listener);
		this.scale = scale;
	}

	@Override
	protected void b(a_2 entity) {
		entity.c(scale);
	}
}
