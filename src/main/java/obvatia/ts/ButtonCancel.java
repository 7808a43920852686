/*
 * Button whose label is the btnCancel_Text entry of the TSGeneral_Res bundle.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

import javax.swing.JButton;

public class ButtonCancel extends JButton {
	public ButtonCancel() {
		super(ABSResourceBundle.getBundle("TSGeneral_Res").getString("btnCancel_Text"));
	}
}
