/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.e;

/** A sprite on a texture region; a touch area that takes no touch unless a subclass does. */
public class b extends org.anddev.andengine.d.a_2 implements org.anddev.andengine.d.c.e {

	public b(float x, float y, org.anddev.andengine.opengl.c.d.b region) {
		super(x, y, region.b(), region.c());
	}

	public b(float width, float height, org.anddev.andengine.opengl.c.d.b region, byte flags) {
		super(0, 0, width, height);
	}

	@Override
	public boolean a(org.anddev.andengine.e.a.a_2 event) {
		return false;
	}

	@Override
	public boolean b(float x, float y) {
		float left = d() + (s() - u()) / 2, top = e() + (r() - v()) / 2;
		return x >= left && x <= left + u() && y >= top && y <= top + v();
	}
}
