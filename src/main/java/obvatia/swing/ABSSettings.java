/*
 * Static store of the current station's WorkstationSettings, fetched from the application server
 * by initialize. Until initialize succeeds the settings are null: getWorkstationSettings returns
 * null, and getCurrentBusinessUnit and getCurrentLanguage throw NullPointerException.
 */
package obvatia.swing;

import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.WorkstationSettings;
import obvatia.proxy.ProxyAppServer;

public class ABSSettings {
	private static WorkstationSettings workstationSettings;

	public static void initialize(String station) throws Exception {
		workstationSettings = ProxyAppServer.getInstance().getPlantMgr().getWorkstationSettings(station);
	}

	public static WorkstationSettings getWorkstationSettings() {
		return workstationSettings;
	}

	public static BusinessUnit getCurrentBusinessUnit() {
		return workstationSettings.getBusinessUnit();
	}

	public static Language getCurrentLanguage() {
		return workstationSettings.getLanguage();
	}
}
