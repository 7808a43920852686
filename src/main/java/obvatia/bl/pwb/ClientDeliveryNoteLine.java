/*
 * One line of a delivery note, fixed at construction: its finishing method plus two quantities,
 * one counted out and one scanned out.
 */
package obvatia.bl.pwb;

import obvatia.bl.product.FinishingMethod;

public class ClientDeliveryNoteLine {
	private long id;
	private FinishingMethod finishingMethod;
	private int qtyCountedOut;
	/**
	 * Stored separately from the counted quantity, so the two may differ.
	 */
	private int qtyScannedOut;

	public ClientDeliveryNoteLine(long id, FinishingMethod finishingMethod, int qtyCountedOut, int qtyScannedOut) {
		this.id = id;
		this.finishingMethod = finishingMethod;
		this.qtyCountedOut = qtyCountedOut;
		this.qtyScannedOut = qtyScannedOut;
	}

	public long getID() {
		return id;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public int getQtyCountedOut() {
		return qtyCountedOut;
	}

	public int getQtyScannedOut() {
		return qtyScannedOut;
	}
}
