/*
 * Table model that can also take a new row list and return the object behind a row.
 */
package obvatia.swing.table;

import java.util.ArrayList;

import javax.swing.table.TableModel;

public interface IABSTableModel extends TableModel {
	void setData(ArrayList data);

	Object getObjectAt(int row);
}
