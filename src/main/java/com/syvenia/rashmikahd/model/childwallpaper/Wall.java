package com.syvenia.rashmikahd.model.childwallpaper;

/**
 * The "wall" object of Data; no code reads its fields.
 */
public class Wall {
}
