/*
 * Shows the current batch's client delivery notes, one entry per note with customer name and
 * quantity, reloaded from the server each time setVisible(true) is called. Subclasses add buttons
 * through addButton. Every button, including the Back button added here, reports to this panel's
 * actionPerformed, which a subclass can override and fall back on.
 */
package obvatia.ts.pwb;

import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.MainApplicationTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CountProductsScreen extends JPanel implements ActionListener {
	protected ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	private DefaultListModel notes = new DefaultListModel();
	private JPanel buttons = new JPanel();
	/**
	 * When true, each entry starts with its 1-based position, e.g. "1. Hotel Astra: 9"; the change
	 * shows only at the next reload.
	 */
	private boolean showSequence;

	public CountProductsScreen() {
		super(new BorderLayout());
		JList list = new JList(notes);
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		addButton("btnBack");
	}

	protected JButton addButton(String key) {
		JButton button = new JButton(res.getString(key));
		button.addActionListener(this);
		buttons.add(button);
		return button;
	}

	public void setShowSequence(boolean showSequence) {
		this.showSequence = showSequence;
	}

	public void setVisible(boolean visible) {
		if (visible) {
			notes.clear();
			try {
				Iterator it = ProxyAppServer.getInstance().getPWBMgr().getClientDelNotesInBatchForPrint(PWBSettings.batchID, -1, -1, null).iterator();
				long prevID = 0;
				while (it.hasNext()) {
					ClientDeliveryNote cdn = (ClientDeliveryNote) it.next();
					// Only a repeat of the id just before is skipped, so consecutive rows for the
					// same note make one entry.
					if (cdn.getID() != prevID) {
						notes.addElement((showSequence ? (notes.size() + 1) + ". " : "") + cdn.getCustomer().getName() + ": "
								+ PrintClientDeliveryNoteUtil.getQuantityFromCDNL(cdn.getClientDeliveryNoteLines()));
					}
					prevID = cdn.getID();
				}
			} catch (Exception ex) {
				// The list was cleared first, so after a failure it keeps just the entries added
				// before it.
				ExceptionHandler.handleWithDialog(ex, res.getString("msgErrBatch"));
			}
		}
		super.setVisible(visible);
	}

	public void actionPerformed(ActionEvent e) {
		// Back goes to screen 7 in outscan mode, else to screen 1.
		MainApplicationTS.getInstance().showScreen(PWBSettings.outscan ? 7 : 1);
	}
}
