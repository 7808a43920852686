/*
 * Wraps java.util.ResourceBundle for the default locale; a missing bundle or key throws
 * MissingResourceException.
 */
package obvatia.util;

import java.util.ResourceBundle;

public class ABSResourceBundle {
	private ResourceBundle bundle;

	private ABSResourceBundle(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	public static ABSResourceBundle getBundle(String name) {
		return new ABSResourceBundle(ResourceBundle.getBundle(name));
	}

	public String getString(String key) {
		return bundle.getString(key);
	}
}
