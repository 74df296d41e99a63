/* Stand-in for the ads library as the code names it: no ad server, loads always succeed. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial: a load reports loaded on the main looper; showing opens, then closes it. */
public class g {

	private a_2 listener;
	private boolean loaded;

	public g(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(d request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			listener.a();
		});
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		loaded = false;
		listener.b();
		listener.c();
	}
}
