/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.opengl.c;

/** The texture manager: takes atlases to load; nothing to upload without drawing. */
public class e {

	public void a(org.anddev.andengine.opengl.c.a.a.a_2... atlases) {
	}
}
