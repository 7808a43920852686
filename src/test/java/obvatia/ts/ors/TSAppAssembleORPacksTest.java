/*
 * Starts the OR pack assembly app on station 1 and skips login. Reprint with no label yet prints
 * nothing, each typed pack id prints one label, and a second Reprint repeats 9002. An unknown id
 * 9999 shows the server's message yet still becomes the app's last id.
 */
package obvatia.ts.ors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import obvatia.SwingTestCase;

import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

public class TSAppAssembleORPacksTest extends SwingTestCase {
	@Test
	public void assembleScreenPrintsAndReprintsPackLabels() throws Exception {
		TSAppAssembleORPacks.main(new String[] {"1"});
		TSAppAssembleORPacks app = showing(TSAppAssembleORPacks.class);
		runActionAfterLogin(find(app, ScreenLoginOrs.class, null));
		ScreenAssembleORPacks screen = find(app, ScreenAssembleORPacks.class, null);
		click(app, "Reprint");
		type(screen, "9001");
		type(screen, "9002");
		click(app, "Reprint");
		assertEquals("LABEL ORSPackLabel.rpt 9001\nLABEL ORSPackLabel.rpt 9002\nLABEL ORSPackLabel.rpt 9002\n", printed());
		assertNotNull(find(screen, JLabel.class, "Last label: 9002"));
		type(screen, "9999");
		assertEquals(List.of("OR pack 9999 does not exist"), messages);
		assertEquals(9999, app.getLastUniqueOrPackId());
	}
}
