/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

/** The host activity: onCreate takes the engine, the first onResume loads and starts the scene. */
public abstract class BaseGameActivity extends Activity {

	protected org.anddev.andengine.c.a_2 H;
	private boolean loaded;

	/** Returns the engine. */
	public abstract org.anddev.andengine.c.a_2 j();

	/** Loads the resources. */
	public abstract void k();

	/** Returns the scene. */
	public abstract org.anddev.andengine.d.c.b l();

	/** Called once the scene is set. */
	public abstract void i();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		H = j();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!loaded) {
			loaded = true;
			k();
			H.a(l());
			i();
		}
	}
}
