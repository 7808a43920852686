package obvatia.ts;

import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Modal selection dialog. Subclasses supply the table model, column model, footer and search data,
 * and this class wires them into a sortable single-selection table with Sort, OK and Cancel
 * buttons. The constructor calls the abstract factory methods, so the overrides run before the
 * subclass's own fields are initialized. Call populate with criteria, show the dialog, then read
 * getSelectedObject.
 */
public abstract class DialogFind extends JDialog implements ActionListener {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	protected ActionSort actionSort = new ActionSort();
	private IABSTableModel tableModel;
	private JTable table;
	private JButton btnOk = new JButton(res.getString("btnOk_Text"));
	private JButton btnCancel = new ButtonCancel();
	private Object selectedObject;

	public DialogFind(Frame parent, int dialogID) {
		super(parent, true);
		JPanel footer = createAddFooterPanel();
		tableModel = createTableModel();
		table = new JTable(tableModel, createTableColumnModel());
		for (int i = 0; i < table.getColumnCount(); i++) {
			TableColumn column = table.getColumnModel().getColumn(i);
			// Headers come from the data model and are looked up by each column's model index, so
			// a column model with reordered columns still gets the right titles.
			column.setHeaderValue(tableModel.getColumnName(column.getModelIndex()));
		}
		// The auto row sorter is what ActionSort drives, and it makes view row order differ from
		// model row order.
		table.setAutoCreateRowSorter(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		btnOk.addActionListener(this);
		btnCancel.addActionListener(this);
		JPanel buttons = new JPanel();
		buttons.add(new JButton(actionSort));
		buttons.add(btnOk);
		buttons.add(btnCancel);
		JPanel south = new JPanel(new BorderLayout());
		south.add(footer, BorderLayout.CENTER);
		south.add(buttons, BorderLayout.SOUTH);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(parent);
	}

	public void setTitleDialog(String title) {
		setTitle(title);
	}

	public void populate(SelectionCriteria sc) {
		try {
			tableModel.setData(getDataArrayForSelection(sc));
		} catch (Exception ex) {
			// On failure the table keeps its previous rows and the error is shown in a dialog.
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	public void actionPerformed(ActionEvent e) {
		int row = table.getSelectedRow();
		// The view index is converted to a model index because sorting reorders rows. Cancel, or
		// OK with no row selected, leaves null.
		selectedObject = e.getSource() == btnOk && row >= 0 ? tableModel.getObjectAt(table.convertRowIndexToModel(row)) : null;
		dispose();
	}

	public Object getSelectedObject() {
		return selectedObject;
	}

	protected abstract JPanel createAddFooterPanel();

	protected abstract IABSTableModel createTableModel();

	protected abstract TableColumnModel createTableColumnModel();

	protected abstract ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception;

	protected class ActionSort extends AbstractAction {
		/**
		 * The first click flips this from true to false, so the first sort on column 0 is
		 * descending.
		 */
		private boolean asc = true;

		public ActionSort() {
			super(res.getString("btnSort_Text"));
		}

		public void setAsc(boolean asc) {
			this.asc = asc;
			// Column 0 is a model index, and each call replaces any previous sort keys.
			table.getRowSorter().setSortKeys(List.of(new RowSorter.SortKey(0, asc ? SortOrder.ASCENDING : SortOrder.DESCENDING)));
		}

		public void actionPerformed(ActionEvent e) {
			setAsc(!asc);
		}
	}
}
