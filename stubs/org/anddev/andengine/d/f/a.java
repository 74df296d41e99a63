/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.f;

/** A text in a font, which can be changed later. */
public class a extends org.anddev.andengine.d.a_2 {

	private final org.anddev.andengine.opengl.b.a font;
	private String text;

	public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text) {
		super(x, y, font.b(text), font.b());
		this.font = font;
		this.text = text;
	}

	public void a(String text) {
		this.text = text;
		width = font.b(text);
	}

	public String b() {
		return text;
	}
}
