package obvatia.ts;

import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Modal picker that shows one button per data object in a three-column grid; subclasses supply
 * each button's text and background. A click stores that button's object and closes the dialog, so
 * getSelectedObject stays null if the dialog closes without a click.
 */
public abstract class DialogFind1 extends JDialog implements ActionListener {
	private JPanel buttons = new JPanel(new GridLayout(0, 3));
	private Object selectedObject;

	public DialogFind1(Dialog parent) {
		super(parent, true);
		getContentPane().add(buttons);
	}

	public void setDataObjects(ArrayList dataObjects) {
		// Old buttons are removed first, so repeated calls replace the grid instead of appending
		// to it.
		buttons.removeAll();
		Iterator it = dataObjects.iterator();
		while (it.hasNext()) {
			Object dataObject = it.next();
			JButton button = new JButton(getDescription(dataObject));
			button.setBackground(getBackground(dataObject));
			// The object is kept on its button as a client property keyed by this class, which
			// actionPerformed reads back.
			button.putClientProperty(DialogFind1.class, dataObject);
			button.addActionListener(this);
			buttons.add(button);
		}
		pack();
		setLocationRelativeTo(getOwner());
	}

	public void actionPerformed(ActionEvent e) {
		selectedObject = ((JButton) e.getSource()).getClientProperty(DialogFind1.class);
		dispose();
	}

	public Object getSelectedObject() {
		return selectedObject;
	}

	protected abstract String getDescription(Object dataObject);

	protected abstract java.awt.Color getBackground(Object dataObject);
}
