/*
 * Login screen with one centered button. Pressing it opens the login dialog for the current
 * station, port, business unit and workstation, then runs the action given to setActionAfterLogin.
 * The parent frame must be an ABSTSApplication, because adding and showing screens casts it to
 * that type.
 */
package obvatia.ts.newts;

import obvatia.ABSTSApplication;
import obvatia.swing.ABSSettings;
import obvatia.ts.search.DialogLogin;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class ScreenLoginNewTS extends JBasePanelNewTS implements ActionListener {
	protected ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private Frame parentFrame;
	private Action actionAfterLogin;

	/**
	 * ABSSettings must be initialized before the button is pressed, because the handler reads the
	 * current business unit and workstation settings.
	 */
	public ScreenLoginNewTS(Frame parent) throws Exception {
		parentFrame = parent;
		JButton btnLogin = new JButton(res.getString("btnLogin_Text"));
		btnLogin.addActionListener(this);
		JPanel center = new JPanel(new GridBagLayout());
		center.add(btnLogin);
		add(center, BorderLayout.CENTER);
	}

	public void setActionAfterLogin(Action actionAfterLogin) {
		this.actionAfterLogin = actionAfterLogin;
	}

	public Frame getParentFrame() {
		return parentFrame;
	}

	public void addScreen(JComponent screen, int index) {
		((ABSTSApplication) parentFrame).addScreen(screen, index);
	}

	/**
	 * Delegates to the parent's card deck; the first call also packs the frame and makes it
	 * visible.
	 */
	public void showScreen(int index) {
		((ABSTSApplication) parentFrame).showScreen(index);
	}

	public void actionPerformed(ActionEvent e) {
		new DialogLogin(parentFrame, false, ABSTSApplication.stationNumber, ABSTSApplication.portNumber, false,
				ABSSettings.getCurrentBusinessUnit().getDescription(), ABSSettings.getWorkstationSettings().getDescription()).setVisible(true);
		// actionAfterLogin must be set before the first click, or this call throws
		// NullPointerException.
		actionAfterLogin.actionPerformed(e);
	}
}
