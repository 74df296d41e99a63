/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.c.d.c;

/** Makes texture regions from image assets, of the images' size. */
public final class b {

	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static org.anddev.andengine.opengl.c.d.b a(a_2 atlas, Context context, String name) {
		BitmapFactory.Options size = readSize(context, name);
		return new org.anddev.andengine.opengl.c.d.b(atlas, 0, 0, size.outWidth, size.outHeight);
	}

	public static c a(a_2 atlas, Context context, String name, int columns, int rows) {
		BitmapFactory.Options size = readSize(context, name);
		return new c(atlas, 0, 0, size.outWidth, size.outHeight, columns, rows);
	}

	private static BitmapFactory.Options readSize(Context context, String name) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(basePath + name)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + basePath + name, e);
		}
		return options;
	}
}
