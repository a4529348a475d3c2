/*
 * Builds an invocation from JSON, with the hub name from "H", the method from "M" and the
 * arguments from "A". Both names are lower-cased with Locale.US, so matching ignores case and the
 * device locale. A missing name becomes an empty string, and a missing "A" gives null arguments.
 */
package com.brivirix.signala.hubs;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class HubInvocationMessage {
	private String mHubName;
	private String mMethod;
	private JSONArray mArgs;
	
	public HubInvocationMessage(JSONObject json) {
		this.mHubName = json.optString("H");
		this.mHubName = mHubName.toLowerCase(Locale.US);
		this.mMethod = json.optString("M");
		this.mMethod = mMethod.toLowerCase(Locale.US);
		this.mArgs = json.optJSONArray("A");
	}
	
	public JSONArray getArgs() {
		return mArgs;
	}
	
	public String getHubName() {
		return mHubName;
	}
	
	public String getMethod() {
		return mMethod;
	}
}
