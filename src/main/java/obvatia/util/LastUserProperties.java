/*
 * getUserName returns null when the file can't be read or lacks the userName key; setUserName
 * rewrites the whole file with only that key and logs a failed write.
 */
package obvatia.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The user name of the last login, kept in a properties file in the user's home.
 */
public class LastUserProperties {
	private static File getFile() {
		return new File(System.getProperty("user.home"), "obvatia-ts-user.properties");
	}

	public static String getUserName() {
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(getFile())) {
			properties.load(in);
		} catch (IOException ex) {
			return null;
		}
		return properties.getProperty("userName");
	}

	public static void setUserName(String userName) {
		Properties properties = new Properties();
		// A null name makes Properties throw NullPointerException here.
		properties.setProperty("userName", userName);
		try (FileOutputStream out = new FileOutputStream(getFile())) {
			properties.store(out, null);
		} catch (IOException ex) {
			ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
		}
	}
}
