/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.c.b.b;

/** The callback of a timer. */
public interface a {
	void a();
}
