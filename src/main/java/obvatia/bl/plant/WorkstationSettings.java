/*
 * Per-station configuration that ABSSettings loads from the application server and serves to the
 * rest of the program. Every value except the soil-weighing flag, which has a setter, is fixed at
 * construction. The running station's business unit and language come from here.
 */
package obvatia.bl.plant;

import obvatia.bl.customer.Language;

public class WorkstationSettings {
	private String description;
	private int delNotePrintAndProcessing;
	private boolean weightSoil;
	private BusinessUnit businessUnit;
	private Language language;
	/**
	 * The array is returned as is, so callers share and can change the same array.
	 */
	private String[] comPorts;

	public WorkstationSettings(String description, int delNotePrintAndProcessing, boolean weightSoil,
			BusinessUnit businessUnit, Language language, String[] comPorts) {
		this.description = description;
		this.delNotePrintAndProcessing = delNotePrintAndProcessing;
		this.weightSoil = weightSoil;
		this.businessUnit = businessUnit;
		this.language = language;
		this.comPorts = comPorts;
	}

	public String getDescription() {
		return description;
	}

	public int getDelNotePrintAndProcessing() {
		return delNotePrintAndProcessing;
	}

	public boolean isWeightSoil() {
		return weightSoil;
	}

	public void setWeightSoil(boolean weightSoil) {
		this.weightSoil = weightSoil;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public Language getLanguage() {
		return language;
	}

	public String[] getComPorts() {
		return comPorts;
	}
}
