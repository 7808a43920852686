/*
 * Loads the client delivery notes of a batch from the application server and prints them, with the
 * path chosen by the calling station's dialog code. At "OutscanSort" the same pass over the notes
 * also gathers customer-sticker quantities per note ID and finishing-method-sticker quantities per
 * line ID into maps, which are printed before the notes. Every other code prints only the notes.
 * Rows for one note are collapsed by comparing each ID with the one before it, so this relies on
 * the server returning a note's rows next to each other. Exceptions inside each try block go to
 * ExceptionHandler with the caller's error message instead of being thrown.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.customer.Language;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.forms.pwb.PrintClientDeliveryNoteReport;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PrintClientDeliveryNoteUtil {
	
	/**
	 * Passes false for both print flags, -1 as presort number and null as note list, so at
	 * "OutscanSort" this overload prints nothing, while other codes still print the notes.
	 */
	public static void printClientDeliveryNotes(final long batchID, final Frame parentTS, final String dialogCode, final String errorMessage) {
		printClientDeliveryNotes(batchID, parentTS, dialogCode, errorMessage, false, false, -1, null);
	}
	
	/**
	 * The presort number and the note list are handed to the server query unchanged; only the
	 * dialog code is turned into a filter value here.
	 */
	public static void printClientDeliveryNotes(final long batchID, final Frame parentTS, final String dialogCode, final String errorMessage, 
			final boolean printDeliveryNotes, final boolean printCustomerStickers, final int presortNumber, final ArrayList clientDelNotes) {
		
		// customer print filter depends on the station the notes are printed at
		int customerPrintCDNFilter = -1;
		// Comparing from the literal side means a null dialog code is allowed and, like any
		// unknown code, keeps the filter at -1.
		if ("OutscanSort".equals(dialogCode)) {
			customerPrintCDNFilter = 1;
		} else if ("SoilReceiving".equals(dialogCode)) {
			customerPrintCDNFilter = 2;
		}
			
		ArrayList notes = null;
		try {
			notes = ProxyAppServer.getInstance().getPWBMgr().
				getClientDelNotesInBatchForPrint(batchID, customerPrintCDNFilter, presortNumber, clientDelNotes);
		} catch (Exception e) {
			// On failure notes stays null, so after the dialog nothing is printed.
			ExceptionHandler.handleWithDialog(e, errorMessage);
		}
		if (notes != null) {
			if ("OutscanSort".equals(dialogCode)) {
				printClientDeliveryNotesAndStickersAtOutscan(notes, parentTS, errorMessage, printDeliveryNotes, printCustomerStickers);
			} else {
				// Only the first of each run of equal IDs is kept, e.g. IDs 5, 5, 7 give notes 5
				// and 7; null entries are skipped without updating prevID.
				ArrayList distinctNotes = new ArrayList();
				Iterator it = notes.iterator();
				long prevID = 0;
				while (it.hasNext()) {
					ClientDeliveryNote cdn = (ClientDeliveryNote) it.next();
					if (cdn == null) {
						continue;
					}
					if (cdn.getID() != prevID) {
						distinctNotes.add(cdn);
					}
					prevID = cdn.getID();
				}
				actionPrintClientDeliveryNotes(distinctNotes, parentTS, dialogCode, errorMessage);
			}
		}
	}

	/**
	 * A note counts as new only when its ID differs from the previous row's, but the
	 * finishing-method and CBD checks run for every row, so repeated rows just put the same keys
	 * again. CUSTOMERSTICKERS 0 gives one customer sticker per note, 2 turns off the quantity
	 * path, and any other value uses the lines' totals.
	 */
	public static void printClientDeliveryNotesAndStickersAtOutscan(ArrayList notes, Frame parentTS, 
			String errorMessage, boolean printDeliveryNotes, boolean printCustomerStickers) {
		Iterator it = notes.iterator();
		long prevID = 0;
		ArrayList<ClientDeliveryNote> notesToPrint = new ArrayList<ClientDeliveryNote>();
		HashMap<Long, Integer> noteIDsToQtyForCustomerSticker = new HashMap<Long, Integer>();
		HashMap<Long, Integer> noteIDsToQtyForFinMethodSticker = new HashMap<Long, Integer>();
		while (it.hasNext()) {
			ClientDeliveryNote cdn = (ClientDeliveryNote) it.next();
			if (cdn == null) {
				continue;
			}
			if (cdn.getID() != prevID) {
				notesToPrint.add(cdn);
				// Example with CUSTOMERSTICKERS 1: lines with 2 counted plus 3 scanned and 0 plus
				// 1 give a quantity of 6 for this note.
				if (cdn.getCustomer().getCustomerResidentialSettings().isPrintStickerAtPackingStation() &&
						PWBSettings.CUSTOMERSTICKERS != 2) {
					int qty = PWBSettings.CUSTOMERSTICKERS == 0 ?
							1 : getQuantityFromCDNL(cdn.getClientDeliveryNoteLines());
					// A zero total adds no entry, so no empty sticker job is queued.
					if (qty > 0) {
						noteIDsToQtyForCustomerSticker.put(cdn.getID(), qty);
					}
				}
			}
			prevID = cdn.getID();
			//print based on finishing method
			if (cdn.getClientDeliveryNoteLines() != null && PWBSettings.CUSTOMERSTICKERS != 2) {
				Iterator it2 = cdn.getClientDeliveryNoteLines().iterator();
				while (it2.hasNext()) {
					ClientDeliveryNoteLine cdnl = (ClientDeliveryNoteLine) it2.next();
					if (cdnl.getFinishingMethod().isPrintStickerAtOutscan()) {
						int qty = PWBSettings.FINMETHODSTICKERS == 0 ? 1 :
							cdnl.getQtyCountedOut() + cdnl.getQtyScannedOut();
						if (qty > 0){
							// The map is keyed by line ID, which actionPrintFinMethodSticker
							// passes as the line parameter of the report.
							noteIDsToQtyForFinMethodSticker.put(cdnl.getID(), qty);
						}
					}
				} //while
			} //if
			// Under CUSTOMERSTICKERS 2 this is the only way a note gets a customer sticker, always
			// exactly one.
			if (isCBDCustomerStickerToBePrinted(cdn)) {
				noteIDsToQtyForCustomerSticker.put(cdn.getID(), 1);
			}
		}
		// Both sticker kinds depend on printCustomerStickers, and both are printed before the
		// delivery notes.
		if (printCustomerStickers && noteIDsToQtyForCustomerSticker.size() > 0) {
			actionPrintCustomerSticker(noteIDsToQtyForCustomerSticker, parentTS, "OutscanSort", errorMessage);
		}
		if (printCustomerStickers && noteIDsToQtyForFinMethodSticker.size() > 0) {
			actionPrintFinMethodSticker(noteIDsToQtyForFinMethodSticker, parentTS, "OutscanSort", errorMessage);		
		}
		if (printDeliveryNotes && notesToPrint.size() > 0) {
			try {
				new PrintClientDeliveryNoteReport(2).
					printClientDeliveryGroupedByLanguageNoteWithoutThreadForTS(notesToPrint, parentTS, "OutscanSort");
			} catch (Exception e) {
				ExceptionHandler.handleWithDialog(e, errorMessage);
			}
		}
	}
	
	/**
	 * Returns true only when the customer prints stickers at the packing station, CUSTOMERSTICKERS
	 * is 2 and at least one line's finishing method prints at outscan; a null line list gives
	 * false.
	 */
	private static boolean isCBDCustomerStickerToBePrinted(ClientDeliveryNote cdn) {
		if (!cdn.getCustomer().getCustomerResidentialSettings().isPrintStickerAtPackingStation()) {
			return false;
		}
		if (PWBSettings.CUSTOMERSTICKERS == 2 &&
				cdn.getClientDeliveryNoteLines() != null) {
			Iterator it2 = cdn.getClientDeliveryNoteLines().iterator();
			while (it2.hasNext()) {
				if (((ClientDeliveryNoteLine) it2.next()).getFinishingMethod().isPrintStickerAtOutscan()) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Null or empty input gives 0; otherwise counted-out plus scanned-out is summed over all
	 * lines, e.g. (2+3) and (0+1) give 6.
	 */
	public static int getQuantityFromCDNL(final ArrayList lines) {
		if (lines == null || lines.size() == 0) {
			return 0;
		}
		int qty = 0;
		Iterator it = lines.iterator();
		while (it.hasNext()) {
			ClientDeliveryNoteLine cdnl = (ClientDeliveryNoteLine) it.next();
			qty+= (cdnl.getQtyCountedOut() + cdnl.getQtyScannedOut());
		}
		return qty;
	}
	
	public static void actionPrintClientDeliveryNote(ClientDeliveryNote cdn, Frame parentTS, String dialogCode, String errorMessage) {
		try {
			new PrintClientDeliveryNoteReport(2).printClientDeliveryNoteWithoutThreadForTS(cdn, parentTS, dialogCode);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, errorMessage);
		}
	}
	
	public static void actionPrintClientDeliveryNotes(ArrayList notes, Frame parent, String dialogCode, String errorMessage) {
		try {
			new PrintClientDeliveryNoteReport(2).printClientDeliveryNoteWithoutThreadForTS(notes, parent, dialogCode);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, errorMessage);
		}
	}
	
	/**
	 * Each copy becomes its own ReportParam holding the note ID, its copy number and the plant
	 * name, e.g. quantity 3 for note 42 gives copies 0, 1 and 2. The params are stored on the
	 * server and only the returned run ID goes to the report, so all stickers go out as one print
	 * job. HashMap order decides the order of notes.
	 */
	public static void actionPrintCustomerSticker(HashMap<Long, Integer> noteIDsToQtyForCustomerSticker, Frame parent, String dialogCode, String errorMessage) {
		try {
			ReportEngineNew ren = new ReportEngineNew("CustomerSticker.rpt");
			ReportParam rp = null;
			ArrayList parameters = new ArrayList();
			for (Map.Entry<Long, Integer> entry : noteIDsToQtyForCustomerSticker.entrySet()) {
				Long ID = entry.getKey();
				Integer qty = entry.getValue();
				for (int i = 0; i < qty.intValue(); i++){
					rp = new ReportParam(ID.longValue());
					rp.setCopyNumber(i);
					rp.setStringValue(ABSSettings.getCurrentBusinessUnit().getPlant().getName());
					parameters.add(rp);
				}
			}
			long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 
					1,
					dialogCode, 
					false, 
					0, 
					ABSSettings.getWorkstationSettings());
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, errorMessage);
		} 
	}
	
	/**
	 * The language is the current one when it translates descriptions, otherwise the plant's, and
	 * is reloaded by ID before its code is read. Each map entry is a separate report and print
	 * job, with the quantity set both as the engine's copy count and in the print call.
	 */
	public static void actionPrintFinMethodSticker(HashMap<Long, Integer> noteIDsToQtyForFinMethodSticker, 
			Frame parent, String dialogCode, String errorMessage) {
		try {
			Language language = null;
			if (ABSSettings.getCurrentLanguage().isTranslateDescription()) {
				language = ABSSettings.getCurrentLanguage();
			} else {
				language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
			}
			language = (Language) 
				ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(), Language.class);
			ReportEngineNew ren = null;
			for (Map.Entry<Long, Integer> entry : noteIDsToQtyForFinMethodSticker.entrySet()) {
				ren = new ReportEngineNew("FinMethodSticker.rpt");
				ren.setParameter("{?PARAM_PLANT}", ABSSettings.getCurrentBusinessUnit().getPlant().getName());
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(language.getCode()));
				ren.setParameter("{?PARAM_CLIENTDELIVERYNOTELINE_ID}", String.valueOf(entry.getKey().longValue()));
				ren.setNoOfCopies(entry.getValue().intValue());
				PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 
						1,
						dialogCode, 
						false, 
						entry.getValue().intValue(), 
						ABSSettings.getWorkstationSettings());
			}
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, errorMessage);
		} 		
	}
}
