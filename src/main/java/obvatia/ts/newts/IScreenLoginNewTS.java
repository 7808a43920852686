/*
 * Interface with a single no-argument method, addAllScreens.
 */
package obvatia.ts.newts;

public interface IScreenLoginNewTS {
	void addAllScreens();
}
