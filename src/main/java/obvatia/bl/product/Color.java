/*
 * Color whose descriptions are held per language, keyed by Language ID.
 */
package obvatia.bl.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.Language;

import java.util.Map;

public class Color {
	private long id;
	private Map<Long, String> descriptions;

	public Color(long id, Map<Long, String> descriptions) {
		this.id = id;
		this.descriptions = descriptions;
	}

	/**
	 * Looks up by the language's ID and wraps the hit. A language with no entry gives null, not an
	 * empty description.
	 */
	public DescriptionObject getDescription(Language language) {
		String description = descriptions.get(language.getID());
		return description == null ? null : new DescriptionObject(description);
	}
}
