/*
 * One report parameter row keyed by an object ID; the delivery-note printer builds one per note
 * and sends the list to the application server.
 */
package obvatia.bl.applicationaccess;

public class ReportParam {
	private long objectID;
	/**
	 * Stays 0 until setCopyNumber is called.
	 */
	private int copyNumber;
	private String stringValue;

	public ReportParam(long objectID) {
		this.objectID = objectID;
	}

	public long getObjectID() {
		return objectID;
	}

	public int getCopyNumber() {
		return copyNumber;
	}

	public void setCopyNumber(int copyNumber) {
		this.copyNumber = copyNumber;
	}

	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}
}
