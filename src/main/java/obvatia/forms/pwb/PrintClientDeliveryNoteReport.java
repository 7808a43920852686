/*
 * Prints customer delivery notes through the report engine, either as one batch or as one batch
 * per customer language code. Each batch becomes a list of ReportParam rows keyed by note ID and
 * is registered on the application server. The returned run ID goes to the report as a parameter.
 * The job then goes to PrintingEngineManager with the copy count set at construction and the
 * current workstation settings.
 */
package obvatia.forms.pwb;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class PrintClientDeliveryNoteReport {
	private int noOfCopies;

	public PrintClientDeliveryNoteReport(int noOfCopies) {
		this.noOfCopies = noOfCopies;
	}

	public void printClientDeliveryNoteWithoutThreadForTS(ClientDeliveryNote cdn, Frame parent, String dialogCode) throws Exception {
		ArrayList notes = new ArrayList();
		// Wraps the single note in a list so that both entry points share one print path.
		notes.add(cdn);
		printClientDeliveryNoteWithoutThreadForTS(notes, parent, dialogCode);
	}

	public void printClientDeliveryNoteWithoutThreadForTS(ArrayList notes, Frame parent, String dialogCode) throws Exception {
		// The whole list prints as a single run with no language parameter.
		print(notes, dialogCode, null);
	}

	public void printClientDeliveryGroupedByLanguageNoteWithoutThreadForTS(ArrayList notes, Frame parent, String dialogCode) throws Exception {
		// LinkedHashMap keeps groups in the order each code first appears: notes in languages A,
		// B, A give two runs, A with two notes and then B with one.
		LinkedHashMap<String, ArrayList> notesByLanguage = new LinkedHashMap<String, ArrayList>();
		Iterator it = notes.iterator();
		while (it.hasNext()) {
			ClientDeliveryNote cdn = (ClientDeliveryNote) it.next();
			notesByLanguage.computeIfAbsent(cdn.getCustomer().getLanguage().getCode(), code -> new ArrayList()).add(cdn);
		}
		for (String languageCode : notesByLanguage.keySet()) {
			print(notesByLanguage.get(languageCode), dialogCode, languageCode);
		}
	}

	private void print(ArrayList notes, String dialogCode, String languageCode) throws Exception {
		ArrayList parameters = new ArrayList();
		Iterator it = notes.iterator();
		while (it.hasNext()) {
			parameters.add(new ReportParam(((ClientDeliveryNote) it.next()).getID()));
		}
		ReportEngineNew ren = new ReportEngineNew("ClientDeliveryNote.rpt");
		// The run ID from createReportParams ties the report to this batch's note IDs, so it must
		// be set before printing.
		ren.setParameter("{?PARAM_REPORT_RUN_ID}",
				String.valueOf(ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters)));
		// Only grouped runs pass a language code; with null, the report gets no language
		// parameter.
		if (languageCode != null) ren.setParameter("{?PARAM_LANGUAGECODE}", languageCode);
		ren.setNoOfCopies(noOfCopies);
		PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 1, dialogCode, false, noOfCopies,
				ABSSettings.getWorkstationSettings());
	}
}
