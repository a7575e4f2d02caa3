package com.veltaza.module_live.activity.newlive.model;

/**
 * The PK an anchor is in, as the anchor query returns it; the room's code reads no field of it.
 */
public class PkRecord {
}
