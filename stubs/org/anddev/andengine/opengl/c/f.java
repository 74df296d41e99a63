/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.opengl.c;

/** Texture options. */
public class f {

	public static final f f = new f();
}
