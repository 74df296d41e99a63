/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.c.a;

/** A background made of a sprite. */
public class e {

	public e(org.anddev.andengine.d.e.b sprite) {
	}
}
