/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.opengl.c.d;

import org.anddev.andengine.opengl.c.a.a.a_2;

/** A region cut into columns x rows tiles; one tile is shown. */
public class c extends b {

	private final int columns, rows;
	private int tile;

	public c(a_2 atlas, int x, int y, int width, int height, int columns, int rows) {
		super(atlas, x, y, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	@Override
	public int b() {
		return width / columns;
	}

	@Override
	public int c() {
		return height / rows;
	}

	public int o() {
		return tile;
	}

	public void a(int tile) {
		this.tile = tile;
	}

	/** A copy with its own tile. */
	public c p() {
		return new c(atlas, x, y, width, height, columns, rows);
	}
}
