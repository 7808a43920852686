/*
 * Login dialog that collects a user name and password and shows the business unit and workstation
 * as read-only text. On OK it logs in through the application server proxy, using the station,
 * port and flags captured at construction. It then remembers the user name, shows any login
 * message and disposes the dialog. A failed login shows an error and keeps the dialog open, while
 * Cancel and closing the window end the whole application.
 */
package obvatia.ts.search;

import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.LicenseException;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.DialogTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.EntityPasswordTS;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

public class DialogLogin extends DialogTS {
	private ABSResourceBundle res;
	
	private EntityFileldTS tsUserName;
	private EntityPasswordTS tsPassword;
	private EntityFileldTS tsBusinessUnit;
	private EntityFileldTS tsWorkstation;
	
	/**
	 * Stored as given and passed unchanged to login, together with stationNumber, portNumber and
	 * conversion.
	 */
	private boolean onlySysadm;
	private String stationNumber;
	private int portNumber;
	private boolean conversion;

	public DialogLogin(Frame parent,boolean onlySysadm,String stationNumber,int portNumber,boolean conversion,String businessUnitDesc, String workstationDesc) {
		super(parent);
		// res must be loaded before fillAppPanel, which reads every label from it and creates the
		// fields the rest of the constructor uses.
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		this.fillAppPanel();
		
		// With a remembered user name, the name is prefilled in upper case and focus goes to the
		// password. Otherwise focus starts on the user name.
		if (LastUserProperties.getUserName() != null){
			try{
				tsUserName.setText(LastUserProperties.getUserName().toUpperCase());
			}catch(Exception ex){
				ex.printStackTrace();
			}
			tsPassword.setFocused(true);
			setFocusedField(tsPassword);
		}else{
			tsUserName.setFocused(true);
			setFocusedField(tsUserName);
		}
		
		try{
			// A failure to set either description is only printed, so the dialog still opens.
			tsBusinessUnit.setText(businessUnitDesc);
			tsWorkstation.setText(workstationDesc);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		this.onlySysadm = onlySysadm;
		
		this.stationNumber = stationNumber;
		this.portNumber = portNumber;		
		this.conversion = conversion;
						
		this.setTitle(res.getString("Title"));
		titleLabel.setText(res.getString("Title"));
		// complete is called last, after all fields, focus and the title are set.
		super.complete();
	}
	private void fillAppPanel(){
		tsUserName = new EntityFileldTS(res.getString("btnUserName_Text"), 20);
		tsUserName.getTextField().setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
		tsPassword = new EntityPasswordTS(res.getString("btnPassword_Text"), 16);
		
		tsPassword.getTextField().setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
		
		addEntityField(tsUserName);
		addEntityField(tsPassword);

		tsBusinessUnit = new EntityFileldTS(res.getString("btnBusinessUnit_Text"),45);
		tsBusinessUnit.getTextField().setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE_2);
		// Business unit and workstation are display-only: their label buttons are disabled and
		// their text cannot be edited.
		tsBusinessUnit.getLabelButton().setEnabled(false);
		tsBusinessUnit.getTextField().setEditable(false);

		tsWorkstation = new EntityFileldTS(res.getString("btnWorkstation_Text"),45);
		tsWorkstation.getTextField().setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE_2);
		tsWorkstation.getLabelButton().setEnabled(false);
		tsWorkstation.getTextField().setEditable(false);

		appPanel.addFilledComponent(tsUserName.getLabelButton(),1,1,1);
		appPanel.addAnchoredComponent(tsUserName.getTextField(),1,2,GridBagConstraints.WEST);
		appPanel.addFilledComponent(tsPassword.getLabelButton(),2,1,1);
		appPanel.addAnchoredComponent(tsPassword.getTextField(),2,2,GridBagConstraints.WEST);
		appPanel.addFilledComponent(tsBusinessUnit.getLabelButton(),3,1,2);
		appPanel.addFilledComponent(tsBusinessUnit.getTextField(),3,2,2);
		appPanel.addFilledComponent(tsWorkstation.getLabelButton(),4,1,2);
		appPanel.addFilledComponent(tsWorkstation.getTextField(),4,2,2);
		
		appPanel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		try{
			// The wait cursor is reset in finally on every path, including the early returns from
			// the catch blocks.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			if (e.getSource() == btnOk){		    		
				ProxyAppServer.getInstance().login(tsUserName.getText(),tsPassword.getPassword(),onlySysadm,stationNumber,portNumber,conversion,false,
        				false, false, true);		
				
				// The name is saved only when login returned without throwing.
				LastUserProperties.setUserName(tsUserName.getText());
				
				String txtMessage = ProxyAppServer.getInstance().getAppServerMgr().getMessageAtLogin();
		    	// A null or empty login message shows nothing.
		    	if (txtMessage != null && !txtMessage.equals("")){
		    		OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(),txtMessage,res.getString("Information"), JOptionPane.INFORMATION_MESSAGE);		    		
		    	}
			}
			if (e.getSource() == btnCancel){
				// Cancel ends the process before dispose is reached.
				System.exit(0);
			}
			dispose();
		}catch(InvalidSysUserException invalidUser){
	    	DialogErrorTS.getInstance().showDialogError(this,res.getString("Invalid_user_name_or"));
	    	return;
	    }catch(InvalidVersionException invalidVersion){
	    	ExceptionHandler.handleWithDialog(invalidVersion,res.getString("Invalid_version_"));
	    	return;
	    }catch(LicenseException lic){
	    	ExceptionHandler.handleWithDialog(lic,res.getString("Connection_denied_"));
	    	return;
	    }catch(Exception ex){
	    	ExceptionHandler.handleWithDialog(ex,res.getString("Invalid_user_name_or"));
	    	return;
	    }finally{
			setCursor(Cursor.getDefaultCursor());
		}
	}
	@Override
	public void windowClosing(WindowEvent e) {
		System.exit(0);
	}

}
