/*
 * Checked exception that ServiceBean raises when a property resource cannot be loaded.
 */
package com.tcs.PHI.ExceptionHandlers;

public class PropertyFileNotFoundException extends Exception {

	public PropertyFileNotFoundException(String message) {
		super(message);
	}
}
