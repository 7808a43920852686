/*
 * Touch-screen main window: a frame whose center is a card-layout deck of screens keyed by integer
 * index. The static initialize takes the station number and port from the arguments and loads that
 * station's workstation settings, so it must run before any settings are read.
 */
package obvatia;

import obvatia.swing.ABSSettings;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ABSTSApplication extends JFrame {
	public static final String versionTs = "1.0";
	public static String stationNumber = "1";
	public static int portNumber = 0;

	private CardLayout screenLayout = new CardLayout();
	private JPanel screens = new JPanel(screenLayout);

	public ABSTSApplication() {
		getContentPane().add(screens, BorderLayout.CENTER);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	public static void initialize(String[] args) throws Exception {
		if (args.length > 0) stationNumber = args[0];
		// Integer.parseInt throws NumberFormatException on a non-numeric second argument, before
		// any settings are loaded.
		if (args.length > 1) portNumber = Integer.parseInt(args[1]);
		ABSSettings.initialize(stationNumber);
	}

	public static void centerApplication(Window window) {
		window.setLocationRelativeTo(null);
	}

	public void addScreen(JComponent screen, int index) {
		screens.add(screen, String.valueOf(index));
	}

	public void showScreen(int index) {
		screenLayout.show(screens, String.valueOf(index));
		if (!isVisible()) complete();
	}

	public void complete() {
		pack();
		setVisible(true);
	}
}
