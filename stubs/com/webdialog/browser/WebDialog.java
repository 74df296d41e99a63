/* Small replacement for the web dialog library: a dialog holding a WebView that loads the url. */
package com.webdialog.browser;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebDialog {

	public static Dialog show(Context context, String url) {
		WebView view = new WebView(context);
		view.setWebViewClient(new WebViewClient());
		view.loadUrl(url);
		Dialog dialog = new Dialog(context);
		dialog.setContentView(view);
		dialog.show();
		return dialog;
	}
}
