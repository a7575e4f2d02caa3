package com.veltaza.module_login.view.country;

/**
 * Single callback a country picker uses to report the country the user chose.
 */
public interface CountryPickerCallbacks {

  /**
   * Called when a country is selected
   *
   * @param country selected country
   */
  void onCountrySelected(Country country);
}
