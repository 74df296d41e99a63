/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;

/** Resets the rotation: nothing to do without drawing. */
public class j extends a {

	public j() {
		super(0, null);
	}

	@Override
	protected void b(a_2 entity) {
	}
}
