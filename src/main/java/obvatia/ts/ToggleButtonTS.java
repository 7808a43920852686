package obvatia.ts;

import javax.swing.JToggleButton;

public class ToggleButtonTS extends JToggleButton {
	public ToggleButtonTS() {
		setFont(TSSettings.BUTTON_BIG_FONT);
	}
}
