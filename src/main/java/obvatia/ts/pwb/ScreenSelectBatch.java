/*
 * Batch selection panel: New batch leads to screen 3, and any other action's command is parsed as
 * the batch id, stored in PWBSettings.batchID and followed by screen 7 in outscan mode or screen
 * 4.
 */
package obvatia.ts.pwb;

import obvatia.ts.MainApplicationTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScreenSelectBatch extends JPanel implements ActionListener {
	protected ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	private JButton btnNewBatch = new JButton(res.getString("btnNewBatch"));

	public ScreenSelectBatch() {
		super(new BorderLayout());
		JLabel lblTitle = new JLabel(res.getString("lblSelectBatch"));
		add(lblTitle, BorderLayout.NORTH);
		btnNewBatch.addActionListener(this);
		add(btnNewBatch, BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnNewBatch) {
			MainApplicationTS.getInstance().showScreen(3);
			return;
		}
		// A non-numeric command throws NumberFormatException before batchID changes.
		PWBSettings.batchID = Long.parseLong(e.getActionCommand());
		MainApplicationTS.getInstance().showScreen(PWBSettings.outscan ? 7 : 4);
	}
}
