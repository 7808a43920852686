/*
 * Immutable holder for one description string, as returned by Color lookups.
 */
package obvatia.bl;

public class DescriptionObject {
	private String description;

	public DescriptionObject(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
