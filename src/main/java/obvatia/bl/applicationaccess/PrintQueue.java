/*
 * Immutable pair of a report file name and the numeric object ID it prints, both fixed at
 * construction.
 */
package obvatia.bl.applicationaccess;

public class PrintQueue {
	private String reportFileName;
	private long objectID;

	public PrintQueue(String reportFileName, long objectID) {
		this.reportFileName = reportFileName;
		this.objectID = objectID;
	}

	public String getReportFileName() {
		return reportFileName;
	}

	public long getObjectID() {
		return objectID;
	}
}
