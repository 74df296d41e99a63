/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.c;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.a_2;

/** A scene: its children are its layers; it keeps the touch areas and starts timers. */
public class b extends a_2 {

	private static final int LAYERS = 5;
	private final List<e> touchAreas = new ArrayList<e>();
	/** The area that took the down of the touch under way: it keeps that touch's moves and lift. */
	private e touched;

	public b(byte flags) {
		super(0, 0, 0, 0);
		for (int i = 0; i < LAYERS; i++) {
			b(new a_2(0, 0, 0, 0));
		}
	}

	public void l() {
	}

	public void m() {
	}

	public void n() {
	}

	public void a(org.anddev.andengine.d.c.a.e background) {
	}

	public void a(e area) {
		touchAreas.add(area);
	}

	public void b(e area) {
		touchAreas.remove(area);
	}

	public void a(org.anddev.andengine.c.b.b.b timer) {
		timer.a();
	}

	/**
	 * Hands a move or a lift to the area that took the touch's down, wherever the finger is;
	 * any other touch goes to the areas under it, last registered first, until one takes it.
	 */
	public boolean a(org.anddev.andengine.e.a.a_2 event) {
		if (touched != null && event.e() != MotionEvent.ACTION_DOWN) {
			e area = touched;
			if (event.e() == MotionEvent.ACTION_UP) {
				touched = null;
			}
			return area.a(event);
		}
		touched = null;
		List<e> areas = new ArrayList<e>(touchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			e area = areas.get(i);
			if (area.b(event.b(), event.c()) && area.a(event)) {
				if (event.e() == MotionEvent.ACTION_DOWN) {
					touched = area;
				}
				return true;
			}
		}
		return false;
	}
}
