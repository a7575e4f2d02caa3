package com.veltaza.torrelia.im.component.contact.core.query;

/** The search text of a contact query; empty or null lists everyone. */
public class TextQuery {
    public final String text;

    public TextQuery(String text) {
        this.text = text;
    }
}
