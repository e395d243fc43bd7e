/*
 * Builds, configures and shows the dialog in one call, and returns it so the caller can dismiss it
 * later.
 */
package idg.business.tec;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog of the section screens: a spinning, indeterminate one with the given title and
 * message, shown at once.
 */
public class MyProgressDialog extends ProgressDialog {

	public MyProgressDialog(Context context) {
		super(context);
	}

	public static MyProgressDialog show(Context context, CharSequence title, CharSequence message) {
		MyProgressDialog dialog = new MyProgressDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		// Indeterminate means no progress value is tracked; the dialog animates until it is
		// dismissed.
		dialog.setIndeterminate(true);
		dialog.show();
		return dialog;
	}
}
