/*
 * Login screen for the packing client. Once login succeeds, it checks that the current plant has
 * the TSPACKING module and that the workstation's delivery note print and processing setting lies
 * between 1 and 3. If either check fails, it shows an error, logs out and ends the process. If
 * both pass, it registers the packing screen as screen 7 and shows it.
 */
package obvatia.ts.packing;

import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.IScreenLoginNewTS;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Screen for Login into TSPacking
 */
public class ScreenLoginTSPacking extends ScreenLoginNewTS implements IScreenLoginNewTS {

	Frame parentFrame;
	
	public ScreenLoginTSPacking(Frame parentFrame) throws Exception {
		super(parentFrame);
		// Assigned after the superclass constructor but before northPanel(), so the title label
		// and the later messages read from TSPacking_Res.
		res  = ABSResourceBundle.getBundle("TSPacking_Res");
		this.parentFrame = parentFrame;
		setActionAfterLogin(new MyAction());
		setNorthToolbar(northPanel());
	}

	public void addAllScreens() {
		try {
			addScreen(new ScreenTSPacking(getParentFrame()), 7);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
	}
	
	private JPanel northPanel() {
		JLabel lblFormTitle = new JLabel(res.getString("lblFormTitle"));
		lblFormTitle.setFont(TSSettingsCGP.TITLE_FONT);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(lblFormTitle,BorderLayout.WEST);
		return panel;
	}
	
	private class MyAction extends AbstractAction {
		@Override
		public void actionPerformed(ActionEvent e) {
			// if doesn't have module terminate the application
			if(!hasModule()) {
				JABSOptionPane.showConfirmDialog(parentFrame,
						res.getString("msgNoModuleAvailable"),
						res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
				// logout
				ProxyAppServer.getInstance().logout();
				//noinspection CallToSystemExit
				System.exit(0);
			}
			// the workstation's delivery note print and processing setting must be in interval 1-3
			if(ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing() > 3 || ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing() < 1) {
				// A setting of 0 or 4, for example, lands here.
				JABSOptionPane.showConfirmDialog(parentFrame,
						res.getString("msgErrorOutscanPoolItems"),
						res.getString("msgError"),
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
				// logout
				ProxyAppServer.getInstance().logout();
				//noinspection CallToSystemExit
				System.exit(0);
			}
			// Screens are created only after both checks pass, because each failed check ends the
			// process first.
			addAllScreens();
			showScreen(7);
		}
	}
	
	/**
	 * Any exception while reading the plant code or asking the server is logged and counted as no
	 * module, which makes the after-login action end the application.
	 */
	public static boolean hasModule() {
		try {
			String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
			return ProxyAppServer.getInstance().hasModule(plantCode, "TSPACKING");
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
			return false;
		}			
	}
}
