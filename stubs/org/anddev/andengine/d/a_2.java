/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** An entity: position, size, scale, z-index, visibility, modifiers and children (a layer). */
public class a_2 {

	private float x, y;
	protected float width, height;
	private float scale = 1f;
	private int zIndex;
	private boolean visible = true;
	private final List<a_2> children = new ArrayList<a_2>();

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public boolean a() {
		return visible;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float d() {
		return x;
	}

	public float e() {
		return y;
	}

	public void a(int zIndex) {
		this.zIndex = zIndex;
	}

	public int c() {
		return zIndex;
	}

	public void c(float scale) {
		this.scale = scale;
	}

	/** Sets the scale centre; here the scale is always taken about the middle. */
	public void c(float centerX, float centerY) {
	}

	public float s() {
		return width;
	}

	public float r() {
		return height;
	}

	public float u() {
		return width * scale;
	}

	public float v() {
		return height * scale;
	}

	public void a(org.anddev.andengine.d.a.a modifier) {
		modifier.a(this);
	}

	public void b(a_2 child) {
		children.add(child);
	}

	public void c(a_2 child) {
		children.remove(child);
	}

	public void g() {
		children.clear();
	}

	public int f() {
		return children.size();
	}

	public a_2 b(int index) {
		return children.get(index);
	}

	/** Sorts the children by z-index. */
	public void h() {
		children.sort(Comparator.comparingInt(a_2::c));
	}
}
