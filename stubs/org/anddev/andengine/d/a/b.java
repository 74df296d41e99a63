/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;

/** Waits, then calls its listener. */
public class b extends a {

	public b(float seconds, h listener) {
		super(seconds, listener);
	}

	@Override
	protected void b(a_2 entity) {
	}
}
