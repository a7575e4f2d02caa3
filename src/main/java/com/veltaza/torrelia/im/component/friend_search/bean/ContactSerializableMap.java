package com.veltaza.torrelia.im.component.friend_search.bean;

import java.io.Serializable;
import java.util.Map;

/** Carries the picked state by nickname (true = picked) between the search and the picker. */
public class ContactSerializableMap implements Serializable {
    private Map<String, Boolean> map;

    public Map<String, Boolean> getMap() {
        return map;
    }

    public void setMap(Map<String, Boolean> map) {
        this.map = map;
    }
}
