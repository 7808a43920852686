package obvatia.ts;

import obvatia.swing.JABSGridBagPanel;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal base dialog with a title label on top, a grid-bag panel for subclass content in the
 * middle, and OK and Cancel buttons below. Both buttons and the close box just dispose the dialog;
 * subclasses override actionPerformed or windowClosing to act first. Callers fill appPanel, call
 * complete to size and center the dialog, then show it.
 */
public class DialogTS extends JDialog implements ActionListener {
	protected JLabel titleLabel = new JLabel();
	protected JABSGridBagPanel appPanel = new JABSGridBagPanel();
	protected JButton btnOk;
	protected JButton btnCancel = new ButtonCancel();
	private EntityFileldTS focusedField;

	public DialogTS(Frame parent) {
		super(parent, true);
		btnOk = new JButton(ABSResourceBundle.getBundle("TSGeneral_Res").getString("btnOk_Text"));
		btnOk.addActionListener(this);
		btnCancel.addActionListener(this);
		JPanel buttons = new JPanel();
		buttons.add(btnOk);
		buttons.add(btnCancel);
		titleLabel.setFont(TSSettingsCGP.TITLE_FONT);
		getContentPane().add(titleLabel, BorderLayout.NORTH);
		getContentPane().add(appPanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// The default close is disabled so that every close-box press goes through the overridable
		// windowClosing.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				// The field chosen through setFocusedField gets focus when the window opens; with
				// none set, no field is focused.
				if (focusedField != null) focusedField.getTextField().requestFocusInWindow();
			}

			public void windowClosing(WindowEvent e) {
				DialogTS.this.windowClosing(e);
			}
		});
	}

	/**
	 * Only makes a click on the field's label button focus its text field; it does not place the
	 * field in appPanel.
	 */
	public void addEntityField(final EntityFileldTS field) {
		field.getLabelButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				field.getTextField().requestFocusInWindow();
			}
		});
	}

	public void setFocusedField(EntityFileldTS field) {
		focusedField = field;
	}

	public void complete() {
		pack();
		setLocationRelativeTo(getOwner());
	}

	public void actionPerformed(ActionEvent e) {
		dispose();
	}

	public void windowClosing(WindowEvent e) {
		dispose();
	}
}
