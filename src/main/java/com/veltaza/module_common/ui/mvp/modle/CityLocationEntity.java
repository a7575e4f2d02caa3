/*
 * The city picker's data: a flat list of hot cities, plus a list of groups where each group is a
 * list of City entries. A City carries both the data read by getters and the view state, check and
 * span, that the picker sets. As a result, one City object holds both the city and whether it is
 * picked.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The cities a location can be picked from: the hot cities and all cities grouped by first letter.
 */
public class CityLocationEntity implements Serializable {
    private List<City> hotspotCities;
    private List<AddressListDTO> addressList;

    public List<City> getHotspotCities() {
        return hotspotCities;
    }

    public List<AddressListDTO> getAddressList() {
        return addressList;
    }

    public static class AddressListDTO implements Serializable {
        private List<City> data;

        public List<City> getData() {
            return data;
        }
    }

    public static class City implements Serializable {
        private String name;
        private String firstAlphabet;
        /**
         * check and span start as false and 0, and only change when a caller calls their setters.
         */
        private boolean check;
        private int span;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFirstAlphabet() {
            return firstAlphabet;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getSpan() {
            return span;
        }

        public void setSpan(int span) {
            this.span = span;
        }
    }
}
