package com.veltaza.torrelia.im.component.contact.core.item;

import java.io.Serializable;

/**
 * <p/>
 * Contact item filter interface.
 * <p/>
 */
public interface ContactItemFilter extends Serializable {

    /**
     * Implementations must hold only serializable state.
     */
    public boolean filter(AbsContactItem item);
}
