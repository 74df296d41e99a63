/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.opengl.c.a.a;

/** A bitmap texture atlas. */
public class a_2 {

	public a_2(int width, int height, org.anddev.andengine.opengl.c.f options) {
	}
}
