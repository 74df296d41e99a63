/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.e;

/** A sprite that shows one tile of a tiled region. */
public class c extends b {

	private final org.anddev.andengine.opengl.c.d.c region;

	public c(float x, float y, org.anddev.andengine.opengl.c.d.c region) {
		super(x, y, region);
		this.region = region;
	}

	public void c(int tile) {
		region.a(tile);
	}

	public org.anddev.andengine.opengl.c.d.c o() {
		return region;
	}
}
