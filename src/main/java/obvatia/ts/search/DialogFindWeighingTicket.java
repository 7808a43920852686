/*
 * Weighing ticket search dialog with a footer of toggle buttons: four date filters in one
 * exclusive group and two status filters in another. The table reloads whenever a button becomes
 * selected. buildSelectionCriteria turns the selected buttons into date, soil and origin
 * conditions, and it also refills the shared statuses list, which getDataArrayForSelection sends
 * to the delivery manager along with the criteria. Each time the dialog is shown it resets to
 * Today and In Progress and loads data before it becomes visible.
 */
package obvatia.ts.search;

import obvatia.models.delivery.TSWeighingTicketTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.ts.ToggleButtonTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindWeighingTicket extends DialogFind implements ItemListener{
	
	/**
	 * Assigned only in createAddFooterPanel. Because the field has no initializer, a value set
	 * there during superclass construction is not overwritten when this class's own fields are
	 * initialized.
	 */
	private ABSResourceBundle res;

	private ToggleButtonTS btnToday;
	private ToggleButtonTS btnYesterday;
	private ToggleButtonTS btnOlder;
	private ToggleButtonTS btnFuture;
	private ToggleButtonTS btnInProgress;
	private ToggleButtonTS btnAll;
	
	
	/**
	 * Fixed for the life of the dialog and sent as the soilTicket condition on every search.
	 */
	private boolean soil;
	/**
	 * Status codes written by buildSelectionCriteria and read by getDataArrayForSelection, so they
	 * always match the last criteria built.
	 */
	private ArrayList statuses;
	public DialogFindWeighingTicket(Frame parent, boolean soil) {
		super(parent, 239);
		
		// Reads res, which only createAddFooterPanel sets, so that method must already have run by
		// this point.
		this.setTitleDialog(res.getString("Find_Weighing_Ticket"));
		statuses = new ArrayList();
		this.soil = soil;
		actionSort.setAsc(false);
	}
	
	public void setVisible(boolean visible){
		if (visible){
			// Reselecting the defaults on every show drops the filters from the previous session.
			// Populating before super.setVisible means the table is already filled when the dialog
			// appears.
			btnToday.setSelected(true);
			btnInProgress.setSelected(true);
			populate(buildSelectionCriteria());
		}
		super.setVisible(visible);
	}
	
	protected IABSTableModel createTableModel(){
		return new TSWeighingTicketTableModel();
	}
	
	protected TableColumnModel createTableColumnModel(){
		TableColumnModel tcm = new DefaultTableColumnModel();

		// Six columns with model indices 0 to 5, each with its preferred width.
		tcm.addColumn(new TableColumn(0, 150));
		tcm.addColumn(new TableColumn(1, 200));
		tcm.addColumn(new TableColumn(2, 300));
		tcm.addColumn(new TableColumn(3, 100));
		tcm.addColumn(new TableColumn(4, 150));
		tcm.addColumn(new TableColumn(5, 150));

		return tcm;
	}
	
	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception{
		return ProxyAppServer.getInstance().getDeliveryMgr().getAllWeighingTicketsForTSSearchField(sc, statuses);
	}
	
	protected JPanel createAddFooterPanel(){		
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		JPanel panel = new JPanel();
				
			
		btnToday = new ToggleButtonTS();
		btnToday.setText(res.getString("btnToday_Text"));
		btnToday.setMaximumSize(new Dimension(130, 55));
		btnToday.setSelected(true);
		btnToday.addItemListener(this);
		
		btnYesterday = new ToggleButtonTS();
		btnYesterday.setText(res.getString("btnYesterday_Text"));
		btnYesterday.setMaximumSize(new Dimension(130, 55));
		btnYesterday.addItemListener(this);

		btnOlder = new ToggleButtonTS();
		btnOlder.setText(res.getString("btnOlder_Text"));
		btnOlder.setMaximumSize(new Dimension(130, 55));
		btnOlder.addItemListener(this);
		
		btnFuture = new ToggleButtonTS();
		btnFuture.setText(res.getString("btnFuture_Text"));
		btnFuture.setMaximumSize(new Dimension(130, 55));
		btnFuture.addItemListener(this);
		
		btnInProgress = new ToggleButtonTS();
		btnInProgress.setText(res.getString("btnInProgress_Text"));
		btnInProgress.setMaximumSize(new Dimension(130, 55));
		btnInProgress.setSelected(true);
		btnInProgress.addItemListener(this);
		
		btnAll = new ToggleButtonTS();
		btnAll.setText(res.getString("btnAll_Text"));
		btnAll.setMaximumSize(new Dimension(130, 55));
		btnAll.addItemListener(this);
		
		Box box = Box.createHorizontalBox();			
		box.add(btnToday);
		box.add(btnYesterday);
		box.add(btnOlder);
		box.add(btnFuture);
		box.add(Box.createHorizontalGlue());
		box.add(Box.createRigidArea(new Dimension(75, 55)));
		box.add(btnInProgress);
		box.add(btnAll);

		panel.setLayout(new BorderLayout());
		panel.add(box,BorderLayout.CENTER);	
		
		// Selecting a button in a group deselects the other buttons in that group, so at most one
		// date filter and one status filter are active. Older and All sit in different groups and
		// are kept apart by itemStateChanged.
		ButtonGroup dateButtons = new ButtonGroup();
		dateButtons.add(btnToday);
		dateButtons.add(btnYesterday);
		dateButtons.add(btnOlder);
		dateButtons.add(btnFuture);
		
		ButtonGroup statusButtons = new ButtonGroup();
		statusButtons.add(btnInProgress);
		statusButtons.add(btnAll);
		
		return panel;
	}
	
	public synchronized void itemStateChanged(ItemEvent e) {
		// Older and All exclude each other across the groups: while one is selected the other is
		// disabled, and it is enabled again on deselection.
		if (e.getSource() == btnOlder){
			btnAll.setEnabled(e.getStateChange() == ItemEvent.DESELECTED);
		}
		if (e.getSource() == btnAll){
			btnOlder.setEnabled(e.getStateChange() == ItemEvent.DESELECTED);
		}
		
		// Switching buttons inside a group fires DESELECTED for the old button and SELECTED for
		// the new one. Returning on DESELECTED makes each switch reload only once.
		if (e.getStateChange() == ItemEvent.DESELECTED)
			return;
		
		populate(buildSelectionCriteria());			
	}
	
	private SelectionCriteria buildSelectionCriteria(){
		SelectionCriteria sc = new SelectionCriteria();
			
		if (btnToday.isSelected()){
			sc.addCondition("weighingDate", 1, new Date(System.currentTimeMillis()), 9);
		}else if (btnYesterday.isSelected()){
			// Yesterday is now minus 86,400,000 ms, which is one day. If no date button is
			// selected, no weighingDate condition is added.
			sc.addCondition("weighingDate", 1, new Date(System.currentTimeMillis()-86400000L), 9);
		}else if (btnOlder.isSelected()){
			sc.addCondition("weighingDate", 6, new Date(System.currentTimeMillis()-86400000L), 9);
		}else if (btnFuture.isSelected()){
			sc.addCondition("weighingDate", 3, new Date(System.currentTimeMillis()), 9);
		}
		
		sc.addCondition("soilTicket", 1, new Boolean(soil), 9);
		sc.addCondition("origin", 1, 1, 9);
		
		// All sends "20" and "30", and In Progress sends only "20". If neither is selected,
		// statuses keeps whatever the previous call left in it.
		if (btnInProgress.isSelected()){
			statuses.clear();
			statuses.add("20");
		}
		
		if (btnAll.isSelected()){
			statuses.clear();
			statuses.add("20");
			statuses.add("30");
		}
		return sc;
	}

}
