/*
 * Labeled entry whose field is a JPasswordField; getPassword copies its characters into a new
 * String.
 */
package obvatia.ts;

import javax.swing.JPasswordField;

public class EntityPasswordTS extends EntityFileldTS {
	public EntityPasswordTS(String label, int columns) {
		super(label, new JPasswordField(columns));
	}

	public String getPassword() {
		return new String(((JPasswordField) getTextField()).getPassword());
	}
}
