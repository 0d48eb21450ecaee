package com.syvenia.rashmikahd.model.latestmodel;

/**
 * The "latest" object of Data; no code reads its fields.
 */
public class Latest {
}
