/*
 * Starts the packing app: it initializes from the arguments, registers the packing login as screen
 * 1 and shows it, and any start-up exception is shown in a dialog before exiting with status 1.
 */
package obvatia.ts.packing;

import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.util.ExceptionHandler;

public class TSAppPacking extends MainApplicationNewTS {
	public static void main(String[] args) {
		try {
			initialize(args);
			TSAppPacking tsApp = new TSAppPacking();
			tsApp.addScreen(new ScreenLoginTSPacking(tsApp), 1);
			tsApp.showScreen(1);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
			System.exit(1);
		}
	}
}
