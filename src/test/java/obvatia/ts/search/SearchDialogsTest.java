/*
 * Checks the colour picker's button texts and choice, and how the weighing ticket search combines
 * its day and status filters.
 */
package obvatia.ts.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.SwingTestCase;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.product.Color;
import obvatia.swing.ABSSettings;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JToggleButton;

import org.junit.Test;

public class SearchDialogsTest extends SwingTestCase {
	@Test
	public void colourPickerShowsCurrentLanguageTexts() throws Exception {
		DialogFindColor dialog = new DialogFindColor(null);
		List<String> texts = new ArrayList<String>();
		for (Component c : find(dialog, JButton.class, null).getParent().getComponents()) texts.add(((JButton) c).getText());
		// Colour 3 has a text only for language 2, so with station 1's language EN, id 1, it shows
		// ???.
		assertEquals(List.of("Red", "Blue", "???"), texts);
		click(dialog, "Blue");
		assertEquals("Blue", ((Color) dialog.getSelectedObject()).getDescription(ABSSettings.getCurrentLanguage()).getDescription());
	}

	@Test
	public void ticketSearchFiltersByDateAndStatus() throws Exception {
		DialogFindWeighingTicket dialog = new DialogFindWeighingTicket(null, true);
		dialog.setModal(false);
		dialog.setVisible(true);
		JTable table = find(dialog, JTable.class, null);
		// Each step clicks one filter and expects the ticket numbers from column 1. The day choice
		// persists while the status changes, and W6 and W7, built with false and with 2 where the
		// rest have true and 1, never appear.
		String[][] steps = {{"In progress", "W1"}, {"All", "W1W2"}, {"Yesterday", "W3"}, {"In progress", "W3"}, {"Older", "W4"}, {"Future", "W5"}};
		for (String[] step : steps) {
			click(dialog, step[0]);
			String tickets = "";
			for (int row = 0; row < table.getRowCount(); row++) tickets += table.getValueAt(row, 1);
			assertEquals(step[1], tickets);
			// All is disabled only while Older is chosen.
			assertEquals(!step[0].equals("Older"), find(dialog, JToggleButton.class, "All").isEnabled());
		}
		table.setRowSelectionInterval(0, 0);
		click(dialog, "OK");
		// Row 0 under Future is W5.
		assertEquals("W5", ((WeighingTicket) dialog.getSelectedObject()).getNumber());
		click(dialog, "Cancel");
		assertNull(dialog.getSelectedObject());
	}
}
