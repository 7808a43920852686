/*
 * Immutable per-customer print options: whether a sticker prints at the packing station, and where
 * delivery notes print, using the coded int documented on its field.
 */
package obvatia.bl.customer;

public class CustomerResidentialSettings {
	private boolean printStickerAtPackingStation;
	/**
	 * Where the customer's delivery notes print: 0 everywhere, 1 outscan, 2 soil receiving.
	 */
	private int printCDNAt;

	public CustomerResidentialSettings(boolean printStickerAtPackingStation, int printCDNAt) {
		this.printStickerAtPackingStation = printStickerAtPackingStation;
		this.printCDNAt = printCDNAt;
	}

	public boolean isPrintStickerAtPackingStation() {
		return printStickerAtPackingStation;
	}

	public int getPrintCDNAt() {
		return printCDNAt;
	}
}
