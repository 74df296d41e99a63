/*
 * Dialog button listener that dismisses the dialog, finishes the AdsActivity, then ends the whole
 * process with System.exit(0).
 */
package com.nordalin.game.southernpoker;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {

	final AdsActivity activity;
	
	ExitClickListener(AdsActivity adsActivity) {
		this.activity = adsActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
		System.exit(0);
	}
}
