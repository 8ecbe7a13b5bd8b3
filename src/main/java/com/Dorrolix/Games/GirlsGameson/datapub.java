/*
 * Holds one static boolean, true by default, that the instance getter and setter read and write
 * class-wide.
 */
package com.Dorrolix.Games.GirlsGameson;

public class datapub {
	
	public static boolean counterpub=true;
	
	public boolean getCounterpub() {
		return counterpub;
	}
	
	public void setCounterpub(boolean counterpub) {
		datapub.counterpub = counterpub;
	}
	
	

}
