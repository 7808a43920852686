/*
 * Starts the outscan-sort touchscreen application: main initializes the base class, builds the
 * window, completes it and shows screen key 6, under which the outscan batch selection screen is
 * registered. The constructor sets the title, initializes PWBSettings with 20, turns off soil
 * weighing, sets the outscan flag and registers six screens under their keys. A startup failure
 * prints the trace, shows a dialog and exits.
 */
package obvatia.ts.pwb;

import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

public class TSAppOutscanSort extends MainApplicationTS1{
	
	/**
	 * Shared by main and the constructor, and loaded lazily in both, so the error dialog uses it
	 * when available and shows an empty message otherwise.
	 */
	static ABSResourceBundle res = null;
	
	public static void main(String[] args) {
		try{
			TSAppOutscanSort.initialize(args);
			if (res == null) res = ABSResourceBundle.getBundle("TSPWB_Res");
			TSAppOutscanSort tsApp = new TSAppOutscanSort();
			tsApp.complete();
			tsApp.showScreen(6);
		}
		catch(Exception ex){
			ex.printStackTrace();
			ExceptionHandler.handleWithDialog(ex, 
					res != null ? res.getString("Application_cannot_be") : "");
			System.exit(0);
		}		
	}

	public TSAppOutscanSort() throws Exception {
		if (res == null) res = ABSResourceBundle.getBundle("TSPWB_Res");
		setTitle(res.getString("Title5"));
		PWBSettings.initialize(20);
		ABSSettings.getWorkstationSettings().setWeightSoil(false);
		PWBSettings.outscan = true;
		CountProductsScreen countScreen = new CountProductsScreen();
		// The count screen is configured before being registered under key 5.
		countScreen.setShowSequence(true);
		
		addScreen(new ScreenOutscanSelectBatch(), 6);
		addScreen(new ScreenAddBatch(2, null), 3);
		addScreen(new ScreenOutscan(1, this), 7);
		addScreen(new ScreenSelectClient(), 2);
		addScreen(countScreen, 5);
		addScreen(new ScreenSelectBatch(), 1);
	}
}
