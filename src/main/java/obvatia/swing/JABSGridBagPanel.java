/*
 * Panel using GridBagLayout whose helpers take row before column and all pass through one method
 * that builds the constraints. Every cell gets zero weights, no internal padding and a 2-pixel
 * inset on each side. Helpers without a size argument use a single cell.
 */
package obvatia.swing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class JABSGridBagPanel extends JPanel {
	public JABSGridBagPanel() {
		super(new GridBagLayout());
	}

	public void addComponent(Component c, int row, int col, int width, int height) {
		addConstrained(c, row, col, width, height, GridBagConstraints.NONE, GridBagConstraints.CENTER);
	}

	public void addFilledComponent(Component c, int row, int col, int fill) {
		addFilledComponent(c, row, col, 1, 1, fill);
	}

	public void addFilledComponent(Component c, int row, int col, int width, int height, int fill) {
		addConstrained(c, row, col, width, height, fill, GridBagConstraints.CENTER);
	}

	public void addAnchoredComponent(Component c, int row, int col, int anchor) {
		addConstrained(c, row, col, 1, 1, GridBagConstraints.NONE, anchor);
	}

	private void addConstrained(Component c, int row, int col, int width, int height, int fill, int anchor) {
		// GridBagConstraints takes gridx first, so col goes before row here; swapping them would
		// transpose the layout.
		add(c, new GridBagConstraints(col, row, width, height, 0, 0, anchor, fill, new Insets(2, 2, 2, 2), 0, 0));
	}
}
