/* Stand-in for the ads library as the code names it: no ad server, loads always succeed. */
package com.google.android.gms.ads;

/** An ad size in dp. */
public class f {

	public static final f g = new f(320, 50);

	final int width, height;

	f(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
