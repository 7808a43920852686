/*
 * Pairs a toggle-button label with a text field. DialogTS.addEntityField makes a label click focus
 * the field, and setFocused only changes the label's selected state, not keyboard focus.
 */
package obvatia.ts;

import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class EntityFileldTS {
	private JToggleButton labelButton = new ToggleButtonTS();
	private JTextField textField;

	public EntityFileldTS(String label, int columns) {
		this(label, new TextFieldTS(columns));
	}

	/**
	 * Protected so that subclasses can pass in a different text field type.
	 */
	protected EntityFileldTS(String label, JTextField textField) {
		labelButton.setText(label);
		this.textField = textField;
	}

	public JToggleButton getLabelButton() {
		return labelButton;
	}

	public JTextField getTextField() {
		return textField;
	}

	public String getText() {
		return textField.getText();
	}

	public void setText(String text) {
		textField.setText(text);
	}

	public void setFocused(boolean focused) {
		labelButton.setSelected(focused);
	}
}
