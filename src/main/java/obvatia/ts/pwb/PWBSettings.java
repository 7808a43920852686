/*
 * Static state the PWB screens share. initialize(dialogID) loads the customer and finishing-method
 * sticker counts for that dialog and resets outscan, batchID and customer, so outscan mode must be
 * set after it, not before.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Customer;
import obvatia.proxy.ProxyAppServer;

public class PWBSettings {
	public static int CUSTOMERSTICKERS;
	public static int FINMETHODSTICKERS;
	public static boolean outscan;
	public static long batchID;
	public static Customer customer;

	public static void initialize(int dialogID) throws Exception {
		CUSTOMERSTICKERS = ProxyAppServer.getInstance().getPWBMgr().getPWBSetting(dialogID, "CUSTOMERSTICKERS");
		FINMETHODSTICKERS = ProxyAppServer.getInstance().getPWBMgr().getPWBSetting(dialogID, "FINMETHODSTICKERS");
		outscan = false;
		batchID = 0;
		customer = null;
	}
}
