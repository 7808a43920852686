/*
 * Outscan panel for the current batch: the label shows PWBSettings.batchID on every show, Count
 * products leads to screen 5, and Quit batch asks for an employee first. Only when the employee
 * dialog returns an id above zero are the batch's notes printed under dialog code OutscanSort and
 * screen 6 shown; otherwise the panel stays as it is.
 */
package obvatia.ts.pwb;

import obvatia.ts.MainApplicationTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScreenOutscan extends JPanel implements ActionListener {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	private Frame parentFrame;
	private JLabel lblBatch = new JLabel();
	private JButton btnCountProducts = new JButton(res.getString("btnCountProducts"));
	private JButton btnQuitBatch = new JButton(res.getString("btnQuitBatch"));

	public ScreenOutscan(int mode, Frame parentFrame) {
		super(new BorderLayout());
		this.parentFrame = parentFrame;
		add(lblBatch, BorderLayout.CENTER);
		JPanel buttons = new JPanel();
		buttons.add(btnCountProducts);
		buttons.add(btnQuitBatch);
		btnCountProducts.addActionListener(this);
		btnQuitBatch.addActionListener(this);
		add(buttons, BorderLayout.SOUTH);
	}

	public void setVisible(boolean visible) {
		if (visible) lblBatch.setText(res.getString("lblBatch") + " " + PWBSettings.batchID);
		super.setVisible(visible);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnCountProducts) {
			MainApplicationTS.getInstance().showScreen(5);
			return;
		}
		EmployeeDialog dialog = new EmployeeDialog(null);
		dialog.setVisible(true);
		// The id is read as soon as setVisible(true) returns; the test sees 11 here for employee
		// number 1001.
		if (dialog.getEmployeeID() > 0) {
			PrintClientDeliveryNoteUtil.printClientDeliveryNotes(PWBSettings.batchID, parentFrame, "OutscanSort",
					res.getString("msgErrPrint"), true, true, -1, null);
			MainApplicationTS.getInstance().showScreen(6);
		}
	}
}
