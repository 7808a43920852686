/*
 * Starts the soil-receiving touchscreen application: main initializes the base class, builds the
 * window, completes it and shows screen key 1, the batch selection screen. The constructor
 * initializes PWBSettings with 19, closes the inscan screen's COM ports, turns on sequence display
 * for the inscan and count screens and registers five screens. The batch selection screen also
 * listens to the keypad and is kept for getSelectBatchScreen.
 */
package obvatia.ts.pwb;

import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

public class TSAppSoilReceiving extends MainApplicationTS1{
	/**
	 * Loaded at field initialization, which runs before the constructor body, so setTitle can read
	 * it.
	 */
	private transient ABSResourceBundle res = 
			ABSResourceBundle.getBundle("TSPWB_Res");
	
	private ScreenSelectBatch selectBatchScreen;

	public static void main(String[] args) {
		try{
			TSAppSoilReceiving.initialize(args);
			TSAppSoilReceiving tsApp = new TSAppSoilReceiving();
			tsApp.complete();
			tsApp.showScreen(1);
		}
		catch(Exception ex){
			ex.printStackTrace();
			// No instance exists yet here, so the message is a fixed string instead of coming from
			// the bundle.
			ExceptionHandler.handleWithDialog(ex, "Application cannot be started.");
			System.exit(0);
		}		
	}

	public TSAppSoilReceiving() throws Exception {
		setTitle(res.getString("Title"));
		PWBSettings.initialize(19);
		ScreenSoilReceivingInscan screen = new ScreenSoilReceivingInscan(this);
		screen.closeComPorts();
		screen.setShowSequence(true);
		CountProductsScreen countScreen = new CountProductsScreen();
		countScreen.setShowSequence(true);
	
		selectBatchScreen = new ScreenSelectBatch();
		// Of the screens created here, only this one is registered as a keypad action listener.
		keypad.addKeyPadActionListener(selectBatchScreen);
		addScreen(selectBatchScreen, 1);
		addScreen(new ScreenAddBatch(1, null), 3);
		addScreen(new ScreenSelectClient(), 2);
		addScreen(screen, 4);
		addScreen(countScreen, 5);
	}

	public ScreenSelectBatch getSelectBatchScreen() {
		return selectBatchScreen;
	}
}
