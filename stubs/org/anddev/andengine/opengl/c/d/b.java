/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.opengl.c.d;

import org.anddev.andengine.opengl.c.a.a.a_2;

/** A region of a texture atlas. */
public class b {

	protected final a_2 atlas;
	protected final int x, y, width, height;

	public b(a_2 atlas, int x, int y, int width, int height) {
		this.atlas = atlas;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int b() {
		return width;
	}

	public int c() {
		return height;
	}

	public b m() {
		return new b(atlas, x, y, width, height);
	}

	/** A buffer flag: nothing to do without drawing. */
	public void a(boolean enabled) {
	}
}
