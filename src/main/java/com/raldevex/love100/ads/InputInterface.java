/*
 * Receives a name typed in for the first or the second slot.
 */
package com.raldevex.love100.ads;

public interface InputInterface {

	public void firstValue(String value);
	public void secondValue(String value);
}
