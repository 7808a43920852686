/*
 * handleWithDialog prints the stack trace and shows the text plus the exception's message in the
 * error dialog; the other two write only to standard error.
 */
package obvatia.util;

import obvatia.ts.DialogErrorTS;

public class ExceptionHandler {
	public static void handleWithDialog(Throwable ex, String text) {
		ex.printStackTrace();
		DialogErrorTS.getInstance().showDialogError(null, text + "\n" + ex.getMessage());
	}

	public static void handleWithLogOnly(Throwable ex, String text) {
		System.err.println(text);
		ex.printStackTrace();
	}

	public static void handle(Throwable ex) {
		handleWithLogOnly(ex, ex.getMessage());
	}
}
