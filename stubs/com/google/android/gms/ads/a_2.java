/* Stand-in for the ads library as the code names it: no ad server, loads always succeed. */
package com.google.android.gms.ads;

/** The listener of an ad. */
public abstract class a_2 {

	/** Loaded. */
	public void a() {
	}

	/** Failed to load. */
	public void a(int errorCode) {
	}

	/** Opened. */
	public void b() {
	}

	/** Closed. */
	public void c() {
	}

	/** Left the application. */
	public void d() {
	}
}
