/*
 * Lazily created singleton that holds an adult flag and an age.
 */
package com.quicksdk.apiadapter.yofun;

/**
 * Singleton that keeps the channel's adult flag and age from the last login.
 */
public class ExtendAdapter {
	private boolean adultChannel;
	private int ageChannel;

	public void setAdultChannel(boolean adultChannel) {
		this.adultChannel = adultChannel;
	}

	public void setAgeChannel(int ageChannel) {
		this.ageChannel = ageChannel;
	}

	public static ExtendAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	/**
	 * The holder class is initialized on the first getInstance call, so the JVM creates exactly
	 * one instance even when the first calls run concurrently.
	 */
	private static class AdapterHolder {
		private static ExtendAdapter adapter = new ExtendAdapter();
	}
}
