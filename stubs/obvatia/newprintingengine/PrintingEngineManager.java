package obvatia.newprintingengine;

import obvatia.bl.plant.WorkstationSettings;

import java.util.Map;

/**
 * Stand-in for the report engine and the station's printers: it prints each job as one line on
 * standard output, PRINT <file> copies=<n> dialog=<code> station=<description> <param>=<value>...
 */
public class PrintingEngineManager {
	private static PrintingEngineManager instance = new PrintingEngineManager();

	public static PrintingEngineManager getInstance() {
		return instance;
	}

	public void doPrintConfigured(ReportEngineNew ren, String reportFileName, int printerType, String dialogCode,
			boolean showPrintDialog, int copies, WorkstationSettings workstation) {
		StringBuilder line = new StringBuilder("PRINT " + reportFileName + " copies=" + copies + " dialog=" + dialogCode
				+ " station=" + workstation.getDescription());
		for (Map.Entry<String, String> parameter : ren.getParameters().entrySet()) {
			line.append(' ').append(parameter.getKey()).append('=').append(parameter.getValue());
		}
		System.out.println(line);
	}
}
