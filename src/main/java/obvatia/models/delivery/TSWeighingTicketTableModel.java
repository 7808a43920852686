/*
 * Table model that shows WeighingTicket rows in six columns, with headers taken from the
 * TSGeneral_Res bundle. setData swaps in the whole list and fires a full data-change event so
 * attached tables redraw. getObjectAt returns the ticket behind a model row.
 */
package obvatia.models.delivery;

import obvatia.bl.delivery.WeighingTicket;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class TSWeighingTicketTableModel extends AbstractTableModel implements IABSTableModel {
	private static final String[] COLUMN_KEYS = {"colWeighingDate", "colTicketNumber", "colCustomer", "colWeight", "colStatus", "colOrigin"};
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private ArrayList data = new ArrayList();

	public void setData(ArrayList data) {
		this.data = data;
		fireTableDataChanged();
	}

	public Object getObjectAt(int row) {
		return data.get(row);
	}

	public int getRowCount() {
		return data.size();
	}

	public int getColumnCount() {
		return COLUMN_KEYS.length;
	}

	public String getColumnName(int column) {
		return res.getString(COLUMN_KEYS[column]);
	}

	public Object getValueAt(int row, int column) {
		WeighingTicket ticket = (WeighingTicket) data.get(row);
		// Builds all six values on each call and picks one by index, so this order must match
		// COLUMN_KEYS. Weight, status and origin are autoboxed.
		Object[] values = {ticket.getWeighingDate(), ticket.getNumber(), ticket.getCustomer().getName(), ticket.getWeight(),
				ticket.getStatus(), ticket.getOrigin()};
		return values[column];
	}
}
