/*
 * Maps a JSON object whose "latest" key holds a Latest. The empty constructor lets setLatest fill
 * the field later.
 */
package com.syvenia.rashmikahd.model.latestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("latest")
	@Expose
	private Latest latest;

	public Data() {
	}

	public Data(Latest latest) {
		this.latest = latest;
	}

	public Latest getLatest() {
		return latest;
	}

	public void setLatest(Latest latest) {
		this.latest = latest;
	}
}
