/*
 * Immutable business unit: a description and its plant. ABSSettings reaches it through the
 * workstation settings.
 */
package obvatia.bl.plant;

public class BusinessUnit {
	private String description;
	private Plant plant;

	public BusinessUnit(String description, Plant plant) {
		this.description = description;
		this.plant = plant;
	}

	public String getDescription() {
		return description;
	}

	public Plant getPlant() {
		return plant;
	}
}
