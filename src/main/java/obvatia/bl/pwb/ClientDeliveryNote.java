/*
 * Customer delivery note with its ID, its customer and a raw list of lines. The list is stored and
 * returned as is, not copied.
 */
package obvatia.bl.pwb;

import obvatia.bl.customer.Customer;

import java.util.ArrayList;

public class ClientDeliveryNote {
	private long id;
	private Customer customer;
	private ArrayList lines;

	public ClientDeliveryNote(long id, Customer customer, ArrayList lines) {
		this.id = id;
		this.customer = customer;
		this.lines = lines;
	}

	public long getID() {
		return id;
	}

	public Customer getCustomer() {
		return customer;
	}

	public ArrayList getClientDeliveryNoteLines() {
		return lines;
	}
}
