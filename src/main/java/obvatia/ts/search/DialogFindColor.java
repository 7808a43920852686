/*
 * Color picker dialog: on construction it loads every Color from the product manager into the
 * inherited find list. Each entry is labelled with its description in the current language, and no
 * entry gets a background color of its own.
 */
package obvatia.ts.search;

import obvatia.bl.DescriptionObject;
import obvatia.bl.product.Color;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.DialogFind1;
import obvatia.util.ABSResourceBundle;

import java.awt.Dialog;

public class DialogFindColor extends DialogFind1 {
	public DialogFindColor(Dialog parent) throws Exception{
		super(parent);
		ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
		this.setTitle(res.getString("SelectColor"));
		setDataObjects(ProxyAppServer.getInstance().getProductMgr().genericGetAll(null, Color.class));
	}
	
	protected String getDescription(Object dataObject){
		Color c = (Color)dataObject;
		DescriptionObject dObj = c.getDescription(ABSSettings.getCurrentLanguage());
		// A color with no description in the current language is listed as three question marks
		// instead of failing.
		if (dObj == null)
			return "???";
		else
			return dObj.getDescription();
	}
	protected java.awt.Color getBackground(Object dataObject){
		return null;
	}
}
