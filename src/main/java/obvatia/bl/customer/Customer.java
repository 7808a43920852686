/*
 * Immutable customer record, fixed at construction. The grouped delivery-note print reads the
 * customer's language code with no null check, so that print needs a customer with a non-null
 * language.
 */
package obvatia.bl.customer;

public class Customer {
	private long id;
	private String name;
	private Language language;
	private CustomerResidentialSettings residentialSettings;

	public Customer(long id, String name, Language language, CustomerResidentialSettings residentialSettings) {
		this.id = id;
		this.name = name;
		this.language = language;
		this.residentialSettings = residentialSettings;
	}

	public long getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Language getLanguage() {
		return language;
	}

	public CustomerResidentialSettings getCustomerResidentialSettings() {
		return residentialSettings;
	}
}
