/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.c;

/** The engine: holds the current scene and the texture and font managers. */
public class a_2 {

	private final org.anddev.andengine.opengl.c.e textures = new org.anddev.andengine.opengl.c.e();
	private final org.anddev.andengine.opengl.b.c fonts = new org.anddev.andengine.opengl.b.c();
	private org.anddev.andengine.d.c.b scene;

	public a_2(org.anddev.andengine.c.c.a_2 options) {
	}

	public org.anddev.andengine.opengl.c.e g() {
		return textures;
	}

	public org.anddev.andengine.opengl.b.c h() {
		return fonts;
	}

	public org.anddev.andengine.d.c.b c() {
		return scene;
	}

	public void a(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
	}
}
