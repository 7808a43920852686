/*
 * Main window variant that appends a version to its title and can restore itself when minimized.
 */
package obvatia.ts.newts;

import obvatia.ABSTSApplication;

public class MainApplicationNewTS extends ABSTSApplication {
	public void setVersion(String version) {
		setTitle(getTitle() + " " + version);
	}

	public void checkWindowState() {
		// Clears only the ICONIFIED bit, so a maximized state is kept.
		if ((getExtendedState() & ICONIFIED) != 0) setExtendedState(getExtendedState() & ~ICONIFIED);
	}
}
