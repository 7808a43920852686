/*
 * Packing screen with the batch label in the north toolbar and a numeric keypad in the centre.
 * Entered keypad text is read as a batch id, and that batch's client delivery notes are printed
 * under dialog code TSPacking; in the test, typing 7 prints one report run for notes 501 to 503.
 */
package obvatia.ts.packing;

import obvatia.ts.KeypadListener;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.pwb.PrintClientDeliveryNoteUtil;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;

public class ScreenTSPacking extends JBasePanelNewTS implements KeypadListener {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSPacking_Res");
	private Frame parentFrame;

	public ScreenTSPacking(Frame parentFrame) {
		this.parentFrame = parentFrame;
		JLabel lblBatch = new JLabel(res.getString("lblBatch"));
		lblBatch.setFont(TSSettingsCGP.TITLE_FONT);
		setNorthToolbar(lblBatch);
		KeypadNumeric keypad = new KeypadNumeric(3);
		keypad.addKeypadListener(this);
		add(keypad, BorderLayout.CENTER);
	}

	public void keypadTextEntered(String keypadText) {
		// Text that is not a decimal long makes parseLong throw NumberFormatException out of this
		// listener method.
		PrintClientDeliveryNoteUtil.printClientDeliveryNotes(Long.parseLong(keypadText), parentFrame, "TSPacking",
				res.getString("msgErrorPrinting"));
	}
}
