/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.b;

/** A line from (0, y1) to (x2, y2). */
public class b extends org.anddev.andengine.d.a_2 {

	private final float x2;

	public b(float y1, float x2, float y2) {
		super(0, y1, x2, y2 - y1);
		this.x2 = x2;
	}

	/** The x where the line ends. */
	public float p() {
		return x2;
	}
}
