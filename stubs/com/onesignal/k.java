/* Stand-in for the push library: there is no push service here, so registering does nothing. */
package com.onesignal;

import android.content.Context;

public class k {

	/** Registers the app for push with the project number and app id. */
	public static void a(Context context, String projectNumber, String appId) {
	}
}
