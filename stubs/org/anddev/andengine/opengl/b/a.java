/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A font: measures texts. */
public class a {

	private static final float SIZE = 32f;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public a(org.anddev.andengine.opengl.c.a.a.a_2 atlas, Typeface typeface, int colour) {
		paint.setTypeface(typeface);
		paint.setTextSize(SIZE);
		paint.setColor(colour);
	}

	/** The width of a text. */
	public int b(String text) {
		return (int) Math.ceil(paint.measureText(text));
	}

	/** The line height. */
	public int b() {
		return paint.getFontMetricsInt(null);
	}
}
