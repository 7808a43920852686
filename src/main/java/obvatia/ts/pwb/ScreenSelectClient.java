/*
 * Customer picker: the constructor adds one button per customer the server returns, three per row,
 * each carrying its Customer as a client property. A click stores that customer in
 * PWBSettings.customer and shows screen 3. The buttons are fixed at construction, so customers
 * added later need a new instance.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.MainApplicationTS;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ScreenSelectClient extends JPanel implements ActionListener {
	public ScreenSelectClient() throws Exception {
		super(new GridLayout(0, 3));
		Iterator it = ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(null, Customer.class).iterator();
		while (it.hasNext()) {
			Customer customer = (Customer) it.next();
			JButton btnCustomer = new JButton(customer.getName());
			btnCustomer.putClientProperty(Customer.class, customer);
			btnCustomer.addActionListener(this);
			add(btnCustomer);
		}
	}

	public void actionPerformed(ActionEvent e) {
		PWBSettings.customer = (Customer) ((JButton) e.getSource()).getClientProperty(Customer.class);
		MainApplicationTS.getInstance().showScreen(3);
	}
}
