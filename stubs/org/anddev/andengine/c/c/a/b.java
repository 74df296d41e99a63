/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.c.c.a;

/** Resolution policy. */
public class b {
}
