package com.veltaza.module_live.activity.newlive.gift;

/**
 * A gift kept in GiftCache by its id; callers only pass it around.
 */
public class GiftInfo {
}
