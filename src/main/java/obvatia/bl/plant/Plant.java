/*
 * Immutable plant record, fixed at construction and reached from a BusinessUnit. Its Language is
 * the same type that customers and workstations carry.
 */
package obvatia.bl.plant;

import obvatia.bl.customer.Language;

public class Plant {
	private long id;
	private String code;
	private String name;
	private Language language;

	public Plant(long id, String code, String name, Language language) {
		this.id = id;
		this.code = code;
		this.name = name;
		this.language = language;
	}

	public long getID() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Language getLanguage() {
		return language;
	}
}
