/*
 * Abstract base that joins BaseRecord to RemoteCallback and adds only the STABLE constant.
 */
package app.core;

public abstract class PersonBase extends BaseRecord implements RemoteCallback {
	public static final int STABLE = 0;

	protected PersonBase() {
		super();
	}
}
