/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.a;

/** The listener of a modifier, called when it finishes. */
public interface h {
	void a();
}
