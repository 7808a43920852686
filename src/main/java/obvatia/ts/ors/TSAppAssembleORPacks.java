/*
 * Starts and hosts a full-screen, undecorated frame for assembling OR packs, opening on a login
 * screen registered as screen 1. It holds two values the hosted screens share: the pack being
 * worked on, and the ID of the last pack whose label was sent for printing. printLabel records
 * that ID before asking the application server for a print queue and printing it, so
 * reprintLastLabel can repeat the last request.
 */
package obvatia.ts.ors;

import obvatia.ABSTSApplication;
import obvatia.bl.applicationaccess.PrintQueue;
import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Main Application for assembling OR packs
 */
public class TSAppAssembleORPacks extends MainApplicationNewTS {
	/**
	 * Fired by setLastUniqueOrPackId; listeners receive the old and new IDs as Long values.
	 */
	public static final String PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID = "PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID";

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
	
	private DTOAssemblePacks currentPack = null;
	/**
	 * -1 means no label has been printed yet; reprintLastLabel ignores any value of 0 or below.
	 */
	private long lastUniqueOrPackId = -1;
	
	/**
	 * Creates Main Application for assembling OR packs
	 * @throws Exception Exception
	 */
	public TSAppAssembleORPacks() throws Exception {
		super();
		// Swing accepts setUndecorated only while the frame is not displayable, so it is set
		// before complete() and before anything is shown.
		this.setUndecorated(true);
		complete();
		setVisible(false);
		addScreen(new ScreenLoginOrs(this), 1);
	}

	/**
	 * Main method to start application
	 * @param args Parameters
	 */
	public static void main(String[] args) {
		try {
			initialize(args);
			JBasePanelNewTS.setDefaultShowLogoForCurrentApplication(true);
			TSAppAssembleORPacks tsApp = new TSAppAssembleORPacks();
			tsApp.showScreen(1);
			tsApp.setVersion(ABSTSApplication.versionTs);
			tsApp.checkWindowState();
			tsApp.setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);
			tsApp.setExtendedState(JFrame.MAXIMIZED_BOTH);
			tsApp.setLocationRelativeTo( null );
		} catch(Exception ex) {
			ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
			ex.printStackTrace();
			//noinspection CallToSystemExit
			System.exit(1);
		}
	}	


	public void setCurrentPack(DTOAssemblePacks currentPack) {
		this.currentPack = currentPack;
	}

	public DTOAssemblePacks getCurrentPack() {
		return currentPack;
	}

	public void setLastUniqueOrPackId(long lastUniqueOrPackId) {
		long oldValue = this.lastUniqueOrPackId;
		this.lastUniqueOrPackId = lastUniqueOrPackId;
		// Firing only on a real change means printing pack 42 twice in a row notifies listeners
		// once.
		if(oldValue != this.lastUniqueOrPackId)
			firePropertyChange(PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID, oldValue, this.lastUniqueOrPackId);
	}

	public long getLastUniqueOrPackId() {
		return lastUniqueOrPackId;
	}

	public void printLabel(long uniqueOrPackId) {
		// The ID is recorded before printing, so it stays available for a reprint even when the
		// server call below fails.
		setLastUniqueOrPackId(uniqueOrPackId);
		try {
			ArrayList<PrintQueue> printQueues = new ArrayList<PrintQueue>();
			printQueues.add(ProxyAppServer.getInstance().getOrsMgr().printORSPackLabel(uniqueOrPackId));
			ProxyAppServer.getInstance().printLabelDirectly(printQueues);
		} catch (Exception e) {
			// Failures are logged and reported in an error dialog, and the exception does not
			// leave this method.
			ExceptionHandler.handleWithLogOnly(e, "");
			JABSOptionPane.showConfirmDialog(this, e.getMessage(), res.getString("msgErrorPrintingPackLabel"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}
	}

	public void reprintLastLabel() {
		if (lastUniqueOrPackId <= 0)
			return;
		printLabel(lastUniqueOrPackId);
	}
}
