/*
 * Screen where a number typed on a numeric keypad prints a label through the given app, with a
 * reprint button below. A label at the top follows the app's last-unique-pack-ID property and
 * shows the bundle text followed by the newest value.
 */
package obvatia.ts.ors;

import obvatia.ts.KeypadListener;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JLabel;

public class ScreenAssembleORPacks extends JBasePanelNewTS implements KeypadListener {
	private TSAppAssembleORPacks app;

	public ScreenAssembleORPacks(final TSAppAssembleORPacks app) {
		this.app = app;
		final ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
		final JLabel lblLastLabel = new JLabel(res.getString("lblLastLabel"));
		setNorthToolbar(lblLastLabel);
		app.addPropertyChangeListener(TSAppAssembleORPacks.PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID, new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				// The base text is rebuilt on each change, so the label shows only the latest ID.
				lblLastLabel.setText(res.getString("lblLastLabel") + " " + evt.getNewValue());
			}
		});
		KeypadNumeric keypad = new KeypadNumeric(3);
		keypad.addKeypadListener(this);
		add(keypad, BorderLayout.CENTER);
		JButton btnReprint = new JButton(res.getString("btnReprint"));
		btnReprint.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				app.reprintLastLabel();
			}
		});
		add(btnReprint, BorderLayout.SOUTH);
	}

	public void keypadTextEntered(String keypadText) {
		// Pressing OK on an empty display passes "" here, and Long.parseLong then throws
		// NumberFormatException.
		app.printLabel(Long.parseLong(keypadText));
	}
}
