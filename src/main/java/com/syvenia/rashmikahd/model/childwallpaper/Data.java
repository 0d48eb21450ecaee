/*
 * Maps a JSON object whose "wall" key holds a Wall; wall stays null without that key.
 */
package com.syvenia.rashmikahd.model.childwallpaper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("wall")
	@Expose
	private Wall wall;

	public Wall getWall(){
		return wall;
	}

	public void setWall(Wall wall){
		this.wall = wall;
	}


}
