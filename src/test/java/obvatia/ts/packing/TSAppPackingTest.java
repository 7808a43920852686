/*
 * Checks that station 1 reaches the packing keypad after login, where batch 7 gives one report run
 * of notes 501 to 503 at copy 0 and one ClientDeliveryNote job with copies=2. It also checks that
 * station 3, in plant P2, lacks the packing module.
 */
package obvatia.ts.packing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import obvatia.SwingTestCase;
import obvatia.swing.ABSSettings;

import org.junit.Test;

public class TSAppPackingTest extends SwingTestCase {
	@Test
	public void afterLoginStationOneReachesThePackingScreen() throws Exception {
		TSAppPacking.main(new String[] {"1"});
		TSAppPacking app = showing(TSAppPacking.class);
		runActionAfterLogin(find(app, ScreenLoginTSPacking.class, null));
		type(find(app, ScreenTSPacking.class, null), "7");
		assertEquals("REPORT RUN #: 501/0 502/0 503/0\n"
				+ "PRINT ClientDeliveryNote.rpt copies=2 dialog=TSPacking station=Soil receiving 1 {?PARAM_REPORT_RUN_ID}=#\n", printed());
	}

	@Test
	public void plantWithoutTheModule() throws Exception {
		ABSSettings.initialize("3");
		assertFalse(ScreenLoginTSPacking.hasModule());
	}
}
