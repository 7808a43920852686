/*
 * Tests start an app or build a dialog, drive it with find, click and type, and compare printed()
 * with what the code under test wrote to the captured standard output. setUp swaps System.out
 * before starting the closer and initializing settings. tearDown stops the timer, restores
 * System.out and disposes every window, so nothing carries into the next test.
 */
package obvatia;

import static org.junit.Assert.assertTrue;

import obvatia.swing.ABSSettings;
import obvatia.ts.newts.ScreenLoginNewTS;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;

/**
 * A test on station 1, behind the login: a Swing timer closes each message box and keeps its
 * text, and what the stand-ins print is kept.
 */
public abstract class SwingTestCase {
	protected final List<String> messages = new ArrayList<String>();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	/**
	 * A Swing Timer fires on the event dispatch thread every 50 ms, so a message box opened by a
	 * click gets closed and the click can return.
	 */
	private final Timer closer = new Timer(50, e -> {
		for (Window window : Window.getWindows()) {
			JOptionPane pane = find(window, JOptionPane.class, null);
			// Disposed windows stay in Window.getWindows() but stop showing, so each box is
			// recorded once.
			if (pane != null && window.isShowing()) {
				messages.add(String.valueOf(pane.getMessage()));
				window.dispose();
			}
		}
	});

	@Before
	public void setUp() throws Exception {
		System.setOut(new PrintStream(out, true));
		closer.start();
		ABSSettings.initialize("1");
	}

	@After
	public void tearDown() {
		closer.stop();
		System.setOut(stdout);
		for (Window window : Window.getWindows()) window.dispose();
	}

	/** What was printed since the last call, with # for the report run ids. */
	protected String printed() {
		// Run ids keep rising across tests, so "RUN 12" and "RUN_ID}=12" become "RUN #" and
		// "RUN_ID}=#" whatever ran before.
		String text = out.toString().replaceAll("RUN \\d+", "RUN #").replaceAll("RUN_ID}=\\d+", "RUN_ID}=#");
		out.reset();
		return text;
	}

	/** The first visible component of the type, with the text when one is given. */
	protected static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (Component c : root.getComponents()) {
			String cText = c instanceof AbstractButton ? ((AbstractButton) c).getText() : c instanceof JLabel ? ((JLabel) c).getText() : null;
			// Hidden components are skipped with all their children; the search is depth-first in
			// child order, and a text filter can match only buttons and labels.
			T found = !c.isVisible() ? null : type.isInstance(c) && (text == null || text.equals(cText)) ? type.cast(c)
					: c instanceof Container ? find((Container) c, type, text) : null;
			if (found != null) return found;
		}
		return null;
	}

	protected static <T extends Window> T showing(Class<T> type) {
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window) && window.isShowing()) return type.cast(window);
		}
		return null;
	}

	protected static void runActionAfterLogin(ScreenLoginNewTS screen) throws Exception {
		// Reads the private action by reflection and runs it with a null event, so the test gets
		// past login without a server login.
		Field action = ScreenLoginNewTS.class.getDeclaredField("actionAfterLogin");
		action.setAccessible(true);
		((Action) action.get(screen)).actionPerformed(null);
	}

	protected static void click(Container root, String text) throws Exception {
		// When no button matches, the null receiver throws NullPointerException before the event
		// thread is used.
		SwingUtilities.invokeAndWait(find(root, AbstractButton.class, text)::doClick);
	}

	/** Types the digits and OK on the first keypad in root. */
	protected static void type(Container root, String digits) throws Exception {
		for (char digit : digits.toCharArray()) click(root, String.valueOf(digit));
		click(root, "OK");
	}

	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 200 times at 50 ms, about 10 seconds, then asserts.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
	}
}
