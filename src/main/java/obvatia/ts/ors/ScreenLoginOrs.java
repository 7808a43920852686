/*
 * Builds the login screen of the OR pack assembly app. After the superclass constructor it swaps
 * in the TSAppAssembleORPacks_Res bundle and shows the form title in the north toolbar. It also
 * sets an after-login action that registers ScreenAssembleORPacks as screen 2 and shows that same
 * number.
 */
package obvatia.ts.ors;

import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.IScreenLoginNewTS;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;

public class ScreenLoginOrs extends ScreenLoginNewTS implements IScreenLoginNewTS {
	private TSAppAssembleORPacks app;

	public ScreenLoginOrs(TSAppAssembleORPacks app) throws Exception {
		super(app);
		this.app = app;
		res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
		JLabel lblTitle = new JLabel(res.getString("lblFormTitle"));
		lblTitle.setFont(TSSettingsCGP.TITLE_FONT);
		setNorthToolbar(lblTitle);
		setActionAfterLogin(new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				addAllScreens();
				showScreen(2);
			}
		});
	}

	public void addAllScreens() {
		addScreen(new ScreenAssembleORPacks(app), 2);
	}
}
