/*
 * Immutable finishing method with an ID and a flag for whether a sticker prints at outscan.
 */
package obvatia.bl.product;

public class FinishingMethod {
	private long id;
	private boolean printStickerAtOutscan;

	public FinishingMethod(long id, boolean printStickerAtOutscan) {
		this.id = id;
		this.printStickerAtOutscan = printStickerAtOutscan;
	}

	public boolean isPrintStickerAtOutscan() {
		return printStickerAtOutscan;
	}
}
