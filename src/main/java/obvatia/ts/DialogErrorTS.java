/*
 * Single shared instance that shows a modal error box over the given parent, titled with the
 * bundle's Error text. The call blocks until the user closes the box.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;

import java.awt.Component;

import javax.swing.JOptionPane;

public class DialogErrorTS {
	private static DialogErrorTS instance = new DialogErrorTS();

	public static DialogErrorTS getInstance() {
		return instance;
	}

	public void showDialogError(Component parent, String message) {
		JOptionPane.showMessageDialog(parent, message, ABSResourceBundle.getBundle("TSGeneral_Res").getString("Error"),
				JOptionPane.ERROR_MESSAGE);
	}
}
