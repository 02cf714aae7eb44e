/*
 * Describes a supported language by name and code together with its accepted sample rates;
 * isDefault starts false and can be changed later.
 */
package com.dravivo.cognitiveservices.contracts.speechtotext;

public class Language {
	public final String name;
	public final String code;
	public final int[] sampleRateHertz;
	public Boolean isDefault;

	public Language(String name, String code, int... sampleRateHertz) {
		this.name = name;
		this.code = code;
		this.sampleRateHertz = sampleRateHertz;
		this.isDefault = false;
	}

}
