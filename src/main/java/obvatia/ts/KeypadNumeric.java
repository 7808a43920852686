/*
 * On-screen numeric keypad. Digit buttons append to a read-only display. OK clears the display and
 * hands the text first to every KeypadListener, then to every ActionListener as an event whose
 * command is that text.
 */
package obvatia.ts;

import obvatia.swing.JABSGridBagPanel;
import obvatia.util.ABSResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class KeypadNumeric extends JABSGridBagPanel implements ActionListener {
	private TextFieldTS display = new TextFieldTS(10);
	private JButton btnOk;

	public KeypadNumeric(int columns) {
		display.setEditable(false);
		addFilledComponent(display, 0, 0, columns, 1, GridBagConstraints.BOTH);
		for (int i = 0; i < 10; i++) {
			// Labels run 1 to 9 and then 0, because (i + 1) % 10 gives 0 for i = 9.
			JButton btnDigit = new JButton(String.valueOf((i + 1) % 10));
			btnDigit.setFont(TSSettings.BUTTON_BIG_FONT);
			btnDigit.addActionListener(this);
			// With 3 columns, digit i goes to row 1 + i/3, column i%3, so 0 (i = 9) sits alone at
			// row 4, column 0.
			addFilledComponent(btnDigit, 1 + i / columns, i % columns, GridBagConstraints.BOTH);
		}
		btnOk = new JButton(ABSResourceBundle.getBundle("TSGeneral_Res").getString("btnOk_Text"));
		btnOk.setFont(TSSettings.BUTTON_BIG_FONT);
		btnOk.addActionListener(this);
		// Sits one row below the last digit and spans every column: with 3 columns, 2 + 9/3 = row
		// 5.
		addFilledComponent(btnOk, 2 + 9 / columns, 0, columns, 1, GridBagConstraints.BOTH);
	}

	public JButton getButtonOk() {
		return btnOk;
	}

	public void addKeypadListener(KeypadListener listener) {
		listenerList.add(KeypadListener.class, listener);
	}

	public void addKeyPadActionListener(ActionListener listener) {
		listenerList.add(ActionListener.class, listener);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() != btnOk) {
			display.setText(display.getText() + e.getActionCommand());
			return;
		}
		String text = display.getText();
		// The display is cleared before listeners run, so they only see the text through the
		// argument.
		display.setText("");
		for (KeypadListener listener : listenerList.getListeners(KeypadListener.class)) {
			listener.keypadTextEntered(text);
		}
		for (ActionListener listener : listenerList.getListeners(ActionListener.class)) {
			listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, text));
		}
	}
}
