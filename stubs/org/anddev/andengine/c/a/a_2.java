/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.c.a;

/** Camera of the given size. */
public class a_2 {

	public a_2(float width, float height) {
	}
}
