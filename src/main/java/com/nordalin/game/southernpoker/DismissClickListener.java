/*
 * Dialog button listener that only dismisses the dialog it was clicked in, so the activity keeps
 * running.
 */
package com.nordalin.game.southernpoker;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	final AdsActivity activity;
	
	DismissClickListener(AdsActivity adsActivity) {
		this.activity = adsActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
