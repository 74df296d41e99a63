/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.opengl.b;

/** The font manager: takes fonts to load; nothing to upload without drawing. */
public class c {

	public void a(a... fonts) {
	}
}
