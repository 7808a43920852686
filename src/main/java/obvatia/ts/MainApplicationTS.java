/*
 * Touch-screen main window that keeps the most recently constructed instance for static access.
 */
package obvatia.ts;

import obvatia.ABSTSApplication;
import obvatia.swing.ABSSettings;
import obvatia.ts.search.DialogLogin;

public class MainApplicationTS extends ABSTSApplication {
	private static MainApplicationTS instance;

	public MainApplicationTS() {
		instance = this;
	}

	public static MainApplicationTS getInstance() {
		return instance;
	}

	public static void initialize(String[] args) throws Exception {
		ABSTSApplication.initialize(args);
		// Runs after the settings load, because the login dialog's arguments read the current
		// business unit and workstation descriptions.
		new DialogLogin(null, false, stationNumber, portNumber, false, ABSSettings.getCurrentBusinessUnit().getDescription(),
				ABSSettings.getWorkstationSettings().getDescription()).setVisible(true);
	}
}
