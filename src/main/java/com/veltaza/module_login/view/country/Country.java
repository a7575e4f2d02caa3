package com.veltaza.module_login.view.country;

/**
 * A country a picker reports through CountryPickerCallbacks.
 */
public class Country {
}
