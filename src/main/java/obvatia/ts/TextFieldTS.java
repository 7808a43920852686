/*
 * Text field of the given column width, drawn in the shared touch-screen font.
 */
package obvatia.ts;

import javax.swing.JTextField;

public class TextFieldTS extends JTextField {
	public TextFieldTS(int columns) {
		super(columns);
		setFont(TSSettings.TEXT_FIELD_FONT);
	}
}
