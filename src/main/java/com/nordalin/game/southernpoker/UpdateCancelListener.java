/*
 * Negative-button listener for the update dialog; it only dismisses the dialog.
 */
package com.nordalin.game.southernpoker;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {

	final UpdateDialog dialog;

	UpdateCancelListener(UpdateDialog ui) {
		dialog = ui;
	}

	public final void onClick(DialogInterface d, int i) {
		d.dismiss();
	}
}
