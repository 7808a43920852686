package obvatia.ts.newts;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JBasePanelNewTS extends JPanel {
	private static boolean showLogo;

	public JBasePanelNewTS() {
		super(new BorderLayout());
	}

	public static void setDefaultShowLogoForCurrentApplication(boolean show) {
		showLogo = show;
	}

	/**
	 * Puts the toolbar at the top, with the logo's place at its right when the program shows it
	 * (a blank placeholder: no art ships).
	 */
	public void setNorthToolbar(JComponent toolbar) {
		JPanel bar = new JPanel(new BorderLayout());
		bar.add(toolbar, BorderLayout.CENTER);
		if (showLogo) {
			JLabel logo = new JLabel();
			logo.setPreferredSize(new Dimension(160, 60));
			bar.add(logo, BorderLayout.EAST);
		}
		add(bar, BorderLayout.NORTH);
	}
}
