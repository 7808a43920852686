/*
 * Immutable record of one weighing, fixed at construction. TSWeighingTicketTableModel reads every
 * getter except isSoilTicket to fill its six columns. It also reads the customer's name, so a
 * displayed ticket needs a non-null customer.
 */
package obvatia.bl.delivery;

import obvatia.bl.customer.Customer;

import java.util.Date;

public class WeighingTicket {
	private String number;
	/**
	 * The Date reference is stored and returned as is, so later changes to the caller's Date
	 * object show through.
	 */
	private Date weighingDate;
	private Customer customer;
	private double weight;
	private boolean soilTicket;
	private int origin;
	private int status;

	public WeighingTicket(String number, Date weighingDate, Customer customer, double weight, boolean soilTicket,
			int origin, int status) {
		this.number = number;
		this.weighingDate = weighingDate;
		this.customer = customer;
		this.weight = weight;
		this.soilTicket = soilTicket;
		this.origin = origin;
		this.status = status;
	}

	public String getNumber() {
		return number;
	}

	public Date getWeighingDate() {
		return weighingDate;
	}

	public Customer getCustomer() {
		return customer;
	}

	public double getWeight() {
		return weight;
	}

	public boolean isSoilTicket() {
		return soilTicket;
	}

	public int getOrigin() {
		return origin;
	}

	public int getStatus() {
		return status;
	}
}
