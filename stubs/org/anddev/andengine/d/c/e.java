/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.c;

/** A touch area. */
public interface e {

	/** Receives a touch; true when it took it. */
	boolean a(org.anddev.andengine.e.a.a_2 event);

	/** True when the point lies on the area. */
	boolean b(float x, float y);
}
