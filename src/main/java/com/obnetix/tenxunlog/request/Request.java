/*
 * Holds named string parameters in a serializable map, storing null values as empty strings and
 * returning an empty string for names never set.
 */
package com.obnetix.tenxunlog.request;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Request implements Serializable {

	private static final long serialVersionUID = -5830692390140453699L;

	private Map<String, String> mParams;

	public Request() {
		mParams = new HashMap<String, String>();
	}

	public String GetParam(String name) {
		if (mParams.containsKey(name)) {
			return mParams.get(name);
		} else {
			return new String();
		}
	}

	public void SetParam(String name, String val) {

		if (val == null) {
			mParams.put(name, "");
		} else {
			mParams.put(name, val);
		}
	}

	public Map<String, String> GetAllParams() {
		// Returns the backing map itself, so changes made through it alter this request's
		// parameters.
		return mParams;
	}

}
