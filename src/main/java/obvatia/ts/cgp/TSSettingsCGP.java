/*
 * Shared title font for dialog headers and a minimum window size of 1024 by 768.
 */
package obvatia.ts.cgp;

import java.awt.Dimension;
import java.awt.Font;

public class TSSettingsCGP {
	public static final Dimension DIM_MINIMUM_WINDOW = new Dimension(1024, 768);
	public static final Font TITLE_FONT = new Font("Dialog", Font.BOLD, 24);
}
