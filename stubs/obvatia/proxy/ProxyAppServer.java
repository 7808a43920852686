/*
 * All data is built once in the constructor: three customers, colours with texts keyed by language
 * id, weighing tickets dated relative to the current time, and batches 7 and 8. genericGetAll
 * filters through reflective get or is getters. getClientDelNotesInBatchForPrint returns a note
 * once per line, so batch 7 yields 501 twice. createReportParams and printLabelDirectly print
 * REPORT RUN and LABEL lines, and the run id counter never resets. addBatch refuses any customer
 * id it cannot load, including 0.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.PrintQueue;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerResidentialSettings;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.plant.WorkstationSettings;
import obvatia.bl.product.Color;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.LicenseException;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.lang.reflect.Method;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the application server and its managers: each get...Mgr() returns this object.
 * It keeps a small laundry's data in memory and computes every answer from it. It holds no
 * licence, so a login with a valid user is always refused.
 */
public class ProxyAppServer {
	private static ProxyAppServer instance = new ProxyAppServer();
	private static final long DAY = 86400000L;

	private Map<String, String> passwords = Map.of("ADMIN", "admin", "TS", "ts");
	private List<String> modules = List.of("P1/TSPACKING");
	private Map<String, Object[]> employees = Map.of(
			"1001", new Object[] {11L, 1L, 0L, "OutscanSort"},
			"1002", new Object[] {12L, 2L, 0L, "OutscanSort"},
			"1003", new Object[] {13L, 1L, 20240101L, "OutscanSort"},
			"1004", new Object[] {14L, 1L, 0L, "SoilReceiving"});
	private Map<String, Integer> pwbSettings = Map.of("20/CUSTOMERSTICKERS", 1, "20/FINMETHODSTICKERS", 1,
			"19/CUSTOMERSTICKERS", 0, "19/FINMETHODSTICKERS", 0);
	private List<Long> orPacks = List.of(9001L, 9002L);
	private HashMap<Class, ArrayList> data = new HashMap<Class, ArrayList>();
	private HashMap<Long, ArrayList> batchNotes = new HashMap<Long, ArrayList>();
	private Language en = new Language(1, "EN", true);
	private Language de = new Language(2, "DE", true);
	private BusinessUnit north = new BusinessUnit("Laundry North", new Plant(1, "P1", "Plant North", de));
	private BusinessUnit south = new BusinessUnit("Laundry South", new Plant(2, "P2", "Plant South", de));
	private long nextBatchID = 9;
	private long nextReportRunID = 1;

	private ProxyAppServer() {
		Customer astra = new Customer(1, "Hotel Astra", en, new CustomerResidentialSettings(true, 0));
		Customer bern = new Customer(2, "Clinic Bern", de, new CustomerResidentialSettings(false, 1));
		Customer lido = new Customer(3, "Spa Lido", de, new CustomerResidentialSettings(true, 2));
		FinishingMethod sticker = new FinishingMethod(1, true);
		FinishingMethod noSticker = new FinishingMethod(2, false);
		data.put(Language.class, list(en, de, new Language(3, "FR", false)));
		data.put(Customer.class, list(astra, bern, lido));
		data.put(Color.class, list(new Color(1, Map.of(1L, "Red", 2L, "Rot")), new Color(2, Map.of(1L, "Blue")),
				new Color(3, Map.of(2L, "Grün"))));
		long today = System.currentTimeMillis();
		data.put(WeighingTicket.class, list(
				new WeighingTicket("W1", new Date(today), astra, 120, true, 1, 20),
				new WeighingTicket("W2", new Date(today), bern, 80, true, 1, 30),
				new WeighingTicket("W3", new Date(today - DAY), astra, 95, true, 1, 20),
				new WeighingTicket("W4", new Date(today - 10 * DAY), lido, 60, true, 1, 20),
				new WeighingTicket("W5", new Date(today + DAY), astra, 110, true, 1, 20),
				new WeighingTicket("W6", new Date(today), bern, 70, false, 1, 20),
				new WeighingTicket("W7", new Date(today), lido, 50, true, 2, 20)));
		batchNotes.put(7L, list(
				new ClientDeliveryNote(501, astra, list(new ClientDeliveryNoteLine(601, sticker, 3, 2), new ClientDeliveryNoteLine(602, noSticker, 4, 0))),
				new ClientDeliveryNote(502, bern, list(new ClientDeliveryNoteLine(603, sticker, 1, 1))),
				new ClientDeliveryNote(503, lido, list(new ClientDeliveryNoteLine(604, noSticker, 2, 0)))));
		batchNotes.put(8L, list(new ClientDeliveryNote(504, astra, list(new ClientDeliveryNoteLine(605, noSticker, 0, 0)))));
	}

	private static ArrayList list(Object... items) {
		return new ArrayList(Arrays.asList(items));
	}

	public static ProxyAppServer getInstance() {
		return instance;
	}

	public ProxyAppServer getAppServerMgr() { return this; }
	public ProxyAppServer getApplicationAccessMgr() { return this; }
	public ProxyAppServer getCustomerMgr() { return this; }
	public ProxyAppServer getDeliveryMgr() { return this; }
	public ProxyAppServer getOrsMgr() { return this; }
	public ProxyAppServer getPlantMgr() { return this; }
	public ProxyAppServer getProductMgr() { return this; }
	public ProxyAppServer getPWBMgr() { return this; }

	public void login(String userName, String password, boolean onlySysadm, String stationNumber, int portNumber,
			boolean conversion, boolean flag1, boolean flag2, boolean flag3, boolean flag4) throws Exception {
		if (!password.equals(passwords.get(userName))) throw new InvalidSysUserException("Invalid user " + userName);
		throw new LicenseException("No licence for station " + stationNumber);
	}

	public void logout() {
		System.out.println("LOGOUT");
	}

	public String getMessageAtLogin() {
		return "Shift change at 14:00";
	}

	public WorkstationSettings getWorkstationSettings(String stationNumber) throws Exception {
		if ("1".equals(stationNumber)) return new WorkstationSettings("Soil receiving 1", 2, true, north, en, new String[0]);
		if ("2".equals(stationNumber)) return new WorkstationSettings("Packing 2", 5, false, north, (Language) genericLoad(3, Language.class), new String[0]);
		if ("3".equals(stationNumber)) return new WorkstationSettings("Packing 3", 1, false, south, de, new String[0]);
		throw new Exception("Workstation " + stationNumber + " does not exist");
	}

	public boolean hasModule(String plantCode, String module) {
		return modules.contains(plantCode + "/" + module);
	}

	/**
	 * 1 unknown number, 2 other plant, 3 last working day before the date, 4 dialog not allowed,
	 * else the employee's id.
	 */
	public long checkEmployeeDialog(String employeeNumber, long plantID, long date, String dialogCode) {
		Object[] employee = employees.get(employeeNumber);
		if (employee == null) return 1;
		if ((Long) employee[1] != plantID) return 2;
		if ((Long) employee[2] != 0 && (Long) employee[2] < date) return 3;
		if (!employee[3].equals(dialogCode)) return 4;
		return (Long) employee[0];
	}

	public ArrayList genericGetAll(SelectionCriteria sc, Class type) throws Exception {
		ArrayList result = new ArrayList();
		for (Object o : data.get(type)) {
			if (matches(o, sc)) result.add(o);
		}
		return result;
	}

	public Object genericLoad(long id, Class type) throws Exception {
		for (Object o : data.get(type)) {
			if (type.getMethod("getID").invoke(o).equals(id)) return o;
		}
		return null;
	}

	private static boolean matches(Object o, SelectionCriteria sc) throws Exception {
		if (sc == null) return true;
		for (Object c : sc.getConditions()) {
			Object[] condition = (Object[]) c;
			String property = (String) condition[0];
			property = Character.toUpperCase(property.charAt(0)) + property.substring(1);
			Method getter;
			try {
				getter = o.getClass().getMethod("get" + property);
			} catch (NoSuchMethodException ex) {
				getter = o.getClass().getMethod("is" + property);
			}
			int comparison = comparable(getter.invoke(o)).compareTo(comparable(condition[2]));
			int operator = (Integer) condition[1];
			if (operator == 1 ? comparison != 0 : operator == 3 ? comparison <= 0 : comparison >= 0) return false;
		}
		return true;
	}

	/**
	 * Dates compare by day.
	 */
	private static Comparable comparable(Object value) {
		return value instanceof java.util.Date ? (Comparable) ABSUtil.fromDateToLong((java.util.Date) value) : (Comparable) value;
	}

	public ArrayList getAllWeighingTicketsForTSSearchField(SelectionCriteria sc, ArrayList statuses) throws Exception {
		ArrayList result = new ArrayList();
		for (Object o : genericGetAll(sc, WeighingTicket.class)) {
			if (statuses.contains(String.valueOf(((WeighingTicket) o).getStatus()))) result.add(o);
		}
		return result;
	}

	public ArrayList getClientDelNotesInBatchForPrint(long batchID, int customerPrintCDNFilter, int presortNumber,
			ArrayList clientDelNotes) throws Exception {
		ArrayList notes = batchNotes.get(batchID);
		if (notes == null) throw new Exception("Batch " + batchID + " does not exist");
		ArrayList result = new ArrayList();
		for (Object o : notes) {
			ClientDeliveryNote cdn = (ClientDeliveryNote) o;
			int printAt = cdn.getCustomer().getCustomerResidentialSettings().getPrintCDNAt();
			if ((printAt == 0 || customerPrintCDNFilter == -1 || printAt == customerPrintCDNFilter)
					&& (clientDelNotes == null || clientDelNotes.contains(cdn))) {
				for (int i = 0; i < cdn.getClientDeliveryNoteLines().size(); i++) result.add(cdn);
			}
		}
		return result;
	}

	public long createReportParams(ArrayList parameters) {
		long reportRunID = nextReportRunID++;
		StringBuilder line = new StringBuilder("REPORT RUN " + reportRunID + ":");
		for (Object o : parameters) {
			ReportParam parameter = (ReportParam) o;
			line.append(' ').append(parameter.getObjectID()).append('/').append(parameter.getCopyNumber());
		}
		System.out.println(line);
		return reportRunID;
	}

	public PrintQueue printORSPackLabel(long uniqueOrPackId) throws Exception {
		if (!orPacks.contains(uniqueOrPackId)) throw new Exception("OR pack " + uniqueOrPackId + " does not exist");
		return new PrintQueue("ORSPackLabel.rpt", uniqueOrPackId);
	}

	public void printLabelDirectly(ArrayList<PrintQueue> printQueues) {
		for (PrintQueue queue : printQueues) {
			System.out.println("LABEL " + queue.getReportFileName() + " " + queue.getObjectID());
		}
	}

	public int getPWBSetting(int dialogID, String name) {
		return pwbSettings.get(dialogID + "/" + name);
	}

	public long addBatch(int batchType, long customerID, String ticketNumber) throws Exception {
		if (genericLoad(customerID, Customer.class) == null) throw new Exception("No customer is chosen for the batch");
		batchNotes.put(nextBatchID, new ArrayList());
		return nextBatchID++;
	}
}
