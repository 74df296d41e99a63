/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.opengl.b;

import android.graphics.Color;
import android.graphics.Typeface;

/** A white font. */
public class f extends a {

	public f(org.anddev.andengine.opengl.c.a.a.a_2 atlas, Typeface typeface) {
		super(atlas, typeface, Color.WHITE);
	}
}
