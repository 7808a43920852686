/*
 * Opens the login dialog non-modally and presses OK twice. A wrong password for ADMIN gives the
 * bad-user message, and the right one passes the user check but is denied for lack of a licence.
 * The dialog stays open after both.
 */
package obvatia.ts.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.SwingTestCase;
import obvatia.ts.TextFieldTS;

import java.util.List;

import javax.swing.JPasswordField;

import org.junit.Test;

public class DialogLoginTest extends SwingTestCase {
	@Test
	public void okShowsBadUserThenRefusedLicenceAndStaysOpen() throws Exception {
		DialogLogin dialog = new DialogLogin(null, false, "1", 0, false, "Laundry North", "Soil receiving 1");
		dialog.setModal(false);
		dialog.setVisible(true);
		find(dialog, TextFieldTS.class, null).setText("ADMIN");
		find(dialog, JPasswordField.class, null).setText("x");
		click(dialog, "OK");
		find(dialog, JPasswordField.class, null).setText("admin");
		click(dialog, "OK");
		assertEquals(List.of("Invalid user name or password"), messages.subList(0, 1));
		assertTrue(messages.get(1).startsWith("Connection denied"));
		assertTrue(dialog.isShowing());
	}
}
