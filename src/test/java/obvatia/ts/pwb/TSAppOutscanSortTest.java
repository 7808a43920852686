/*
 * Drives the outscan sort app and its printing: picking batch 7, counting, and quitting after an
 * accepted employee; the employee dialog's refusals; the effect of the sticker counts; and the
 * sticker language and an empty note.
 */
package obvatia.ts.pwb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obvatia.SwingTestCase;
import obvatia.swing.ABSSettings;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TSAppOutscanSortTest extends SwingTestCase {
	/**
	 * Text that each print line at station 1 carries under dialog code OutscanSort.
	 */
	private static final String AT_OUTSCAN = " dialog=OutscanSort station=Soil receiving 1 ";

	@Test
	public void countThenQuitBatchPrintsNotesAndStickersAtOutscan() throws Exception {
		TSAppOutscanSort app = new TSAppOutscanSort();
		app.complete();
		app.showScreen(6);
		type(find(app, ScreenOutscanSelectBatch.class, null), "7");
		click(app, "Count products");
		assertEquals("[1. Hotel Astra: 9, 2. Clinic Bern: 2, 3. Spa Lido: 2]", find(app, JList.class, null).getModel().toString());
		click(app, "Back");
		// The quit handler opens the employee dialog from inside the click, so the click is queued
		// rather than waited on, and waitFor polls until the dialog shows.
		SwingUtilities.invokeLater(find(app, JButton.class, "Quit batch")::doClick);
		waitFor(() -> showing(EmployeeDialog.class) != null);
		type(showing(EmployeeDialog.class), "1001");
		waitFor(() -> find(app, ScreenOutscanSelectBatch.class, null) != null);
		String finMethod = "PRINT FinMethodSticker.rpt copies=%d" + AT_OUTSCAN
				+ "{?PARAM_PLANT}=Plant North {?PARAM_LANGUAGECODE}=EN {?PARAM_CLIENTDELIVERYNOTELINE_ID}=%d\n";
		assertEquals("REPORT RUN #: 501/0 501/1 501/2 501/3 501/4 501/5 501/6 501/7 501/8\n"
				+ "PRINT CustomerSticker.rpt copies=0" + AT_OUTSCAN + "{?PARAM_REPORT_RUN_ID}=#\n"
				+ String.format(finMethod, 5, 601) + String.format(finMethod, 2, 603)
				+ "REPORT RUN #: 501/0\nPRINT ClientDeliveryNote.rpt copies=2" + AT_OUTSCAN + "{?PARAM_REPORT_RUN_ID}=# {?PARAM_LANGUAGECODE}=EN\n"
				+ "REPORT RUN #: 502/0\nPRINT ClientDeliveryNote.rpt copies=2" + AT_OUTSCAN + "{?PARAM_REPORT_RUN_ID}=# {?PARAM_LANGUAGECODE}=DE\n",
				printed());
	}

	@Test
	public void employeeDialogRejectsUntilAnAcceptedEmployee() throws Exception {
		EmployeeDialog dialog = new EmployeeDialog(null);
		dialog.setModal(false);
		dialog.setVisible(true);
		// The empty entry and 1005 are unknown, 1002 belongs to plant 2, 1003 has a last working
		// day in the past, and 1004 may only use SoilReceiving.
		for (String number : List.of("", "1005", "1002", "1003", "1004")) type(dialog, number);
		assertEquals(List.of("The employee does not exist.", "The employee does not exist.", "The employee is not in this plant.", "The employee is inactive.",
				"The employee is not allowed to quit batches."), messages);
		assertTrue(dialog.isShowing());
		type(dialog, "1001");
		assertFalse(dialog.isShowing());
		assertEquals(11, dialog.getEmployeeID());
	}

	@Test
	public void customerStickerSettingsZeroAndTwo() throws Exception {
		PWBSettings.initialize(20);
		// Overrides the counts of 1 and 1 that initialize(20) loaded.
		PWBSettings.CUSTOMERSTICKERS = 0;
		PWBSettings.FINMETHODSTICKERS = 0;
		PrintClientDeliveryNoteUtil.printClientDeliveryNotes(7, null, "OutscanSort", "", false, true, -1, null);
		String zero = printed();
		String customerSticker = "REPORT RUN #: 501/0\nPRINT CustomerSticker.rpt copies=0" + AT_OUTSCAN + "{?PARAM_REPORT_RUN_ID}=#\n";
		assertTrue(zero.startsWith(customerSticker));
		// Three parts mean two finishing-method sticker lines, one copy each.
		assertEquals(3, zero.split("FinMethodSticker.rpt copies=1 ").length);
		PWBSettings.CUSTOMERSTICKERS = 2;
		PrintClientDeliveryNoteUtil.printClientDeliveryNotes(7, null, "OutscanSort", "", false, true, -1, null);
		// With CUSTOMERSTICKERS at 2, the output is only the customer sticker run, with no
		// finishing-method stickers.
		assertEquals(customerSticker, printed());
	}

	@Test
	public void stickersInThePlantLanguageAndNoneForAnEmptyNote() throws Exception {
		// Station 2 is built with language 3, FR, which is set up with false, and its stickers
		// come out in DE, Plant North's language.
		ABSSettings.initialize("2");
		PWBSettings.initialize(20);
		PrintClientDeliveryNoteUtil.printClientDeliveryNotes(7, null, "OutscanSort", "", false, true, -1, null);
		assertTrue(printed().contains("=DE {?PARAM_CLIENTDELIVERYNOTELINE_ID}=601"));
		// Batch 8's only note, 504, has one line built with zeros, so the output starts at its
		// delivery note run with no stickers.
		PrintClientDeliveryNoteUtil.printClientDeliveryNotes(8, null, "OutscanSort", "", true, true, -1, null);
		assertTrue(printed().startsWith("REPORT RUN #: 504/0\nPRINT ClientDeliveryNote.rpt"));
	}
}
