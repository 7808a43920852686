/*
 * Soil receiving version of the note list with an extra Close batch button, which prints the
 * batch's delivery notes under dialog code SoilReceiving and returns to screen 1; other buttons go
 * to the inherited Back handling. The constructor opens one FileInputStream per configured COM
 * port, and closeComPorts closes and forgets them.
 */
package obvatia.ts.pwb;

import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.swing.JButton;

public class ScreenSoilReceivingInscan extends CountProductsScreen {
	private Frame parentFrame;
	private ArrayList<InputStream> comPorts = new ArrayList<InputStream>();
	/**
	 * Initialized after the superclass constructor has added Back, so this button comes second.
	 */
	private JButton btnCloseBatch = addButton("btnCloseBatch");

	public ScreenSoilReceivingInscan(Frame parentFrame) throws Exception {
		this.parentFrame = parentFrame;
		for (String port : ABSSettings.getWorkstationSettings().getComPorts()) {
			comPorts.add(new FileInputStream(port));
		}
	}

	public void closeComPorts() {
		for (InputStream port : comPorts) {
			try {
				port.close();
			} catch (IOException ex) {
				// A failed close is only logged, so the loop still closes the remaining ports.
				ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
			}
		}
		comPorts.clear();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() != btnCloseBatch) {
			super.actionPerformed(e);
			return;
		}
		PrintClientDeliveryNoteUtil.printClientDeliveryNotes(PWBSettings.batchID, parentFrame, "SoilReceiving", res.getString("msgErrPrint"));
		MainApplicationTS.getInstance().showScreen(1);
	}
}
