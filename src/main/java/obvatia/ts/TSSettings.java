/*
 * Shared fonts and maximum text field sizes for the touch screen; text fields and keypad buttons
 * use the 20-point Dialog fonts.
 */
package obvatia.ts;

import java.awt.Dimension;
import java.awt.Font;

public class TSSettings {
	public static final Font TEXT_FIELD_FONT = new Font("Dialog", Font.PLAIN, 20);
	public static final Font BUTTON_BIG_FONT = new Font("Dialog", Font.BOLD, 20);
	public static final Dimension MAX_TEXT_FIELD_SIZE = new Dimension(300, 40);
	public static final Dimension MAX_TEXT_FIELD_SIZE_2 = new Dimension(600, 40);
}
