/*
 * Immutable language record: its ID keys Color's description lookups, and its code groups delivery
 * notes for printing.
 */
package obvatia.bl.customer;

public class Language {
	private long id;
	private String code;
	/**
	 * Fixed at construction; no code here reads it except its getter.
	 */
	private boolean translateDescription;

	public Language(long id, String code, boolean translateDescription) {
		this.id = id;
		this.code = code;
		this.translateDescription = translateDescription;
	}

	public long getID() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public boolean isTranslateDescription() {
		return translateDescription;
	}
}
