/*
 * Runs the soil receiving app: typing 7 selects batch 7 and lists its notes. Close batch then
 * prints one delivery note run for notes 501 and 503 and returns to the batch selection screen.
 */
package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.SwingTestCase;

import javax.swing.JList;

import org.junit.Test;

public class TSAppSoilReceivingTest extends SwingTestCase {
	@Test
	public void keypadBatchListsNotesAndCloseBatchPrintsAtSoilReceiving() throws Exception {
		TSAppSoilReceiving app = new TSAppSoilReceiving();
		app.complete();
		app.showScreen(1);
		type(app, "7");
		assertEquals("[1. Hotel Astra: 9, 2. Clinic Bern: 2, 3. Spa Lido: 2]", find(app, JList.class, null).getModel().toString());
		click(app, "Close batch");
		assertEquals("REPORT RUN #: 501/0 503/0\nPRINT ClientDeliveryNote.rpt copies=2 dialog=SoilReceiving station=Soil receiving 1 {?PARAM_REPORT_RUN_ID}=#\n",
				printed());
		assertTrue(app.getSelectBatchScreen().isShowing());
	}
}
