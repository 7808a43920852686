package obvatia.util;

import java.util.ArrayList;

/**
 * Conditions the server applies to a search. Operators: 1 equal, 3 greater, 6 less; dates
 * compare by day.
 */
public class SelectionCriteria {
	private ArrayList conditions = new ArrayList();

	public void addCondition(String property, int operator, Object value, int type) {
		conditions.add(new Object[] {property, operator, value, type});
	}

	/**
	 * Each condition as {property, operator, value, type}.
	 */
	public ArrayList getConditions() {
		return conditions;
	}
}
