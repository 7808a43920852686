/*
 * Modal dialog that reads an employee number from a numeric keypad and checks it with the
 * application server against the current plant and today's date. Server codes 1 to 4 mean the
 * number is unknown, belongs to another plant, is inactive or is not allowed. For those codes the
 * dialog shows the matching error and stays open. Any other answer is stored as the employee ID
 * and closes the dialog. Cancel closes it without a check, and the caller reads the result through
 * getEmployeeID().
 */
package obvatia.ts.pwb;

import obvatia.ABSTSApplication;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ButtonCancel;
import obvatia.ts.KeypadListener;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class EmployeeDialog extends JDialog implements KeypadListener{
    ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

    JABSFaddingLabel titleEmployee;
    KeypadNumeric keypad;
    ButtonCancel btnCancel;

    /**
     * Starts at 0, is reset to -1 on each entry and keeps -1 when the entry is rejected. A cancel
     * therefore yields 0 before any entry and -1 after a rejected one.
     */
    long employee_id;

    public EmployeeDialog(JDialog parent){
        super(parent);
        jbInit();
        // Because the dialog is modal, showing it blocks the caller until dispose() runs, after
        // which getEmployeeID() holds the outcome.
        setModal(true);
        setTitle(res.getString("Sort_Quit_Batch"));
        // pack() sizes the dialog from its components, including the 150 by 45 buttons, before it
        // is positioned.
        pack();
        ABSTSApplication.centerApplication( this );
    }

    private void jbInit(){
        titleEmployee = new JABSFaddingLabel();
        titleEmployee.setText(res.getString("titleEmployee_Text"));
        titleEmployee.setFont(TSSettings.TEXT_FIELD_FONT);

        keypad = new KeypadNumeric(3);
        keypad.addKeypadListener(this);
        keypad.getButtonOk().setPreferredSize(new Dimension(150, 45));

        btnCancel = new ButtonCancel();
        btnCancel.setPreferredSize(new Dimension(150, 45));
        btnCancel.setHorizontalTextPosition(SwingConstants.RIGHT );
        btnCancel.setVerticalTextPosition(SwingConstants.CENTER );
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        btnCancel.setFont(TSSettings.BUTTON_BIG_FONT);

        JABSFaddingLabel dummy = new JABSFaddingLabel();
        dummy.setText("    ");
        keypad.addFilledComponent(dummy, 7, 1, 5, 1, 2);
        keypad.addComponent(btnCancel, 8, 4, 2, 1);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(titleEmployee, BorderLayout.NORTH);
        getContentPane().add(keypad, BorderLayout.CENTER);
    }

    public void keypadTextEntered(String keypadText) {
        // Reset first so that a rejected entry never leaves the ID of an earlier accepted one.
        employee_id = -1;
        Long emplNo = null;
        Date currentDate = new Date(System.currentTimeMillis());
        long empID = -1;
        try {
            // Empty or non-digit keypad text leaves emplNo null, and the server is not asked.
            emplNo = Long.valueOf(keypadText);
            empID = ProxyAppServer.getInstance().getPlantMgr().checkEmployeeDialog(
                    keypadText, ABSSettings.getCurrentBusinessUnit().getPlant().getID(),
                    ABSUtil.fromDateToLong(currentDate), "OutscanSort");
        }
        catch (Exception ex) {
            // If the call fails, empID stays -1, which matches no code, so the dialog closes with
            // employee_id set to -1; if the text is no number, it stays open as for code 1.
            ExceptionHandler.handle(ex);
        }

        String mess = null;
        // Example: text "123" with server code 3 shows the inactive message, leaves employee_id at
        // -1 and keeps the dialog open. Code 5021 instead becomes the employee ID and closes the
        // dialog.
        if ( empID == 1 || emplNo == null ) {
            mess = res.getString("msgEmpNotExist");
        }
        else if( empID == 2) {
            mess = res.getString("msgEmpNotInPlant");
        }
        else if (empID == 3) {
            mess = res.getString("msgEmpInactive");
        }
        else if (empID == 4) {
            mess = res.getString("msgEmpNotAllowed");
        }

        if (mess != null) {
            JOptionPane.showMessageDialog(null, mess, res.getString("msgErrTitle"), JOptionPane.ERROR_MESSAGE);
           // Returning without dispose() keeps the keypad open so the user can try another number.
           return ;
        }

        employee_id = empID;
        dispose();
    }
    public long getEmployeeID(){
        return employee_id;
    }
}
