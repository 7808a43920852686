/*
 * Creates a new batch for the customer it shows: PWBSettings.customer when set, otherwise the one
 * passed to the constructor. It offers screen 2 to pick another customer. Add batch sends the
 * batch type, customer id and optional weighing ticket to the server, then stores the new id in
 * PWBSettings.batchID before showing screen 7 in outscan mode or screen 4.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.search.DialogFindWeighingTicket;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScreenAddBatch extends JPanel implements ActionListener {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	private int batchType;
	private Customer customer;
	private JLabel lblCustomer = new JLabel();
	private JButton btnSelectClient = new JButton(res.getString("btnSelectClient"));
	private JButton btnAddBatch = new JButton(res.getString("btnAddBatch"));

	public ScreenAddBatch(int batchType, Customer customer) {
		super(new BorderLayout());
		this.batchType = batchType;
		this.customer = customer;
		add(lblCustomer, BorderLayout.CENTER);
		JPanel buttons = new JPanel();
		buttons.add(btnSelectClient);
		buttons.add(btnAddBatch);
		btnSelectClient.addActionListener(this);
		btnAddBatch.addActionListener(this);
		add(buttons, BorderLayout.SOUTH);
	}

	private Customer getCustomer() {
		return PWBSettings.customer != null ? PWBSettings.customer : customer;
	}

	public void setVisible(boolean visible) {
		// Rebuilt on each show so that a customer picked on another screen appears; with no
		// customer the name part stays empty.
		if (visible) lblCustomer.setText(res.getString("lblCustomer") + " " + (getCustomer() == null ? "" : getCustomer().getName()));
		super.setVisible(visible);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnSelectClient) {
			MainApplicationTS.getInstance().showScreen(2);
			return;
		}
		try {
			String ticketNumber = null;
			// Only stations set to weigh soil are asked for a ticket; when no ticket is selected,
			// ticketNumber stays null.
			if (ABSSettings.getWorkstationSettings().isWeightSoil()) {
				DialogFindWeighingTicket dialog = new DialogFindWeighingTicket(MainApplicationTS.getInstance(), true);
				dialog.setVisible(true);
				WeighingTicket ticket = (WeighingTicket) dialog.getSelectedObject();
				if (ticket != null) ticketNumber = ticket.getNumber();
			}
			// With no customer, id 0 is sent; if addBatch throws, batchID and the shown screen
			// stay as they were and the error goes to a dialog.
			PWBSettings.batchID = ProxyAppServer.getInstance().getPWBMgr().addBatch(batchType,
					getCustomer() == null ? 0 : getCustomer().getID(), ticketNumber);
			MainApplicationTS.getInstance().showScreen(PWBSettings.outscan ? 7 : 4);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, res.getString("msgErrAddBatch"));
		}
	}
}
