/*
 * Carries a print job's report file name, named parameters in insertion order, and a copy count;
 * nothing is printed here.
 */
package obvatia.newprintingengine;

import java.util.LinkedHashMap;

public class ReportEngineNew {
	private String reportFileName;
	private LinkedHashMap<String, String> parameters = new LinkedHashMap<String, String>();
	/**
	 * Defaults to one copy until setNoOfCopies is called.
	 */
	private int noOfCopies = 1;

	public ReportEngineNew(String reportFileName) {
		this.reportFileName = reportFileName;
	}

	public void setParameter(String name, String value) {
		// Setting an existing name again replaces its value but keeps its original position.
		parameters.put(name, value);
	}

	public LinkedHashMap<String, String> getParameters() {
		return parameters;
	}

	public String getReportFileName() {
		return reportFileName;
	}

	public void setNoOfCopies(int noOfCopies) {
		this.noOfCopies = noOfCopies;
	}
}
