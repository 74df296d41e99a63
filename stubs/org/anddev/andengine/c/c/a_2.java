/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.c.c;

/** Engine options: orientation, resolution policy and camera. */
public class a_2 {

	public a_2(b orientation, org.anddev.andengine.c.c.a.b policy, org.anddev.andengine.c.a.a_2 camera) {
	}
}
